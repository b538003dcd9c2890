import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BasicStroke;
import java.util.Arrays;

import org.junit.Test;

public class BusquedasTest extends PruebaApplet {

	private String resultado(String busqueda) throws Exception {
		return pulsar(busqueda, (String) null).get(0);
	}

	@Test
	public void cadaBusquedaDeUnaVezDaSuSolucionYSuCoste() throws Exception {
		double[][] p = {{50, 200}, {150, 100}, {300, 100}, {200, 200}, {150, 300}, {450, 200}, {300, 300}};
		vertice[] v = new vertice[p.length];
		for (int i = 0; i < p.length; i++)
			v[i] = nodo(p[i][0], p[i][1]);
		int[][] aristas = {{0, 1, 1}, {0, 3, 5}, {0, 4, 1}, {3, 5, 5}, {1, 2, 1}, {2, 5, 10}, {4, 6, 1}, {6, 5, 1}};
		for (int[] a : aristas)
			unir(v[a[0]], v[a[1]], a[2]);
		elegir("Origen:", v[0]);
		elegir("Objetivo:", v[5]);
		pulsar("Busqueda Paso a Paso");

		assertEquals("Solucion: [0, 1, 2, 5]\nCoste: 12.0", resultado("Profundidad"));
		assertEquals("Solucion: [0, 3, 5]\nCoste: 10.0", resultado("Anchura"));
		assertEquals("Solucion: [0, 4, 6, 5]\nCoste: 3.0", resultado("Coste Uniforme"));
		assertEquals("Solucion: [0, 4, 6, 5]\nCoste: 3.0", resultado("A*"));
	}

	@Test
	public void aEstrellaDeUnaVezUsaSuHeuristica() throws Exception {
		vertice[] v = ejemplo(2);
		pulsar("Busqueda Paso a Paso");
		assertEquals("Solucion: [0, 1, 2]\nCoste: 2.0", resultado("A*"));
		assertFalse(algoritmos.LVisited.contains(v[3]));
		resultado("Coste Uniforme");
		assertTrue(algoritmos.LVisited.contains(v[3]));
	}

	@Test
	public void pasoAPaso() throws Exception {
		vertice[] v = ejemplo(2);
		pulsar("Anchura");
		assertEquals(Arrays.asList(v[0]), algoritmos.LFront);
		pulsar(">");
		pulsar(">");
		assertEquals(Arrays.asList(v[0], v[1]), algoritmos.LVisited);
		assertEquals(Arrays.asList(v[3], v[2]), algoritmos.LFront);
		// The current node gets the thick border.
		assertEquals(4f, ((BasicStroke) vv.getRenderContext().getVertexStrokeTransformer().transform(v[1])).getLineWidth(), 0);
		pulsar("<");
		assertEquals(Arrays.asList(v[0]), algoritmos.LVisited);
		assertEquals(Arrays.asList(v[1], v[3]), algoritmos.LFront);
		pulsar("Resolver");
		assertEquals(Arrays.asList(v[0], v[1], v[2]), algoritmos.LSol);
		assertEquals(Arrays.asList("Solucion: [0, 1, 2]\nCoste: 2.0"), pulsar(">", (String) null));
	}

	@Test
	public void sinCaminoAlObjetivoAvisa() throws Exception {
		ejemplo(5);
		pulsar("Profundidad");
		for (int i = 0; i < 5; i++)
			pulsar(">");
		assertEquals(Arrays.asList("No Existe Soluci\u00f3n Alcanzable"), pulsar(">", (String) null));
	}
}
