import edu.uci.ics.jung.algorithms.shortestpath.DijkstraDistance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JOptionPane;

/**
 * Each step() call expands one frontier node and ranks nodes by pesos, which adds a distance taken
 * from Ldist to the accumulated edge cost.
 */
public class Estrella extends algoritmos {
	

	/**
	 * Static, so all Estrella instances share pesos and distancias; each constructor clears both.
	 */
	static HashMap<vertice,Float> pesos= new HashMap<vertice, Float>();
	static HashMap<vertice,Number> distancias = new HashMap<vertice, Number>();
	DijkstraDistance<vertice,arista> Ldist;
	
	public Estrella(Grafo grafo) {
	
		pesos.clear();
		distancias.clear();
		Ldist = distanciasAlObjetivo(grafo);
		// Without a VTo, distancias stays empty and every heuristic term is zero. The map returned
		// by Ldist replaces the cleared static map.
		if (algoritmos.VTo != null)  distancias = (HashMap<vertice, Number>) Ldist.getDistanceMap(algoritmos.VTo);
		g = grafo;
		LFront = new ArrayList<vertice>();
		LVisited = new ArrayList<vertice>();
		LSol = new ArrayList<vertice>();
	 
	}

	public Estrella(Grafo grafo, vertice from, vertice to) {
		
		pesos.clear();
		distancias.clear();
		Ldist = distanciasAlObjetivo(grafo);
		if (to != null)  distancias = (HashMap<vertice, Number>) Ldist.getDistanceMap(to);
		
			
		g = grafo;
		VFrom = from;
		VTo = to;
		
		LFront =  new ArrayList<vertice>();
		LVisited =  new ArrayList<vertice>();
		LSol =  new ArrayList<vertice>();
		
	}

	/**
	 * Dijkstra over the edges taken backwards, so each distance runs from a node to the goal.
	 */
	private static DijkstraDistance<vertice,arista> distanciasAlObjetivo(final Grafo grafo){
		return new DijkstraDistance<vertice,arista>(grafo.getGrafo(), false){
			protected Collection<arista> getEdgesToCheck(vertice v){ return grafo.getGrafo().getInEdges(v); }
		};
	}

	public vertice nodoActual(){
		
		if (LVisited.size()>0) {
			return (LVisited.get(LVisited.size()-1));
			
		}
		else 
			return null;
	
	}
	
	/**
	 * Works only before a solution exists. Removes the last visited node, takes out the copy of each
	 * successor that it queued last (unless that is the only copy and another visited node also
	 * reaches it) and puts it first in the frontier. pesos is left as it was.
	 */
	public void stepBack(){
		
		
		if (!(LVisited.isEmpty())&&(LSol.isEmpty()))
		{	try{
			
				ArrayList<vertice> aux = new ArrayList<vertice>();
				aux.add(LVisited.remove(LVisited.size()-1));
				int sucesores= g.getGrafo().getSuccessorCount(aux.get(0));
			
				if (sucesores> 0)
				{	
					ArrayList<vertice> aux2 = new ArrayList<vertice>();
					aux2.addAll(g.getGrafo().getSuccessors(aux.get(0)));
					quitarCopias(aux2, false);
					LFront.add(0,aux.get(0));
				
				} else
					LFront.add(0,aux.get(0));
									
				} catch (Exception e){
					
					JOptionPane.showMessageDialog(null, "Problema en stepBackEstrella","Exception!",JOptionPane.PLAIN_MESSAGE);
				}
		
		}
		
}

