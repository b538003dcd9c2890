/*
 * Tests editing through mouse events and menus. Clicks add vertices named from 0, and drags join
 * them with cost 1. Nuevo empties the graph and restarts the naming. The right-click menu changes
 * an edge's cost, rejects text that is not a number, deletes edges and vertices, and creates a
 * vertex.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.Test;

public class EdicionTest extends PruebaApplet {

	private String etiqueta(arista e){
		return vv.getRenderContext().getEdgeLabelTransformer().transform(e);
	}

	/** Right-click at that point, then the item of the popup menu with that text. */
	private List<String> menu(double x, double y, String item, String... respuestas) throws Exception {
		// A button-3 press with the popup flag set opens the editor's menu at (x, y).
		raton(MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON3_MASK, true);
		return pulsar(item, respuestas);
	}

	@Test
	public void clicAnadeNodosYArrastreUneConCoste1(){
		vertice a = nodo(100, 100);
		vertice b = nodo(300, 150);
		assertEquals("0", a.toString());
		assertEquals("1", b.toString());
		raton(MouseEvent.MOUSE_PRESSED, 100, 100, InputEvent.BUTTON1_MASK, false);
		// The drag passes through (200, 120) on its way to b's centre.
		raton(MouseEvent.MOUSE_DRAGGED, 200, 120, InputEvent.BUTTON1_MASK, false);
		raton(MouseEvent.MOUSE_RELEASED, 300, 150, InputEvent.BUTTON1_MASK, false);
		assertEquals(2, grafo().getVertexCount());
		arista e = grafo().findEdge(a, b);
		assertNotNull(e);
		// A new edge gets cost 1, labelled "1.0".
		assertEquals("1.0", etiqueta(e));
	}

	@Test
	public void nuevoVaciaElGrafoYVuelveA0() throws Exception {
		unir(nodo(100, 100), nodo(300, 100), 1);
		pulsar("Nuevo");
		assertEquals(0, grafo().getVertexCount());
		assertEquals(0, grafo().getEdgeCount());
		// Naming restarts at 0 after Nuevo.
		assertEquals("0", nodo(200, 200).toString());
	}

	@Test
	public void menuDelBotonDerechoCambiaElCosteYBorra() throws Exception {
		vertice a = nodo(100, 100);
		vertice b = nodo(300, 100);
		vertice c = nodo(100, 300);
		arista ab = unir(a, b, 1);
		arista ac = unir(a, c, 1);
		// The middle of the edge's chord.
		double x = 200, y = 100;
		// Tries nearby heights until pick support returns ab; integer division gives 100 for d of
		// 0 and 1, then 101, 99, 102, 98 and so on, for up to 30 tries.
		for (int d = 0; vv.getPickSupport().getEdge(vv.getGraphLayout(), x, y) != ab && d < 30; d++)
			y = 100 + (d % 2 == 0 ? d / 2 : -d / 2);

		List<String> mensajes = menu(x, y, "Cambiar coste", "2.5");
		assertEquals("Nuevo coste:", mensajes.get(0));
		assertEquals(2.5f, ab.getPeso(), 0);
		assertEquals("2.5", etiqueta(ab));

		// "abc" fails to parse, so a second message names it, and the null answer closes that
		// message.
		mensajes = menu(x, y, "Cambiar coste", "abc", null);
		assertEquals(2, mensajes.size());
		assertTrue(mensajes.get(1), mensajes.get(1).contains("abc"));
		assertEquals(2.5f, ab.getPeso(), 0);

		// A cancelled input dialog keeps the cost at 2.5.
		menu(x, y, "Cambiar coste", (String) null);
		assertEquals(2.5f, ab.getPeso(), 0);

		menu(x, y, "Borrar arista");
		assertFalse(grafo().containsEdge(ab));
		assertEquals(3, grafo().getVertexCount());

		menu(100, 100, "Borrar nodo");
		assertFalse(grafo().containsVertex(a));
		// Deleting vertex a also removes its edge ac.
		assertFalse(grafo().containsEdge(ac));
		assertEquals(2, grafo().getVertexCount());

		menu(250, 250, "Crear nodo");
		// Vertices 0 to 2 came first, so the created vertex is named 3.
		assertEquals("3", vv.getPickSupport().getVertex(vv.getGraphLayout(), 250, 250).toString());
	}
}
