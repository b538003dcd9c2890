/*
 * Tests reading and writing graphs in a temporary folder. A GraphML round trip must restore names,
 * positions, edge ends and costs. A file that is not GraphML, or that lacks the keys, must produce
 * an error message. The Pajek writer must list the vertices and the edges.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchivoTest extends PruebaApplet {
	/**
	 * TemporaryFolder gives each test a fresh folder and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Each vertex with its position, and each edge with its ends and cost. */
	private String describir(){
		// The result is compared as a string, so the reload must give the same elements in the
		// same iteration order.
		StringBuilder s = new StringBuilder();
		for (vertice v : grafo().getVertices())
			s.append(v).append(vv.getGraphLayout().transform(v)).append(';');
		for (arista e : grafo().getEdges())
			s.append(grafo().getEndpoints(e)).append(e.getPeso()).append(';');
		return s.toString();
	}

	@Test
	public void guardarYAbrirDevuelvenElMismoGrafo() throws Exception {
		vertice a = nodo(100, 100);
		vertice b = nodo(300, 120);
		vertice c = nodo(150, 300);
		unir(a, b, 2.5f);
		unir(b, c, 1);
		String antes = describir();
		String ruta = new File(carpeta.getRoot(), "grafo.xml").getPath();
		pulsar("Guardar", ruta);
		String xml = new String(Files.readAllBytes(new File(ruta).toPath()), "UTF-8");
		// The saved XML must declare the cost and coordinate keys.
		assertTrue(xml, xml.contains("\"coste\"") && xml.contains("\"X\"") && xml.contains("\"Y\""));

		// Clearing the graph and adding a stray vertex ensures that a match after Abrir comes from
		// the file, not from leftover state.
		pulsar("Nuevo");
		nodo(50, 50);
		pulsar("Abrir", ruta);
		assertEquals(antes, describir());
		// The label of the edge between 0 and 1 reads the reloaded cost, 2.5.
		assertEquals("2.5", vv.getRenderContext().getEdgeLabelTransformer().transform(grafo().findEdge(buscarNodo("0"), buscarNodo("1"))));

		// Cancelling the open dialog leaves the loaded graph untouched.
		pulsar("Abrir", (String) null);
		assertEquals(antes, describir());
	}

	private vertice buscarNodo(String nombre){
		for (vertice v : grafo().getVertices())
			if (v.toString().equals(nombre))
				return v;
		return null;
	}

	@Test
	public void abrirUnArchivoIncorrectoAvisa() throws Exception {
		File texto = carpeta.newFile("texto.xml");
		Files.write(texto.toPath(), "no es graphml".getBytes("UTF-8"));
		// The trailing null closes the error dialog, whose text is the first message.
		List<String> mensajes = pulsar("Abrir", texto.getPath(), null);
		assertTrue(mensajes.get(0), mensajes.get(0).startsWith("ERROR abriendo"));

		File sinClaves = carpeta.newFile("sinclaves.xml");
		Files.write(sinClaves.toPath(), ("<?xml version=\"1.0\"?><graphml xmlns=\"http://graphml.graphdrawing.org/xmlns\">"
				+ "<graph edgedefault=\"undirected\"><node id=\"0\"/></graph></graphml>").getBytes("UTF-8"));
		mensajes = pulsar("Abrir", sinClaves.getPath(), null);
		assertTrue(mensajes.get(0), mensajes.get(0).startsWith("ERROR abriendo"));
	}

	@Test
	public void guardarGEscribeElGrafoEnFormatoPajek() throws Exception {
		unir(nodo(100, 100), nodo(300, 100), 1);
		GuardarGrafo guardar = new GuardarGrafo();
		guardar.setGrafo(grafo());
		// Given a path ending in .net, the file read below is x.graph in the same folder.
		guardar.guardarG(new File(carpeta.getRoot(), "x.net").getPath());
		List<String> lineas = Files.readAllLines(new File(carpeta.getRoot(), "x.graph").toPath());
		assertEquals("*Vertices 2", lineas.get(0));
		// Vertices 0 and 1 appear as 1 and 2, so their edge of cost 1 is written as "1 2 1.0".
		assertTrue(lineas.toString(), lineas.contains("*Edges") && lineas.contains("1 2 1.0"));
	}
}
