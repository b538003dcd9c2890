import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the real Applet1 as its host does (init, then start) in a window, and drives it as a user:
 * menu items and buttons by doClick, the viewer by MouseEvents, and modal dialogs answered from
 * another thread.
 */
public abstract class PruebaApplet {
	protected Applet1 applet;
	protected JFrame frame;
	protected VisualizationViewer<vertice,arista> vv;

	static {
		// MouseEvent is loaded before any window shows. Loading it takes the AWT lock, and the X
		// thread, holding that lock, waits for the class when the pointer enters a new window.
		MouseEvent.getMouseModifiersText(0);
	}

	@Before
	@SuppressWarnings("unchecked")
	public void arrancar() throws Exception {
		algoritmos.setFrom(null);
		algoritmos.setTo(null);
		applet = new Applet1();
		applet.init();
		applet.start();
		enEdt(new Runnable(){
			public void run(){
				frame = new JFrame();
				frame.add(applet);
				frame.pack();
				frame.setVisible(true);
			}
		});
		vv = (VisualizationViewer<vertice,arista>) buscar(applet.getContentPane(), VisualizationViewer.class, null);
	}

	@After
	public void cerrar() throws Exception {
		enEdt(new Runnable(){
			public void run(){
				frame.dispose();
			}
		});
	}

	protected Graph<vertice,arista> grafo(){
		return vv.getGraphLayout().getGraph();
	}

