/*
 * Owns one Grafo and a 300x300 static layout over it, wrapped in a persistent layout whose vertex
 * positions can be saved and restored.
 */
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.algorithms.layout.StaticLayout;
import edu.uci.ics.jung.visualization.layout.PersistentLayoutImpl;

import java.awt.Dimension;

public class diseno {
	private Layout<vertice,arista> layout;
	private Grafo elGrafo;
	private Dimension dim = new Dimension(300,300);
	
	public diseno (){
		elGrafo = new Grafo();
		layout = new StaticLayout<vertice,arista>(elGrafo.getGrafo());
		layout.setSize(dim);
		// The wrapper replaces the static layout, which is why getP can cast layout to
		// PersistentLayoutImpl.
		layout = new PersistentLayoutImpl<vertice,arista> (layout);
	}
	
	public Grafo getGrafo (){
		return elGrafo;
	}
	
	public Layout getLayout () {
		return layout;
	}
	
	public PersistentLayoutImpl getP () {
		return (PersistentLayoutImpl) layout;
	}
	
	public void resetGrafo() {
		elGrafo.resetGrafo();
	}

	
}
