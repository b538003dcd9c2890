/*
 * Holds one multigraph that keeps insertion order and exposes it, its vertices and its edges.
 * resetGrafo empties that same graph object, so anyone holding the Graph reference sees it
 * cleared.
 */
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.OrderedSparseMultigraph;

import java.util.Collection;

public class Grafo {

	private Graph<vertice,arista> g = new OrderedSparseMultigraph<vertice,arista>();

	public void resetGrafo(){
		
		Collection<arista> a = this.getAristas();
		Collection<vertice> v = this.getVertices();
		while(!a.isEmpty()) g.removeEdge(g.getEdges().iterator().next());
		while(!v.isEmpty()) g.removeVertex(g.getVertices().iterator().next());
		
	}
	
	public Collection<vertice> getVertices(){
		return g.getVertices();}
	
	public Collection<arista> getAristas(){ 
		return g.getEdges();}
	
	public Graph<vertice,arista> getGrafo(){ 
		return g;}
	
}
