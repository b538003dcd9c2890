import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PinturaTest extends PruebaApplet {
	private BufferedImage imagen;

	/** The colour painted at that offset from the vertex's centre. */
	private Color color(vertice v, int dx, int dy){
		Point2D p = vv.getGraphLayout().transform(v);
		return new Color(imagen.getRGB((int) p.getX() + dx, (int) p.getY() + dy));
	}

	/** Inside the vertex, off its centre where the edges end. */
	private Color relleno(vertice v){
		return color(v, -4, 5);
	}

	/** Just outside the vertex, straight above it: dark only under a thick border. */
	private Color borde(vertice v){
		return color(v, 0, -11);
	}

	@Test
	public void unaBusquedaPintaCadaNodoDeSuColor() throws Exception {
		vertice[] v = ejemplo(2);
		pulsar("Coste Uniforme");
		for (int i = 0; i < 4; i++)
			pulsar(">");
		imagen = new BufferedImage(vv.getWidth(), vv.getHeight(), BufferedImage.TYPE_INT_RGB);
		enEdt(new Runnable(){
			public void run(){
				vv.paint(imagen.getGraphics());
			}
		});
		Color solucion = relleno(v[1]), visitado = relleno(v[3]), frontera = relleno(v[4]), intacto = relleno(v[5]);
		assertTrue("solucion " + solucion, solucion.equals(Color.GREEN));
		assertTrue("visitado " + visitado, Math.abs(visitado.getRed() - 191) < 3 && visitado.getRed() == visitado.getBlue());
		assertTrue("frontera " + frontera, frontera.getBlue() == 255 && frontera.getRed() < 60);
		assertTrue("intacto " + intacto, intacto.getRed() == 255 && intacto.getGreen() > 190 && intacto.getBlue() < 200);
		// The current node, the last visited, has the thick border; the others the thin one.
		assertTrue(borde(v[3]).getRed() < 100);
		assertTrue(borde(v[1]).getRed() > 200);
	}
}
