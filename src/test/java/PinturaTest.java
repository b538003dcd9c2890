import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PinturaTest extends PruebaApplet {
	private BufferedImage imagen;

	/** The colour painted inside the vertex, off its centre where the edges end, or that far above it. */
	private Color color(vertice v, int arriba){
		int x = (int) vv.getGraphLayout().transform(v).getX();
		int y = (int) vv.getGraphLayout().transform(v).getY();
		return arriba == 0 ? new Color(imagen.getRGB(x - 4, y + 5)) : new Color(imagen.getRGB(x, y - arriba));
	}

	@Test
	public void unaBusquedaPintaCadaNodoDeSuColor() throws Exception {
		vertice[] v = ejemplo("2");
		pulsar("Coste Uniforme");
		for (int i = 0; i < 4; i++)
			pulsar(">");
		imagen = new BufferedImage(vv.getWidth(), vv.getHeight(), BufferedImage.TYPE_INT_RGB);
		enEdt(new Runnable(){
			public void run(){
				vv.paint(imagen.getGraphics());
			}
		});
		Color solucion = color(v[1]), visitado = color(v[3]), frontera = color(v[4]), intacto = color(v[5]);
		assertTrue("solucion " + solucion, solucion.equals(Color.GREEN));
		assertTrue("visitado " + visitado, Math.abs(visitado.getRed() - 191) < 3 && visitado.getRed() == visitado.getBlue());
		assertTrue("frontera " + frontera, frontera.getBlue() == 255 && frontera.getRed() < 60);
		assertTrue("intacto " + intacto, intacto.getRed() == 255 && intacto.getGreen() > 190 && intacto.getBlue() < 200);
		// The current node, the last visited, has the thick border; the others the thin one.
		assertTrue(color(v[3], 11).getRed() < 100);
		assertTrue(color(v[1], 11).getRed() > 200);
	}

	private Color color(vertice v){
		return color(v, 0);
	}
}