	@SuppressWarnings("unchecked")	
	public void step(){
		// The first call seeds the frontier with VFrom, weighted by its own distance or 0.
		if ((LFront.isEmpty()==true)&&(LVisited.isEmpty()==true)&&(LSol.isEmpty()==true))  {
																	LFront.add(VFrom);
																	if (distancias.get(VFrom)!=null) pesos.put(VFrom,distancias.get(VFrom).floatValue());
																	else pesos.put(VFrom,0f);
		}
		
		else if((LFront.isEmpty()==true)&&(LSol.isEmpty()==true)) {
						 	JOptionPane.showMessageDialog(null, "No Existe Soluci\u00f3n Alcanzable", "A*",JOptionPane.PLAIN_MESSAGE);
		
		}
		
		else if ((LSol.contains(VTo)==true)&&(LSol.contains(VFrom)==true))  {
			
							// Once solucion has filled LSol with both ends, each further call only
							// repeats the result.
							JOptionPane.showMessageDialog(null, "Solucion: " + algoritmos.LSol.toString() +  '\n' + "Coste: " + algoritmos.coste.toString(), "A*",JOptionPane.PLAIN_MESSAGE);
		
		}
		
		else 
			
			 try {
				 
					// expand the frontier node with the lowest estimated cost
					vertice x = LFront.get(0);
					// Strict < keeps the earliest frontier node on ties.
					for (vertice it:LFront) 
						if ((pesos.containsKey(it)) && (pesos.get(it).floatValue() < pesos.get(x).floatValue())) x=it;
					
					
					LFront.remove(x);
					LVisited.add(x);
														
						// Reaching VTo reruns the whole search from VFrom inside solucion, which
						// overwrites the lists built step by step.
						if (x.equals(VTo)) solucion(VFrom);
										 	
				 		else if (g.getGrafo().getSuccessorCount(x) > 0){
													ArrayList<vertice> aux = new ArrayList<vertice> (g.getGrafo().getSuccessors(x));
													for (vertice it:aux) {
														
														
						 								// The last visited node is x, added just above. Its
						 								// pesos holds its own distance term, which is taken
						 								// off before the successor's is added. For example,
						 								// pesos(x)=5, distance(x)=2, edge weight 4 and
						 								// distance(it)=1 give 8.
						 								Float coste = g.getGrafo().findEdge(x,it).getPeso()+ pesos.get(LVisited.get(LVisited.size()-1)).floatValue();
						 								if (distancias.get(x)!=null)coste=coste-distancias.get(x).floatValue();
						 								if (distancias.get(it)!=null)coste=coste+distancias.get(it).floatValue();
														
						 								// A node's pesos only ever decreases.
						 								if (!pesos.containsKey(it))
						 									pesos.put(it,coste);
														else if (pesos.get(it).floatValue() > coste)
																	pesos.put(it,coste);
																			
																			}
												
													// A successor already in the frontier is added
													// again. removeAll drops every copy of each visited
													// node.
													LFront.addAll(aux);
													LFront.removeAll(LVisited);
													
						  } 
						
					} catch (Exception e){
						
									JOptionPane.showMessageDialog(null, "Problema en stepEstrella","Exception!",JOptionPane.PLAIN_MESSAGE);
		
							}
		
		
	}

	
	public void solucion(vertice x){
		
		 try {
			 
				pesos.clear();
				LFront.clear();
				LVisited.clear();
				LFront.add(x);
				LSol.clear();
				if (distancias.get(x)!=null)pesos.put(x,distancias.get(x).floatValue());
				else pesos.put(x,0f);
				ArrayList<vertice> aux = new ArrayList<vertice>();
				while ((LFront.size()!= 0) && (LSol.size() == 0))  {
						
					aux.clear();
					
					vertice v = LFront.get(0);
					for (vertice it:LFront) if ((pesos.containsKey(it)) && (pesos.get(it).floatValue() < pesos.get(v).floatValue())) v=it;
					
					LFront.remove(v);
					// The goal is taken when it is popped, so LSol starts with VTo and the path is
					// built backwards from it.
					if (VTo.equals(v)) LSol.add(v);
					
								else 	{
										LVisited.add(v);
										
										aux.addAll(g.getGrafo().getSuccessors(v));
										
										for (vertice it:aux){
											
												
												Float coste = g.getGrafo().findEdge(v,it).getPeso()+ pesos.get(LVisited.get(LVisited.size()-1)).floatValue();
												if (distancias.get(v)!=null)coste= coste - distancias.get(v).floatValue();
												if (distancias.get(it)!=null)coste= coste + distancias.get(it).floatValue();
												if (!pesos.containsKey(it)) pesos.put(it,coste);
												else if (pesos.get(it).floatValue() > coste) pesos.put(it,coste);
												
    									      }
																			
										LFront.addAll(aux);
										LFront.removeAll(LVisited);
						    
										}
	  
							} 
						 if (LSol.size()!= 0){
						
						 // rebuild the path backwards through visited predecessors
						 ArrayList<vertice> y = new ArrayList<vertice>();
						 ArrayList<vertice> p = new ArrayList<vertice>();
						 vertice candidato = null;
						 algoritmos.coste=0f;

												 
							do {
								
								y.clear();
								p.clear();
								// Candidates are visited predecessors of the newest path node (visited
								// before it, once it is not VTo) that are not on the path yet, so the
								// walk ends at x. The cheapest by edge weight plus pesos, less its distance
								// term, is chosen.
								y.addAll(g.getGrafo().getPredecessors(LSol.get(LSol.size()-1)));
								y.removeAll(LSol);
								p.addAll(y);
								p.removeAll(LVisited);
								for (vertice it:y) if (visitadoDespues(it)) p.add(it);
								y.removeAll(p);
		
								if (y.size()>0) 
									candidato=y.get(0);
										
								for (vertice it:y) {
	
									if ((g.getGrafo().findEdge(it,LSol.get(LSol.size()-1)).getPeso() + pesos.get(it).floatValue() - (distancias.get(it)!=null ? distancias.get(it).floatValue() : 0))
										 <(g.getGrafo().findEdge(candidato,LSol.get(LSol.size()-1)).getPeso() + pesos.get(candidato).floatValue() - (distancias.get(candidato)!=null ? distancias.get(candidato).floatValue() : 0)))
	
																			candidato=it;
									}
								
								LSol.add(candidato);
		
							} while(!x.equals(candidato));
				
							
							// Reversed, the path runs from x to VTo. This is why step() finds both
							// ends in LSol.
							Collections.reverse(LSol);
							y.clear();
							y.addAll(LSol);
							y.remove(0);
							
							// Sums weights of consecutive pairs, looked up as (previous, next).
							// For A,B,C with weights 2 and 3 the cost is 5. No distance term is
							// included.
							for (vertice it:LSol)
								if(!y.isEmpty()) algoritmos.coste=coste+g.getGrafo().findEdge(it,y.remove(0)).getPeso();
						 
						  
						 }
																			
							 } catch (Exception e){
								 
									JOptionPane.showMessageDialog(null, "Problema en la solucion Estrella","Exception!",JOptionPane.PLAIN_MESSAGE);				
		}
		
		
	}
	

}
