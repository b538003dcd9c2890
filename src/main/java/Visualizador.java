/*
 * Builds a JUNG viewer over the graph and layout held by one diseno, installs label, shape, stroke
 * and fill transformers and a custom vertex renderer, then attaches the modal mouse from
 * grafoMouse. The setters pass flags or the current vertex on to transformers kept in fields, so
 * later calls change how this same viewer draws. Mouse input can be detached and reattached, and
 * resetGrafo empties the graph and resets the mouse's factory before repainting.
 */
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.decorators.ToStringLabeller;
import edu.uci.ics.jung.visualization.layout.PersistentLayoutImpl;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

public class Visualizador {
	private VisualizationViewer<vertice,arista> vv;
	private grafoMouse elMouse;
	private diseno elDiseno = new diseno();
	private ShapeTransformer<vertice,arista> trans;
	private BorderTransformer<vertice,arista> borde;
	private ColorTransformer<vertice> color;
	
	public Visualizador (){
		// The viewer draws through elDiseno's layout, and the shape and border transformers below
		// are built over that same diseno's graph, so all of them see the same vertices.
		vv = new VisualizationViewer<vertice,arista> (elDiseno.getLayout());
		
		this.trans = new ShapeTransformer<vertice, arista>(elDiseno.getGrafo().getGrafo());
		this.borde = new BorderTransformer<vertice, arista>(elDiseno.getGrafo().getGrafo());
		this.color = new ColorTransformer<vertice>();
		
		vv.setPreferredSize(new Dimension(600,600));
		vv.setBackground(Color.white);
		vv.setBorder(BorderFactory.createLineBorder(Color.black));
		// ToStringLabeller uses toString, so vertices show their counter and edges show their
		// weight.
		vv.getRenderContext().setVertexLabelTransformer(new ToStringLabeller());
		vv.getRenderContext().setEdgeLabelTransformer(new ToStringLabeller());
		vv.getRenderContext().setVertexShapeTransformer(trans);
		vv.getRenderContext().setVertexStrokeTransformer(borde);
		vv.getRenderContext().setVertexFillPaintTransformer(color);
        vv.getRenderer().setVertexRenderer(new CustomGradientVertex<vertice,arista>(Color.white, Color.orange, Color.white, Color.cyan, vv.getPickedVertexState(), false));

		// grafoMouse receives this viewer's render context, which it hands to its editing mouse.
		elMouse = new grafoMouse (vv.getRenderContext());
		
		vv.setGraphMouse(elMouse.getMouse());
		vv.repaint();
	}
	
	public void setShapes (boolean x) {
		trans.useFunnyShapes(x);
	}
	
	public void setBordes (boolean x) {
		borde.setHighlight(x);
	}
	
	public void setBordesV (vertice x) {
		borde.setActual(x);
	}
	
	public void setColorear(boolean x){
		color.setColorear(x);
	}
	
	public void removeMouse() {
		// With no graph mouse the viewer ignores clicks and drags until resetMouse puts back the
		// same mouse object.
		vv.setGraphMouse(null);
		vv.repaint();
	}
	
	public void resetMouse() {
		vv.setGraphMouse(elMouse.getMouse());
		vv.repaint();
	}
	
	public VisualizationViewer<vertice,arista> getVisualizador () {
		return vv;
	}
	
	public Layout getLayout() {
		return elDiseno.getLayout(); 
	}
	
	public PersistentLayoutImpl getP() {
		return elDiseno.getP(); 
	}
	
	public Grafo getGrafo() {
		return elDiseno.getGrafo();
	}
	
	public void setMouseEditing() {
		elMouse.edit();
	}
	
	public void setMousePicking() {
		elMouse.pick();
	}
	
	public grafoMouse getMouse () {
		return elMouse;
	}
	
	/**
	 * The graph and the mouse's factory are reset together, and the repaint then shows the emptied
	 * graph.
	 */
	public void resetGrafo() {
		elDiseno.resetGrafo();
		elMouse.resetFactoria();
		vv.repaint();
	}
}