	/** The first component of that class, and with that text if one is given, in menus too. */
	protected static <T extends Component> T buscar(Container c, Class<T> clase, String texto){
		Component[] hijos = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
		for (Component h : hijos){
			if (clase.isInstance(h) && (texto == null || texto.equals(((AbstractButton) h).getText())))
				return clase.cast(h);
			if (h instanceof Container){
				T t = buscar((Container) h, clase, texto);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	protected AbstractButton boton(String texto){
		AbstractButton b = buscar(applet.getRootPane(), AbstractButton.class, texto);
		if (b == null)
			for (Window w : Window.getWindows())
				if (b == null && w.isShowing())
					b = buscar(w, AbstractButton.class, texto);
		return b;
	}

	/** On the event thread, as the program runs its handlers. */
	protected static void enEdt(Runnable r){
		try {
			if (EventQueue.isDispatchThread())
				r.run();
			else
				EventQueue.invokeAndWait(r);
		}
		catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	protected void raton(int id, double x, double y, int modificadores, boolean popup){
		final MouseEvent e = new MouseEvent(vv, id, System.currentTimeMillis(), modificadores, (int) x, (int) y, 1, popup,
				popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1);
		enEdt(new Runnable(){
			public void run(){
				vv.dispatchEvent(e);
			}
		});
	}

	/** A click on the menu item or button with that text, answering the dialogs it opens. */
	protected List<String> pulsar(final String texto, String... respuestas) throws Exception {
		return dialogos(new Runnable(){
			public void run(){
				boton(texto).doClick();
			}
		}, respuestas);
	}

	protected void clic(double x, double y){
		raton(MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON1_MASK, false);
		raton(MouseEvent.MOUSE_RELEASED, x, y, InputEvent.BUTTON1_MASK, false);
	}

	protected void clic(Point2D p){
		clic(p.getX(), p.getY());
	}

	/** A click in editing mode on empty space: the vertex it adds. */
	protected vertice nodo(double x, double y){
		clic(x, y);
		return vv.getPickSupport().getVertex(vv.getGraphLayout(), x, y);
	}

	/** A drag in editing mode from one vertex to another: the edge it adds, with that cost. */
	protected arista unir(vertice a, vertice b, float coste){
		return unir(a, b, coste, 0);
	}

	/** The same drag with those keys held; with SHIFT_MASK the edge is directed from a to b. */
	protected arista unir(vertice a, vertice b, float coste, int teclas){
		Point2D desde = vv.getGraphLayout().transform(a), hasta = vv.getGraphLayout().transform(b);
		raton(MouseEvent.MOUSE_PRESSED, desde.getX(), desde.getY(), InputEvent.BUTTON1_MASK | teclas, false);
		raton(MouseEvent.MOUSE_DRAGGED, hasta.getX(), hasta.getY(), InputEvent.BUTTON1_MASK | teclas, false);
		raton(MouseEvent.MOUSE_RELEASED, hasta.getX(), hasta.getY(), InputEvent.BUTTON1_MASK | teclas, false);
		arista e = grafo().findEdge(a, b);
		e.setPeso(coste);
		return e;
	}

	/** Vertices 0 to 5, edges of cost 1 0-1, 1-2, 0-3 and 3-4, and 5 alone; 0 is the origin. */
	protected vertice[] ejemplo(int objetivo) throws Exception {
		double[][] p = {{100, 100}, {250, 100}, {400, 100}, {250, 250}, {400, 250}, {100, 400}};
		vertice[] v = new vertice[p.length];
		for (int i = 0; i < p.length; i++)
			v[i] = nodo(p[i][0], p[i][1]);
		unir(v[0], v[1], 1);
		unir(v[1], v[2], 1);
		unir(v[0], v[3], 1);
		unir(v[3], v[4], 1);
		elegir("Origen:", v[0]);
		elegir("Objetivo:", v[objetivo]);
		return v;
	}

	/** Origen or Objetivo, then a click on that vertex. */
	protected void elegir(String boton, vertice v) throws Exception {
		pulsar(boton);
		clic(vv.getGraphLayout().transform(v));
	}

	/**
	 * Runs the action on the event thread and answers, in order, the modal dialogs it opens: a FileDialog
	 * with a path (null cancels), a JOptionPane with its input (null cancels or closes). Gives the
	 * message of each JOptionPane answered.
	 */
	protected List<String> dialogos(Runnable accion, final String... respuestas) throws Exception {
		final List<String> mensajes = new ArrayList<String>();
		Thread hilo = new Thread(){
			public void run(){
				try {
					for (String r : respuestas)
						responder(r, mensajes);
				}
				catch (InterruptedException e){
				}
			}
		};
		hilo.start();
		FutureTask<Object> tarea = new FutureTask<Object>(accion, null);
		EventQueue.invokeLater(tarea);
		try {
			tarea.get(20, TimeUnit.SECONDS);
		}
		catch (TimeoutException e){
			// A dialog that no answer was given for: closed, so that the run goes on.
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					w.dispose();
			throw new AssertionError("Un di\u00e1logo sin respuesta: " + mensajes);
		}
		finally {
			hilo.interrupt();
		}
		return mensajes;
	}

	private static void responder(final String respuesta, List<String> mensajes) throws InterruptedException {
		while (true){
			for (Window w : Window.getWindows()){
				if (!w.isShowing())
					continue;
				if (w instanceof FileDialog){
					FileDialog fd = (FileDialog) w;
					File f = respuesta == null ? null : new File(respuesta);
					if (f != null)
						fd.setDirectory(f.getParent() + File.separator);
					fd.setFile(f == null ? null : f.getName());
					fd.setVisible(false);
					esperarCierre(w);
					return;
				}
				final JOptionPane pane = w instanceof JDialog ? buscar(((JDialog) w).getContentPane(), JOptionPane.class, null) : null;
				if (pane != null){
					mensajes.add(String.valueOf(pane.getMessage()));
					EventQueue.invokeLater(new Runnable(){
						public void run(){
							if (respuesta != null)
								pane.setInputValue(respuesta);
							pane.setValue(respuesta != null ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION);
						}
					});
					esperarCierre(w);
					return;
				}
			}
			Thread.sleep(50);
		}
	}

	private static void esperarCierre(Window w) throws InterruptedException {
		while (w.isShowing())
			Thread.sleep(20);
	}
}
