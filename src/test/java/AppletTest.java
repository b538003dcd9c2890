/*
 * Checks the interface that init and start build, through the shared harness. The menus and their
 * items, the mouse mode, the origin, target and step buttons, the empty label and the empty graph
 * must all be in place. Toggling step-by-step mode must hide and then show the three step buttons.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

import org.junit.Test;

public class AppletTest extends PruebaApplet {

	@Test
	public void initYStartConstruyenLaInterfaz(){
		JMenuBar barra = applet.getJMenuBar();
		// Three menus: file, searches and the mouse-mode menu checked below.
		assertEquals(3, barra.getMenuCount());
		assertEquals("Archivo", barra.getMenu(0).getText());
		assertEquals("Busquedas", barra.getMenu(1).getText());
		for (String t : new String[]{"Nuevo", "Abrir", "Guardar"})
			assertNotNull(t, buscar(barra.getMenu(0), AbstractButton.class, t));
		for (String t : new String[]{"Profundidad", "Anchura", "Coste Uniforme", "A*", "Busqueda Paso a Paso"})
			assertNotNull(t, buscar(barra.getMenu(1), AbstractButton.class, t));
		// The mouse-mode menu that start adds, in editing mode.
		assertTrue(buscar(barra.getMenu(2), AbstractButton.class, "EDITING").isSelected());
		for (String t : new String[]{"Origen:", "Objetivo:", "<", "Resolver", ">"})
			assertTrue(t, boton(t).isShowing());
		assertEquals("---", buscar(applet.getContentPane(), JLabel.class, null).getText());
		assertNotNull(vv);
		// The graph starts empty.
		assertEquals(0, grafo().getVertexCount());
	}

	@Test
	public void pasoAPasoOcultaYMuestraLosBotones() throws Exception {
		AbstractButton paso = boton("Busqueda Paso a Paso");
		// Step mode is on after start, so the first click turns it off.
		assertTrue(paso.isSelected());
		pulsar("Busqueda Paso a Paso");
		assertFalse(paso.isSelected());
		for (String t : new String[]{"<", "Resolver", ">"})
			assertFalse(t, boton(t).isVisible());
		pulsar("Busqueda Paso a Paso");
		for (String t : new String[]{"<", "Resolver", ">"}){
			assertTrue(t, boton(t).isVisible());
			// No search is chosen yet, so the button does nothing.
			pulsar(t);
		}
	}
}
