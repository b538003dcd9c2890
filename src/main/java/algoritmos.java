import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * All search state is static, so every subclass instance shares one frontier, visited list,
 * solution, endpoints and cost.
 */
public abstract class algoritmos {
	protected static ArrayList<vertice> LFront;
	protected static ArrayList<vertice> LVisited;
	protected static ArrayList<vertice> LSol;
	protected static vertice VFrom;
	protected static vertice VTo;
	protected static Float coste;
	
	protected Grafo g;
	
	public algoritmos(){}

	public abstract void solucion(vertice x);
	
	public abstract void stepBack();
	
	public abstract void step();
	
	public abstract vertice nodoActual();
	
	/**
	 * Undoes what expanding a vertex queued: takes out of LFront the copy of each of its successors
	 * that it queued, the first copy where the search queues at the front and the last otherwise. A
	 * copy stays when it is the only one and another visited vertex also reaches it.
	 */
	protected void quitarCopias(Collection<vertice> sucesores, boolean alPrincipio){
		for (vertice i : sucesores){
			int primera = LFront.indexOf(i), ultima = LFront.lastIndexOf(i);
			if (primera >= 0 && (primera != ultima || Collections.disjoint(g.getGrafo().getPredecessors(i), LVisited)))
				LFront.remove(alPrincipio ? primera : ultima);
		}
	}

	/**
	 * Whether v was visited after the last node of the path being rebuilt backwards. The target,
	 * alone in LSol at first, is left out, as not every search marks it visited.
	 */
	protected static boolean visitadoDespues(vertice v){
		return LSol.size() > 1 && LVisited.indexOf(v) > LVisited.indexOf(LSol.get(LSol.size()-1));
	}

	public static void setFrom(vertice from){
		VFrom = from;
	}
	
	public static void setTo(vertice to){
		VTo = to;
	}
		
	/**
	 * Returns the live list, not a copy.
	 */
	public Collection<vertice> getSolucion() {
		return LSol;
	}

}
