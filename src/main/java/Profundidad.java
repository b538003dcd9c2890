/*
 * Runs a depth-first search from VFrom to VTo, one call to step at a time, using the inherited
 * lists LFront as frontier, LVisited as expanded vertices and LSol as path. Each expansion sorts
 * the successors with verticeComp and puts the unvisited ones at the front, so the newest branch
 * is explored first. stepBack returns the last expanded vertex to the frontier head. When VTo
 * reaches the frontier head, solucion reruns the whole search from VFrom, walks predecessors back
 * to build the path and sums its edge weights into coste.
 */
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

public class Profundidad extends algoritmos {
	

	public Profundidad(Grafo grafo) {
	
		g = grafo;
		LFront = new ArrayList<vertice>();
		LVisited = new ArrayList<vertice>();
		LSol = new ArrayList<vertice>();
	 
	}

	/**
	 * VFrom and VTo are read elsewhere as algoritmos.VFrom and algoritmos.VTo, so this form
	 * changes the endpoints that ShapeTransformer draws. The one-argument form keeps whatever
	 * endpoints were already set.
	 */
	public Profundidad(Grafo grafo, vertice from, vertice to) {
		
		g = grafo;
		VFrom = from;
		VTo = to;
		LFront =  new ArrayList<vertice>();
		LVisited =  new ArrayList<vertice>();
		LSol =  new ArrayList<vertice>();
		
	}

	public vertice nodoActual(){
		
		if (LVisited.size()>0) {
			return (LVisited.get(LVisited.size()-1));
		}
		else return null;
	
	}
	
	public void solucion(vertice x){
		
		LFront.clear();
		LVisited.clear();
		LSol.clear();
	
		try{
		
		LFront.addAll(g.getGrafo().getSuccessors(x));
		LVisited.add(x);
		ArrayList<vertice> aux= new ArrayList<vertice> ();
		
		
		while ((LFront.size()!= 0) && (LSol.size() == 0)) {
			
			aux.removeAll(aux);
			// The head is marked visited before the goal test, so VTo also ends up in LVisited.
			// aux.removeAll(aux) above only empties aux.
			LVisited.add(LFront.get(0));
				
			if (VTo.equals(LFront.get(0))) LSol.add(LFront.remove(0));
				
			else {
				
				aux.addAll(g.getGrafo().getSuccessors(LFront.remove(0)));
				Collections.sort(aux,new verticeComp());
				LFront.addAll(0,aux);
				LFront.removeAll(LVisited);
				
					}
			
				}

		if (LSol.size()!= 0){
			
		// rebuild the path backwards through visited predecessors
		ArrayList<vertice> y= new ArrayList<vertice>();
		ArrayList<vertice> p= new ArrayList<vertice>();
		vertice candidato = null;
		
		
			
		do {

			y.clear();
			p.clear();
			
			// Takes the first predecessor in graph order that was visited before the last node,
			// with no weight comparison, so the walk always ends at x. The result is a path, not
			// necessarily the cheapest.
			y.addAll(g.getGrafo().getPredecessors(LSol.get(LSol.size()-1)));
			y.removeAll(LSol);
			p.addAll(y);
			p.removeAll(LVisited);
			for (vertice it:y) if (visitadoDespues(it)) p.add(it);
			y.removeAll(p);
			
			if (y.size()>0) {
				candidato=y.get(0);
				
			}
			
		LSol.add(candidato);
				
						} while(!x.equals(candidato));
		
			Collections.reverse(LSol);
				
				
				y.clear();
				coste=0f;
				y.addAll(LSol);
				y.remove(0);
				
				
				
				  
				// y runs one node ahead of it, so each edge is looked up from the previous node to
				// the next, and the last node finds y empty and adds nothing. For x, B, VTo with
				// weights 4 and 1, coste is 5.
				for (vertice it:LSol)
				  if(!y.isEmpty()) coste=coste+ g.getGrafo().findEdge(it,y.remove(0)).getPeso();
		
				}
				
		
		} catch (Exception e){
			
			JOptionPane.showMessageDialog(null, "Problema Solucion Profundidad","Exception!",JOptionPane.PLAIN_MESSAGE);
		}

	
	}

	public void stepBack(){
		
		
		// Undoing is allowed only while no path is held. The vertex taken back is put first in the
		// frontier, so the next step expands it again.
		if (!(LVisited.isEmpty())&&(LSol.isEmpty()))
		{	try{
				ArrayList<vertice> aux = new ArrayList<vertice>();
				aux.add(LVisited.remove(LVisited.size()-1));
				int sucesores = g.getGrafo().getSuccessorCount(aux.get(0));
			
				if (sucesores > 0)
				{	ArrayList<vertice> aux2 = new ArrayList<vertice>();
					aux2.addAll(g.getGrafo().getSuccessors(aux.get(0)));
					// The copy of each successor that the vertex put first goes, unless it is the
					// only copy and another visited vertex also reaches it.
					quitarCopias(aux2, true);
					LFront.add(0,aux.get(0));
				
				} 
				else LFront.add(0,aux.get(0));
			
		} catch (Exception e){
			
						JOptionPane.showMessageDialog(null, "Problema stepBack Profundidad","Exception!",JOptionPane.PLAIN_MESSAGE);
		
			}
		
		}
		
}


	public void step(){
		
	// Branches are tested in order. An empty state seeds VFrom, an empty frontier with no path
	// means there is no route, and a held path with both ends is only shown. A goal at the
	// frontier head hands over to solucion, which redoes the whole search from VFrom.
	if ((LFront.isEmpty()==true)&&(LVisited.isEmpty()==true)&&(LSol.isEmpty()==true))  LFront.add(VFrom);
		
	else if((LFront.isEmpty()==true)&&(LSol.isEmpty()))	JOptionPane.showMessageDialog(null, "No Existe Soluci\u00f3n Alcanzable", "Profundidad",JOptionPane.PLAIN_MESSAGE);
		
	else if (LSol.contains(VTo)&&(LSol.contains(VFrom)) ) JOptionPane.showMessageDialog(null, "Solucion: " + LSol.toString() +  '\n' + "Coste: " + coste.toString(), "Profundidad",JOptionPane.PLAIN_MESSAGE);
	
	else if (LFront.get(0).equals(VTo))  solucion(VFrom); 
			
		else  {
		    	try {
		    		
			    	
			    	vertice x = LFront.remove(0); 
			    	LVisited.add(x);
			    		
			    	if (g.getGrafo().getSuccessorCount(x) > 0){
			    			
			    						ArrayList<vertice> aux2 = new ArrayList<vertice>();
							    		ArrayList<vertice> aux= new ArrayList<vertice> (g.getGrafo().getSuccessors(x));
							    		Collections.sort(aux, new verticeComp());
							    
							    		for (vertice i:aux) if (!LVisited.contains(i)) aux2.add(i);
							    		Collections.sort(aux2, new verticeComp());
							    		LFront.addAll(0,aux2);
							    		LFront.removeAll(LVisited);
						    	}
		 
		    	} catch (Exception e) {
		    		
		    		JOptionPane.showMessageDialog(null, "Problema step Profundidad","Exception!",JOptionPane.PLAIN_MESSAGE);

		    			}
		    	
			 
		}
			
	}
}
