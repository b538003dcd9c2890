import java.util.ArrayList;
import java.util.Collection;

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
