import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JOptionPane;

public class Uniforme extends algoritmos{
/**
 * Accumulated path cost per vertex, shared by all instances. Both step and solucion read and
 * overwrite it.
 */
static HashMap<vertice, Float> pesos = new HashMap<vertice, Float>();	
	
	/**
	 * The lists are static in algoritmos, so building any new instance empties them for every
	 * other instance too.
	 */
	public Uniforme(Grafo grafo){
		g = grafo;
		LFront = new ArrayList<vertice>();
		LVisited = new ArrayList<vertice>();
		LSol = new ArrayList<vertice>();
	}
	
	public Uniforme(Grafo grafo, vertice from, vertice to){
		g = grafo;
		this.VFrom = from;
		this.VTo = to;
		LFront = new ArrayList<vertice>();
		LVisited = new ArrayList<vertice>();
		LSol = new ArrayList<vertice>();
	}
	
	/**
	 * The vertex expanded last, or null before the first expansion.
	 */
	public vertice nodoActual() {
		if(LVisited.size() > 0){
			return LVisited.get(LVisited.size()-1);
		} else {
			return null;
		}
	}

	/**
	 * Undoes the last expansion only while no solution is stored. Costs already written to pesos
	 * are kept.
	 */
	public void stepBack() {
		if ( ! LVisited.isEmpty() && LSol.isEmpty()){
			try{
				ArrayList<vertice> aux = new ArrayList<vertice>();
				aux.add(LVisited.remove(LVisited.size()-1));
				int sucesores = g.getGrafo().getSuccessorCount(aux.get(0));
				if(sucesores > 0){
					// Hay sucesores del vertice actual
					ArrayList<vertice> aux2 = new ArrayList<vertice>();
					aux2.addAll(g.getGrafo().getSuccessors(aux.get(0)));
						// Takes out the copy of each successor that the vertex queued last, unless
						// it is the only copy and another visited vertex also reaches it. Then the
						// vertex goes back at the head so a tie in cost picks it again next step.
						quitarCopias(aux2, false);
					// Al eliminar el nodo del frontier, se deberian eliminar los futuros sucesores
					LFront.add(0, aux.get(0));
					// De vuelta nuestro vertice pasa a ser un vertice elegible para hacer step
				} else {
					LFront.add(0, aux.get(0));
					// Nodo hoja o nodo en nivel superior, se insertan ambos en frontier
				}
			} catch (Exception e){
				JOptionPane.showMessageDialog(null, "Problema en stepBackUniforme", "Exception!", JOptionPane.PLAIN_MESSAGE);
			}
		}
	}
	
	public void step() {
			// Nothing started yet, so the frontier is seeded with the start at cost 0.
			if (LFront.isEmpty() && LVisited.isEmpty() && LSol.isEmpty()){
				// Siendo el frontier vacio, aun no se ha empezado la ejecucion
				LFront.add(VFrom);
				//Al ser el primer nodo¡ ponemos su peso a 0.0f!
				pesos.put(VFrom, 0.0f);
	  		} else if(LFront.isEmpty() && LSol.isEmpty()){
	  			JOptionPane.showMessageDialog(null, "No Existe Solución Alcanzable", "Coste Uniforme", JOptionPane.PLAIN_MESSAGE);
	  		} else if(LSol.contains(VTo) && LSol.contains(VFrom)){
	  			// Once solucion has filled LSol with both endpoints, further steps only show the
	  			// result.
	  			JOptionPane.showMessageDialog(null, "Solucion: "+LSol.toString()+'\n'+"Coste: "+coste.toString(), "Coste Uniforme", JOptionPane.PLAIN_MESSAGE);
	  		} else {
	  			try{
	  				// The cheapest frontier vertex with a known cost wins. On ties the earliest in
	  				// the list stays, since the comparison is strict.
	  				vertice x = LFront.get(0);
	  				for (vertice it : LFront){
	  					if(pesos.containsKey(it) && pesos.get(it) < pesos.get(x)){
	  						x = it;
	  					}
	  				}
	  				// Hasta aqui ponemos como primer candidato el primero (en cualquier caso)
	  				// Y tenemos que buscar al nodo con menor coste para ser elegido antes
	  				// (el algoritmo en este caso garantiza el coste minimo cuando es elegido
	  				// el nodo de destino
	  				LFront.remove(x);
	  				LVisited.add(x);
	  				// Reaching the target reruns the whole search from VFrom in solucion, which
	  				// resets all lists and pesos.
	  				if(x.equals(VTo)){
	  					this.solucion(VFrom);
	  				} else if (g.getGrafo().getSuccessorCount(x) > 0){
	  					ArrayList<vertice> aux = new ArrayList<vertice>(g.getGrafo().getSuccessors(x));
	  					// Aqui se podria probar a insertar vertices unicamente cuando el coste es menor que otro, a modo de mejora
	  					// Se modifica el mapa para poder asignar peso cuando buscamos en el siguiente nivel
	  					for (vertice it : aux){
	  						// The last visited vertex is x, so this is edge weight plus x's cost,
	  						// e.g. 2.0 + 3.5 = 5.5. Only a lower value replaces a stored cost.
	  						Float coste = g.getGrafo().findEdge(x, it).getPeso() + pesos.get(LVisited.get(LVisited.size()-1));
	  						if(!pesos.containsKey(it)){
	  							pesos.put(it, coste);
	  						} else if(pesos.get(it)>coste){
	  							pesos.put(it, coste);
	  						}
	  					}
	  					LFront.addAll(aux);
	  					// Drops visited vertices, including any copies just added by addAll.
	  					LFront.removeAll(LVisited);
	  				}
	  			} catch (Exception e){
	  				JOptionPane.showMessageDialog(null, "Problema en stepUniforme", "Exception!", JOptionPane.PLAIN_MESSAGE);
	  			}
	  		}
	}
	
