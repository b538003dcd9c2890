/*
 * Wraps one Visualizador and passes most calls straight to it: the viewer, its layout and graph,
 * the mouse mode menu, the editing and picking modes, graph reset and the set of picked vertices.
 * setLocalizaciones copies each vertex's current layout position into the vertex itself.
 */
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.picking.PickedState;

import java.awt.geom.Point2D;
import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;

public class Interface {
	
	private Visualizador elVisualizador;
	private JFrame frame;
	
	public Interface (){
		elVisualizador= new Visualizador();
	}
	
	public VisualizationViewer<vertice, arista> getVisualizador(){

		return elVisualizador.getVisualizador();
	}
	
	public Visualizador getVV(){
		return elVisualizador;
	}
	
	public Layout getLayout(){
		
		return elVisualizador.getLayout();
		
	}
	
	public Grafo getGrafo(){
		return elVisualizador.getGrafo();
	}
	
	public void setLocalizaciones(){
		Collection<vertice> vert=elVisualizador.getLayout().getGraph().getVertices();
		// Positions are read from the layout's transform at the time of the call, so this must run
		// after the layout has placed the vertices. Vertices added later get no stored point until
		// it runs again.
		for(vertice it:vert){
			Point2D point= (Point2D) elVisualizador.getLayout().transform(it);
			it.setPoint(point);
		}
	}
	
	public void setMouseEditing(){
		elVisualizador.setMouseEditing();
	}
	
	public void setMousePicking(){
		elVisualizador.setMousePicking();
	}
	
	public JMenu getMouseModes(){
		
		return elVisualizador.getMouse().getModeMenu();
	}
	
	public void resetGrafo(){
		
		elVisualizador.resetGrafo();
	}

	public JFrame getFrame(){ return frame; }
	
	public void removeMouse(){
		
		elVisualizador.removeMouse();
	}
	
	public void resetMouse(){
	       
	    elVisualizador.resetMouse();
	}

	public void setPanel() {
						
		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();

	}
	
	public PickedState<vertice> getEstado(){
		
		return elVisualizador.getVisualizador().getPickedVertexState();
	
	}

}
