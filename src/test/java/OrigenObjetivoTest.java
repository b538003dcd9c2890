import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class OrigenObjetivoTest extends PruebaApplet {

	/** The text of the label after the Origen (1) or Objetivo (3) button. */
	private String etiqueta(int i){
		Container barra = buscar(applet.getContentPane(), JLabel.class, null).getParent();
		return ((JLabel) barra.getComponent(i)).getText();
	}

	/** The corners of the vertex's shape: 3 for a triangle, 10 for a five-point star, 1 for an ellipse. */
	private int esquinas(vertice v){
		Shape forma = vv.getRenderContext().getVertexShapeTransformer().transform(v);
		int n = 0;
		for (PathIterator it = forma.getPathIterator(null); !it.isDone(); it.next())
			if (it.currentSegment(new double[6]) <= PathIterator.SEG_LINETO)
				n++;
		return n;
	}

	private List<String> clicEn(final Point2D p, String... respuestas) throws Exception {
		return dialogos(new Runnable(){
			public void run(){
				clic(p);
			}
		}, respuestas);
	}

	@Test
	public void unClicEnUnNodoLoEligeComoOrigenYObjetivo() throws Exception {
		vertice a = nodo(100, 100);
		vertice b = nodo(300, 100);
		vertice c = nodo(200, 300);
		elegir("Origen:", a);
		elegir("Objetivo:", c);
		assertEquals("0", etiqueta(1));
		assertEquals("2", etiqueta(3));
		assertEquals(3, esquinas(a));
		assertEquals(10, esquinas(c));
		assertEquals(1, esquinas(b));
		// Back in editing mode: a click on empty space adds a vertex.
		nodo(400, 400);
		assertEquals(4, grafo().getVertexCount());
	}

	@Test
	public void unClicFueraDeUnNodoOElMismoNodoAvisa() throws Exception {
		vertice a = nodo(100, 100);
		vertice b = nodo(300, 100);
		pulsar("Origen:");
		assertEquals(Arrays.asList("Debes seleccionar un nodo"), clicEn(new Point2D.Double(400, 400), (String) null));
		assertEquals("---", etiqueta(1));
		nodo(400, 400);
		assertEquals(3, grafo().getVertexCount());

		elegir("Origen:", a);
		pulsar("Objetivo:");
		assertEquals(Arrays.asList("El nodo origen ha de ser distinto al nodo destino."), clicEn(vv.getGraphLayout().transform(a), (String) null));
		assertEquals("---", etiqueta(3));
		// Still waiting for the target.
		clicEn(vv.getGraphLayout().transform(b));
		assertEquals("1", etiqueta(3));
	}
}
