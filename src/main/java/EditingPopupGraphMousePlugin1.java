/*
 * Rebuilds a popup menu for each popup trigger on a JUNG viewer, choosing the items by what lies
 * under the pointer. A vertex there wins over an edge, and empty space offers only vertex
 * creation. Each action changes the graph the viewer's layout holds and then repaints the viewer.
 */
import edu.uci.ics.jung.algorithms.layout.GraphElementAccessor;
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.AbstractPopupGraphMousePlugin;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import org.apache.commons.collections15.Factory;

/**
 * Right-click menu of the editor: deletes the vertex or edge under the mouse, changes an edge's
 * cost, or creates a vertex on empty space with the same factory the clicks use.
 */
public class EditingPopupGraphMousePlugin1<V,E> extends AbstractPopupGraphMousePlugin {
	private Factory<V> vertexFactory;
	private Factory<E> edgeFactory;
	/**
	 * One menu is reused across clicks, which is why handlePopup clears it before adding items.
	 */
	private JPopupMenu popup = new JPopupMenu();

	public EditingPopupGraphMousePlugin1(Factory<V> vertexFactory, Factory<E> edgeFactory){
		this.vertexFactory = vertexFactory;
		this.edgeFactory = edgeFactory;
	}

	@SuppressWarnings("unchecked")
	protected void handlePopup(MouseEvent e){
		// The event must come from a VisualizationViewer; any other source makes this cast throw.
		final VisualizationViewer<V,E> vv = (VisualizationViewer<V,E>) e.getSource();
		final Layout<V,E> layout = vv.getGraphLayout();
		final Graph<V,E> graph = layout.getGraph();
		// The point is in view coordinates: pick support takes it as is, while the new vertex's
		// location needs the inverse transform.
		final Point2D p = e.getPoint();
		GraphElementAccessor<V,E> pickSupport = vv.getPickSupport();
		// With no pick support nothing can be found under the pointer, so no menu is shown.
		if (pickSupport == null)
			return;
		final V vertex = pickSupport.getVertex(layout, p.getX(), p.getY());
		final E edge = pickSupport.getEdge(layout, p.getX(), p.getY());
		popup.removeAll();
		// When both a vertex and an edge are hit, only the vertex items appear.
		if (vertex != null){
			popup.add(new AbstractAction("Borrar nodo"){
				public void actionPerformed(ActionEvent ev){
					// JUNG removes the vertex's incident edges along with it.
					graph.removeVertex(vertex);
					vv.repaint();
				}
			});
		}
		else if (edge != null){
			popup.add(new AbstractAction("Borrar arista"){
				public void actionPerformed(ActionEvent ev){
					graph.removeEdge(edge);
					vv.repaint();
				}
			});
			popup.add(new AbstractAction("Cambiar coste"){
				public void actionPerformed(ActionEvent ev){
					// The cast to arista happens only when the item is chosen; an edge of another
					// type fails here.
					arista a = (arista) edge;
					// null when the dialog is cancelled, and then the cost stays as it was.
					String respuesta = JOptionPane.showInputDialog(vv, "Nuevo coste:", a.getPeso());
					if (respuesta != null){
						try {
							// Text such as "2.5" sets 2.5; text that is not a number leaves the
							// cost unchanged and shows the message below.
							a.setPeso(Float.parseFloat(respuesta));
						}
						catch (NumberFormatException ex){
							JOptionPane.showMessageDialog(vv, "El coste ha de ser un n\u00famero: " + respuesta, "Cambiar coste", JOptionPane.PLAIN_MESSAGE);
						}
					}
					// Repaints after a cancel or bad input too, so the label always shows the
					// current cost.
					vv.repaint();
				}
			});
		}
		else {
			popup.add(new AbstractAction("Crear nodo"){
				public void actionPerformed(ActionEvent ev){
					V nuevo = vertexFactory.create();
					graph.addVertex(nuevo);
					// Mapping the click back to layout coordinates puts the new vertex under the
					// pointer even after panning or zooming.
					layout.setLocation(nuevo, vv.getRenderContext().getMultiLayerTransformer().inverseTransform(p));
					vv.repaint();
				}
			});
		}
		// The menu opens at the event's position on the viewer.
		popup.show(vv, e.getX(), e.getY());
	}
}
