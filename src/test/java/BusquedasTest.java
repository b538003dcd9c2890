/*
 * Tests the four searches on graphs drawn through the editor. One-shot runs must print the
 * expected path and cost, and A* must skip a node that uniform cost visits. The walk back must
 * reach the origin even across cost-0 edges, and directed edges must be followed only one way.
 * Stepping forward and back must restore the frontier and visited lists held in algoritmos.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.uci.ics.jung.graph.util.EdgeType;

import java.awt.BasicStroke;
import java.awt.event.InputEvent;
import java.util.Arrays;

import org.junit.Test;

public class BusquedasTest extends PruebaApplet {

	private String resultado(String busqueda) throws Exception {
		// With step mode off the search runs at once; the null answer closes the result dialog,
		// and its text is returned.
		return pulsar(busqueda, (String) null).get(0);
	}

	@Test
	public void cadaBusquedaDeUnaVezDaSuSolucionYSuCoste() throws Exception {
		vertice[] v = dibujar(7, new double[][]{{0, 1, 1}, {0, 3, 5}, {0, 4, 1}, {3, 5, 5}, {1, 2, 1}, {2, 5, 10}, {4, 6, 1}, {6, 5, 1}}, 0);
		extremos(v[0], v[5]);
		// Turns step mode off for the rest of the test, since it is on after start.
		pulsar("Busqueda Paso a Paso");

		// Depth first takes 0-1-2-5 at 1+1+10 = 12, breadth first the two-edge 0-3-5 at 5+5 = 10,
		// and uniform cost and A* take 0-4-6-5 at 1+1+1 = 3.
		assertEquals("Solucion: [0, 1, 2, 5]\nCoste: 12.0", resultado("Profundidad"));
		assertEquals("Solucion: [0, 3, 5]\nCoste: 10.0", resultado("Anchura"));
		assertEquals("Solucion: [0, 4, 6, 5]\nCoste: 3.0", resultado("Coste Uniforme"));
		assertEquals("Solucion: [0, 4, 6, 5]\nCoste: 3.0", resultado("A*"));
	}

	/** Vertices 0 to n-1 on a grid, then the edges {from, to, cost}, dragged with those keys held. */
	private vertice[] dibujar(int n, double[][] aristas, int teclas){
		vertice[] v = new vertice[n];
		for (int i = 0; i < n; i++)
			v[i] = nodo(60 + 120 * (i % 4), 60 + 120 * (i / 4));
		for (double[] a : aristas)
			unir(v[(int) a[0]], v[(int) a[1]], (float) a[2], teclas);
		return v;
	}

	/** Origen on one vertex, then Objetivo on the other. */
	private void extremos(vertice origen, vertice objetivo) throws Exception {
		elegir("Origen:", origen);
		elegir("Objetivo:", objetivo);
	}

	@Test
	public void aEstrellaDeUnaVezUsaSuHeuristica() throws Exception {
		// The target is 2; vertex 3 lies on the 0-3-4 branch, away from it.
		vertice[] v = ejemplo(2);
		pulsar("Busqueda Paso a Paso");
		assertEquals("Solucion: [0, 1, 2]\nCoste: 2.0", resultado("A*"));
		assertFalse(algoritmos.LVisited.contains(v[3]));
		resultado("Coste Uniforme");
		// Uniform cost, with 1 and 3 both at cost 1 from the origin, does visit 3.
		assertTrue(algoritmos.LVisited.contains(v[3]));
	}

	@Test
	public void aEstrellaCuentaCadaHeuristicaUnaVez() throws Exception {
		// 0-1-2-4 costs 3 and 0-3-4 costs 3.5; then 5-6-8 and 5-7-8 cost 2, and 6-7 costs 0.5.
		vertice[] v = dibujar(9, new double[][]{{0, 1, 1}, {1, 2, 1}, {0, 3, 1}, {3, 4, 2.5}, {2, 4, 1},
				{5, 6, 1}, {6, 8, 1}, {5, 7, 1}, {7, 8, 1}, {6, 7, 0.5}}, 0);
		extremos(v[0], v[4]);
		pulsar("Busqueda Paso a Paso");
		// 0-1-2-4 costs 3, against 1+2.5 = 3.5 for 0-3-4.
		assertEquals("Solucion: [0, 1, 2, 4]\nCoste: 3.0", resultado("A*"));
		// On the way back, 6 is reached from 5 at cost 1 and from 7 at 1.5; no heuristic counts there.
		extremos(v[5], v[8]);
		assertEquals("Solucion: [5, 6, 8]\nCoste: 2.0", resultado("A*"));
	}

	@Test
	public void elCaminoDeVueltaLlegaAlOrigen() throws Exception {
		// In each part the walk back from the target meets a node, then from it one visited later,
		// whose neighbours are all on the path; the last two parts have edges of cost 0.
		vertice[] v = dibujar(13, new double[][]{{1, 2, 1}, {0, 1, 1}, {1, 3, 1}, {2, 3, 1},
				{6, 5, 0}, {5, 4, 1}, {7, 5, 0},
				{9, 10, 0}, {11, 12, 0}, {9, 12, 1}, {8, 9, 1}, {12, 10, 1}}, 0);
		extremos(v[0], v[3]);
		pulsar("Busqueda Paso a Paso");
		assertEquals("Solucion: [0, 1, 3]\nCoste: 2.0", resultado("Profundidad"));
		assertEquals("Solucion: [0, 1, 3]\nCoste: 2.0", resultado("Anchura"));
		extremos(v[4], v[7]);
		assertEquals("Solucion: [4, 5, 7]\nCoste: 1.0", resultado("Coste Uniforme"));
		extremos(v[8], v[12]);
		assertEquals("Solucion: [8, 9, 12]\nCoste: 2.0", resultado("A*"));
	}

	@Test
	public void conAristasDirigidasCadaBusquedaSumaSuCoste() throws Exception {
		// Along the edges 1 is one step from 2, and against them three.
		vertice[] v = dibujar(5, new double[][]{{0, 1, 1}, {1, 2, 1}, {0, 2, 3}, {2, 3, 1}, {3, 4, 1}, {4, 1, 1}},
				InputEvent.SHIFT_MASK);
		// Holding SHIFT while dragging makes every edge directed.
		assertEquals(EdgeType.DIRECTED, grafo().getEdgeType(grafo().findEdge(v[0], v[1])));
		extremos(v[0], v[2]);
		pulsar("Busqueda Paso a Paso");
		for (String busqueda : new String[]{"Profundidad", "Anchura", "Coste Uniforme", "A*"})
			assertEquals(busqueda, "Solucion: [0, 1, 2]\nCoste: 2.0", resultado(busqueda));
	}

	@Test
	public void pasoAtrasDejaLaFronteraComoEstaba() throws Exception {
		vertice[] v = dibujar(4, new double[][]{{0, 1, 1}, {0, 2, 1}, {1, 2, 1}, {2, 3, 1}}, 0);
		extremos(v[0], v[3]);
		pulsar("Anchura");
		pulsar(">");
		pulsar(">");
		// Expanding 0 queues 1 and 2, then expanding 1 queues 2 again and removes 1 from the
		// front: [2, 2].
		assertEquals(Arrays.asList(v[2], v[2]), algoritmos.LFront);
		// The copy of 2 that 0 queued stays.
		pulsar("<");
		assertEquals(Arrays.asList(v[1], v[2]), algoritmos.LFront);
		pulsar(">");
		pulsar(">");
		// Two more steps leave only 3 in the frontier.
		assertEquals(Arrays.asList(v[3]), algoritmos.LFront);
		pulsar("<");
		pulsar("<");
		// Two steps back give the same frontier as the single step back above.
		assertEquals(Arrays.asList(v[1], v[2]), algoritmos.LFront);

		pulsar("A*");
		pulsar(">");
		pulsar(">");
		// A* expands 0 and then 2, the neighbour of target 3.
		assertEquals(Arrays.asList(v[0], v[2]), algoritmos.LVisited);
		assertEquals(Arrays.asList(v[1], v[1], v[3]), algoritmos.LFront);
		pulsar("<");
		// One step back leaves the frontier as it was after expanding 0, with 2 ahead of 1.
		assertEquals(Arrays.asList(v[2], v[1]), algoritmos.LFront);
	}

	@Test
	public void pasoAPaso() throws Exception {
		vertice[] v = ejemplo(2);
		pulsar("Anchura");
		// The frontier starts with the origin alone.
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
		// Resolver runs the search on to the end from the current step.
		pulsar("Resolver");
		assertEquals(Arrays.asList(v[0], v[1], v[2]), algoritmos.LSol);
		// The next step reports the path and its cost, 1+1 = 2.
		assertEquals(Arrays.asList("Solucion: [0, 1, 2]\nCoste: 2.0"), pulsar(">", (String) null));
	}

	@Test
	public void sinCaminoAlObjetivoAvisa() throws Exception {
		// Target 5 has no edges, so no path reaches it.
		ejemplo(5);
		pulsar("Profundidad");
		// Five steps visit the five vertices connected to the origin; the sixth reports that there
		// is no solution.
		for (int i = 0; i < 5; i++)
			pulsar(">");
		assertEquals(Arrays.asList("No Existe Soluci\u00f3n Alcanzable"), pulsar(">", (String) null));
	}
}
