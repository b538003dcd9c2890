/*
 * Draws a single vertex of a JUNG view. It skips any vertex the include predicate rejects, places
 * the vertex shape at the layout position mapped into view coordinates, fills it, and then
 * outlines it. The paint and stroke of the graphics are saved first and restored at the end, so
 * renderers called later find them unchanged.
 */
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.util.Context;
import edu.uci.ics.jung.visualization.Layer;
import edu.uci.ics.jung.visualization.RenderContext;
import edu.uci.ics.jung.visualization.picking.PickedState;
import edu.uci.ics.jung.visualization.renderers.Renderer;
import edu.uci.ics.jung.visualization.transform.shape.GraphicsDecorator;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Paints each vertex with the fill paint of the render context (the search colours of
 * ColorTransformer). Where that paint is null, the vertex gets a gradient from colorOne to colorTwo,
 * or from pickedColorOne to pickedColorTwo when it is picked. The border uses the draw paint and the
 * stroke of the render context.
 */
public class CustomGradientVertex<V,E> implements Renderer.Vertex<V,E> {
	private Color colorOne;
	private Color colorTwo;
	private Color pickedColorOne;
	private Color pickedColorTwo;
	/**
	 * May be null; then every vertex gets the unpicked gradient.
	 */
	private PickedState<V> pickedState;
	/**
	 * Handed to GradientPaint: true repeats the colours back and forth past the two anchor points,
	 * false extends the end colours beyond them.
	 */
	private boolean cyclic;

	public CustomGradientVertex(Color colorOne, Color colorTwo, Color pickedColorOne, Color pickedColorTwo, PickedState<V> pickedState, boolean cyclic){
		this.colorOne = colorOne;
		this.colorTwo = colorTwo;
		this.pickedColorOne = pickedColorOne;
		this.pickedColorTwo = pickedColorTwo;
		this.pickedState = pickedState;
		this.cyclic = cyclic;
	}

	public void paintVertex(RenderContext<V,E> rc, Layout<V,E> layout, V v){
		Graph<V,E> graph = layout.getGraph();
		// The predicate is asked per vertex of this graph; a rejected vertex gets neither fill nor
		// border.
		if (!rc.getVertexIncludePredicate().evaluate(Context.<Graph<V,E>,V>getInstance(graph,v)))
			return;
		// Mapping through the LAYOUT layer makes the vertex follow any pan or zoom of the view.
		Point2D p = rc.getMultiLayerTransformer().transform(Layer.LAYOUT, layout.transform(v));
		// Moves the shape's origin onto p; for p = (120, 80) every point of the shape shifts by
		// 120 and 80.
		Shape shape = AffineTransform.getTranslateInstance(p.getX(), p.getY()).createTransformedShape(rc.getVertexShapeTransformer().transform(v));

		GraphicsDecorator g = rc.getGraphicsContext();
		Paint oldPaint = g.getPaint();
		Stroke oldStroke = g.getStroke();
		Paint fillPaint = rc.getVertexFillPaintTransformer().transform(v);
		if (fillPaint == null){
			// The gradient runs diagonally across these bounds: for x=110, y=70, width=20,
			// height=20 it goes from (110,70) to (130,90).
			Rectangle r = shape.getBounds();
			if (pickedState != null && pickedState.isPicked(v))
				fillPaint = new GradientPaint(r.x, r.y, pickedColorOne, r.x + r.width, r.y + r.height, pickedColorTwo, cyclic);
			else
				fillPaint = new GradientPaint(r.x, r.y, colorOne, r.x + r.width, r.y + r.height, colorTwo, cyclic);
		}
		g.setPaint(fillPaint);
		g.fill(shape);

		// A null draw paint means no border; a null stroke keeps the stroke already set on the
		// graphics.
		Paint drawPaint = rc.getVertexDrawPaintTransformer().transform(v);
		if (drawPaint != null){
			Stroke stroke = rc.getVertexStrokeTransformer().transform(v);
			if (stroke != null)
				g.setStroke(stroke);
			g.setPaint(drawPaint);
			g.draw(shape);
		}
		// Restored whether or not a border was drawn.
		g.setStroke(oldStroke);
		g.setPaint(oldPaint);
	}
}