	/**
	 * Runs the full search from x to VTo in one go, then rebuilds the path backwards and sums its
	 * cost. Any exception ends in a dialog and leaves the lists as they were at that point.
	 */
	public void solucion(vertice x) {
		try{
			pesos.clear();
			LFront.clear();
			LVisited.clear();
			LFront.add(x);
			LSol.clear();
			pesos.put(x, 0.0f);
			ArrayList<vertice> aux = new ArrayList<vertice>();
	    	// Stops as soon as VTo is taken off the frontier. It goes to LSol, not LVisited.
	    	while ((LFront.size() != 0) && (LSol.size() == 0)){
	    		aux.clear();
	    		vertice v = LFront.get(0);
				for (vertice it : LFront){
					if(pesos.containsKey(it) && pesos.get(it)<pesos.get(v)){
						v = it;
					}
				}
				LFront.remove(v);
				if (VTo.equals(v)){
					LSol.add(v);
				} else {
					LVisited.add(v);
					aux.addAll(g.getGrafo().getSuccessors(v));
					for (vertice it : aux){
						Float coste = g.getGrafo().findEdge(v, it).getPeso() + pesos.get(LVisited.get(LVisited.size()-1)); 
						if(!pesos.containsKey(it)){
							pesos.put(it, coste);
						} else if(pesos.get(it)>coste){
							pesos.put(it, coste);
						}
					}
					LFront.addAll(aux);
					LFront.removeAll(LVisited);
				}
			}
			
			if(LSol.size() != 0){
				ArrayList<vertice> y = new ArrayList<vertice>();
				ArrayList<vertice> p = new ArrayList<vertice>();
				vertice candidato = null;
				do{
					y.clear();
					p.clear();
					// Candidates are predecessors of the path's last vertex that were visited (before
					// it, once it is not the target) and are not already on the path, so the walk
					// ends at x.
					y.addAll(g.getGrafo().getPredecessors(LSol.get(LSol.size()-1)));
					y.removeAll(LSol);
					p.addAll(y);
					p.removeAll(LVisited);
					for (vertice it : y){
						if(visitadoDespues(it)){
							p.add(it);
						}
					}
					y.removeAll(p);
					if (y.size() > 0){
						candidato = y.get(0); //El primer candidato sera el primero de la lista
					}
					for(vertice it : y){
						if( ((g.getGrafo().findEdge(it, LSol.get(LSol.size()-1))).getPeso() + pesos.get(it))  < ((g.getGrafo().findEdge(candidato, LSol.get(LSol.size()-1))).getPeso() + pesos.get(candidato))){
							candidato = it;
						}
					}
					LSol.add(candidato);
				} while ( ! x.equals(candidato)); // El bucle acaba cuando añadamos el vertice de start (inicial)
				// The path was built target-first, so reversing puts VFrom at index 0.
				Collections.reverse(LSol);
				coste = 0.0f;
				y.clear();
				y.addAll(LSol);
				// y is LSol shifted by one, so each vertex pairs with the next. For A,B,C the sum
				// covers edges (A,B) and (B,C).
				y.remove(0);
				for(vertice it : LSol){
					if (! y.isEmpty()){
						coste = coste + (g.getGrafo().findEdge(it, y.remove(0))).getPeso();
					}
				}
			}
		} catch (Exception e){
			JOptionPane.showMessageDialog(null, "Problema en la solucion Uniforme", "Exception!", JOptionPane.PLAIN_MESSAGE);
		}
	}
}
