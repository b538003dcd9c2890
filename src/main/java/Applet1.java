/*
 * Hosts a graph editor in an applet: the user draws a weighted graph, picks an origin and a target
 * vertex, runs one of four search classes (Profundidad, Anchura, Uniforme, Estrella), and saves or
 * loads the graph as GraphML. The chosen endpoints pass to the searches through the static fields
 * algoritmos.VFrom and VTo. After a full solve, the handlers read the static algoritmos.LSol and
 * coste to report the path and its cost. In step mode a menu choice builds the search into
 * busqueda and the arrow buttons move it. Otherwise the choice solves at once from VFrom and shows
 * the result in a dialog.
 */
import edu.uci.ics.jung.algorithms.layout.GraphElementAccessor;
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.OrderedSparseMultigraph;
import edu.uci.ics.jung.io.GraphMLMetadata;
import edu.uci.ics.jung.io.GraphMLReader;
import edu.uci.ics.jung.io.GraphMLWriter;
import edu.uci.ics.jung.io.graphml.EdgeMetadata;
import edu.uci.ics.jung.visualization.picking.PickedState;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.commons.collections15.BidiMap;
import org.apache.commons.collections15.Transformer;

public class Applet1 extends JApplet{
	/**
	 * Wrapper around the graph, its layout and the viewer; every handler reaches the graph and
	 * repaints through it.
	 */
	private final Interface sgv=new Interface();
	/**
	 * Mirrors the "paso a paso" checkbox, which starts selected, so step mode is on from the
	 * start.
	 */
	private boolean step=true;
	/**
	 * Search being stepped; null until a search menu item is chosen and again after each mode
	 * toggle, and the step buttons do nothing while it is null.
	 */
	private algoritmos busqueda;

	@Override
	public void init(){
		try {
			// invokeAndWait builds the whole interface on the event thread before init returns;
			// any failure is only printed, leaving the applet partly built.
			EventQueue.invokeAndWait(new Runnable(){
				public void run(){
					initComponents();
					// Added after the two control panels that initComponents placed, so the
					// page-axis box layout stacks the viewer below them.
					getContentPane().add(sgv.getVisualizador());
					// Colouring starts on to match step mode being the default.
					sgv.getVV().setColorear(true);	
				}
			});
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public void start(){	
		// Appended after the Archivo and Busquedas menus built in initComponents, so the
		// mouse-mode menu sits last; the viewer then starts in editing mode.
		menuBar.add(sgv.getMouseModes());
		sgv.setMouseEditing();
	}
	public static void main(String[] args){}

	/**
	 * Builds every widget and wires each listener to a private handler; runs once, from init on
	 * the event thread.
	 */
	private void initComponents(){//{{{
		panelSouth = new JPanel();
		btnFrom = new JButton();
		lblFrom = new JLabel();
		btnTo = new JButton();
		lblTo = new JLabel();
		lblInfo = new JLabel();
		jPanel1 = new JPanel();
		pnl_step = new JPanel();
		step_back = new JButton();
		step_end = new JButton();
		step_forward = new JButton();
		menuBar = new JMenuBar();
		jMenu1 = new JMenu();
		nuevo = new JMenuItem();
		abrir = new JMenuItem();
		guardar = new JMenuItem();
		jMenu2 = new JMenu();
		profundidad = new JMenuItem();
		anchura = new JMenuItem();
		uniforme = new JMenuItem();
		AStar = new JMenuItem();
		jSeparator2 = new JSeparator();
		chk_paso = new JCheckBoxMenuItem();

		// Page-axis box layout stacks the panels top to bottom in the order they are added.
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.PAGE_AXIS));

		panelSouth.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 10));
		btnFrom.setText("Origen:");
		btnFrom.setHorizontalAlignment(SwingConstants.TRAILING);
		btnFrom.setHorizontalTextPosition(SwingConstants.LEFT);
		btnFrom.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				btnFromActionPerformed(evt);
			}
		});
		panelSouth.add(btnFrom);
		lblFrom.setHorizontalAlignment(SwingConstants.TRAILING);
		lblFrom.setText("---");
		lblFrom.setHorizontalTextPosition(SwingConstants.LEFT);
		lblFrom.setMinimumSize(new Dimension(42, 14));
		panelSouth.add(lblFrom);
		btnTo.setText("Objetivo:");
		btnTo.setHorizontalAlignment(SwingConstants.RIGHT);
		btnTo.setHorizontalTextPosition(SwingConstants.LEFT);
		btnTo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				btnToActionPerformed(evt);
			}
		});
		panelSouth.add(btnTo);
		lblTo.setHorizontalAlignment(SwingConstants.TRAILING);
		lblTo.setText("---");
		lblTo.setHorizontalTextPosition(SwingConstants.LEFT);
		lblTo.setMinimumSize(new Dimension(30, 14));
		panelSouth.add(lblTo);
		lblInfo.setText("   ");
		panelSouth.add(lblInfo);

		getContentPane().add(panelSouth);

		jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		// Disabling a Swing panel does not disable the buttons inside it, so the step buttons stay
		// clickable and their handlers guard against a null search.
		pnl_step.setEnabled(false);
		step_back.setText("<");
		step_back.setHorizontalAlignment(SwingConstants.LEFT);
		step_back.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				step_backActionPerformed(evt);
			}
		});
		pnl_step.add(step_back);
		step_end.setText("Resolver");
		step_end.setHorizontalAlignment(SwingConstants.LEFT);
		step_end.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				step_endActionPerformed(evt);
			}
		});
		pnl_step.add(step_end);
		step_forward.setText(">");
		step_forward.setHorizontalAlignment(SwingConstants.LEFT);
		step_forward.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				step_forwardActionPerformed(evt);
			}
		});
		pnl_step.add(step_forward);
		jPanel1.add(pnl_step);

		getContentPane().add(jPanel1);

		jMenu1.setText("Archivo");
		jMenu1.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent evt){
				jMenu1MouseClicked(evt);
			}
		});
		nuevo.setText("Nuevo");
		nuevo.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent evt){
				nuevoMouseClicked(evt);
			}
		});
		nuevo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				nuevoActionPerformed(evt);
			}
		});
		jMenu1.add(nuevo);
		abrir.setText("Abrir");
		abrir.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				abrirActionPerformed(evt);
			}
		});
		jMenu1.add(abrir);
		guardar.setText("Guardar");
		guardar.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				guardarActionPerformed(evt);
			}
		});
		jMenu1.add(guardar);
		menuBar.add(jMenu1);
		jMenu2.setText("Busquedas");
		profundidad.setText("Profundidad");
		profundidad.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				profundidadActionPerformed(evt);
			}
		});
		jMenu2.add(profundidad);
		anchura.setText("Anchura");
		anchura.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				anchuraActionPerformed(evt);
			}
		});
		jMenu2.add(anchura);
		uniforme.setText("Coste Uniforme");
		uniforme.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				uniformeActionPerformed(evt);
			}
		});
		jMenu2.add(uniforme);
		AStar.setText("A*");
		AStar.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				AStarActionPerformed(evt);
			}
		});
		jMenu2.add(AStar);
		jMenu2.add(jSeparator2);
		// Starts checked to agree with step being true.
		chk_paso.setSelected(true);
		chk_paso.setText("Busqueda Paso a Paso");
		chk_paso.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				chk_pasoActionPerformed(evt);
			}
		});
		jMenu2.add(chk_paso);

		menuBar.add(jMenu2);

		setJMenuBar(menuBar);
	}//}}}

	private void nuevoMouseClicked(MouseEvent evt){
	}

	private void nuevoActionPerformed(ActionEvent evt){
		sgv.resetGrafo();
	}

	private void jMenu1MouseClicked(MouseEvent evt){
	}

	/**
	 * Arms a one-shot pick of the target: switches the viewer to picking, clears the current
	 * selection and installs a mouse listener that writes algoritmos.VTo.
	 */
	private void btnToActionPerformed(ActionEvent evt){
		final GraphElementAccessor<vertice, arista> pickSupport = sgv.getVisualizador().getPickSupport();
		final PickedState<vertice> picked_state = sgv.getEstado();
		sgv.setMousePicking();
		lblInfo.setText("Selecciona el nodo Destino");
		picked_state.clear();
		sgv.getVisualizador().repaint();
		// The listener removes itself and returns to editing after a vertex is picked or after a
		// click on empty space; clicking the origin only shows a message and keeps it armed for
		// another try, and non-left clicks are ignored.
		sgv.getVisualizador().addMouseListener(new MouseAdapter(){
			@Override public void mousePressed(MouseEvent e){
				if (pickSupport != null && picked_state != null){
					if (SwingUtilities.isLeftMouseButton(e)){
						Layout<vertice, arista> layout = sgv.getVisualizador().getGraphLayout();
						Point2D ip=e.getPoint();
						// Returns the vertex drawn under the click point in the current layout, or
						// null when the click hits no vertex.
						vertice v=pickSupport.getVertex(layout,ip.getX(),ip.getY());
						// Compared by reference with VFrom; while no origin is set VFrom is null,
						// so any vertex is accepted.
						if(v!=null && v!=algoritmos.VFrom){
							algoritmos.VTo = v;
							lblTo.setText(v.toString());
							lblInfo.setText("");
							sgv.getVisualizador().removeMouseListener(this);
							sgv.setMouseEditing();
						}
						else if(v==null){
							JOptionPane.showMessageDialog(null,"Debes seleccionar un nodo");
							sgv.getVisualizador().removeMouseListener(this);
							sgv.setMouseEditing();
						}
						else if(v==algoritmos.VFrom)
							JOptionPane.showMessageDialog(null,"El nodo origen ha de ser distinto al nodo destino.");
					} 
				}
			}
		});
	}


	/**
	 * Same one-shot pick as btnToActionPerformed, but writes algoritmos.VFrom and refuses the
	 * current target instead.
	 */
	private void btnFromActionPerformed(ActionEvent evt){
		final GraphElementAccessor<vertice, arista> pickSupport = sgv.getVisualizador().getPickSupport();
		final PickedState<vertice> picked_state = sgv.getEstado();
		sgv.setMousePicking();
		lblInfo.setText("Selecciona el nodo Origen");
		picked_state.clear();
		sgv.getVisualizador().repaint();
		sgv.getVisualizador().addMouseListener(new MouseAdapter(){
			@Override public void mousePressed(MouseEvent e){
				if (pickSupport != null && picked_state != null){
					if (SwingUtilities.isLeftMouseButton(e)){
						Layout<vertice, arista> layout = sgv.getVisualizador().getGraphLayout();
						Point2D ip=e.getPoint();
						vertice v=pickSupport.getVertex(layout,ip.getX(),ip.getY());
						if(v!=null && v!=algoritmos.VTo){
							algoritmos.VFrom = v;
							lblFrom.setText(v.toString());
							lblInfo.setText("");
							sgv.getVisualizador().removeMouseListener(this);
							sgv.setMouseEditing();
							// Only a successful origin pick switches border and shape rendering on
							// in the viewer.
							sgv.getVV().setBordes(true);
							sgv.getVV().setShapes(true);
						}
						else if(v==null){
							JOptionPane.showMessageDialog(null,"Debes seleccionar un nodo");
							sgv.getVisualizador().removeMouseListener(this);
							sgv.setMouseEditing();
						}
						else if(v==algoritmos.VTo)
							JOptionPane.showMessageDialog(null,"El nodo origen ha de ser distinto al nodo destino.");
					} 
				}
			}
		});
	}

	/**
	 * In step mode a fresh search takes its first step and the viewer repaints. Otherwise the
	 * search solves from VFrom and colouring and borders go off around a modal dialog showing LSol
	 * and coste. After the dialog closes, both come back on.
	 */
	private void profundidadActionPerformed(ActionEvent evt){
		if(step){
			busqueda=new Profundidad(sgv.getGrafo());
			busqueda.step();
			sgv.getVisualizador().repaint();
		}
		else{
			busqueda=new Profundidad(sgv.getGrafo());
			busqueda.solucion(algoritmos.VFrom);
			// With colouring off, ColorTransformer switches to solution mode: path vertices green
			// and all others faint grey (alpha 0.2) while the dialog is up.
			sgv.getVV().setColorear(false);
			sgv.getVV().setBordes(false);
			sgv.getVisualizador().repaint();
			JOptionPane.showMessageDialog(null,"Solucion: "+algoritmos.LSol.toString()+'\n'+"Coste: "+algoritmos.coste.toString(),"Profundidad",javax.swing.JOptionPane.PLAIN_MESSAGE);
			sgv.getVV().setBordes(true);
			sgv.getVV().setColorear(true);
			sgv.getVisualizador().repaint();
		}
	}

	/**
	 * Rewinds one step and moves the thick border onto the node the search now reports as current.
	 */
	private void step_backActionPerformed(ActionEvent evt){
		// Before a search is chosen there is nothing to step.
		if(busqueda==null) return;
		busqueda.stepBack();
		sgv.getVV().setBordesV(busqueda.nodoActual());
		sgv.getVisualizador().repaint();
	}

	/**
	 * The branch follows whether the step buttons are visible, not the checkbox state. Both
	 * branches set busqueda to null, so a search started in one mode can never be stepped in the
	 * other.
	 */
	private void chk_pasoActionPerformed(ActionEvent evt){
		if(step_back.isVisible()){
			step_back.setVisible(false);
			step_end.setVisible(false);
			step_forward.setVisible(false);
			// Direct mode hides step highlighting; colouring off also puts the colour transformer
			// into solution mode.
			sgv.getVV().setBordes(false);
			sgv.getVV().setColorear(false);
			step=false;
			busqueda=null;
			sgv.getVisualizador().repaint();
		}
		else{
			step_back.setVisible(true);
			step_end.setVisible(true);
			step_forward.setVisible(true);
			sgv.getVV().setBordes(true);
			sgv.getVV().setColorear(true);
			step=true; 
			busqueda=null;	
			sgv.getVisualizador().repaint();
		}	  
	}

	/**
	 * Same flow as profundidadActionPerformed, with an Anchura search and the dialog titled
	 * "Anchura".
	 */
	private void anchuraActionPerformed(ActionEvent evt){
		if(step){
			busqueda=new Anchura(sgv.getGrafo());
			busqueda.step();
			sgv.getVisualizador().repaint();
		}
		else{
			busqueda=new Anchura(sgv.getGrafo());
			busqueda.solucion(algoritmos.VFrom);
			sgv.getVV().setColorear(false);
			sgv.getVV().setBordes(false);
			sgv.getVisualizador().repaint();
			JOptionPane.showMessageDialog(null,"Solucion: "+algoritmos.LSol.toString()+'\n'+"Coste: "+algoritmos.coste.toString(),"Anchura",javax.swing.JOptionPane.PLAIN_MESSAGE);
			sgv.getVV().setColorear(true);
			sgv.getVV().setBordes(true);
			sgv.getVisualizador().repaint();
		}
	}

	/**
	 * Same flow as profundidadActionPerformed, with a Uniforme search and the dialog titled
	 * "Uniforme".
	 */
	private void uniformeActionPerformed(ActionEvent evt){
		if(step){
			busqueda=new Uniforme(sgv.getGrafo());
			busqueda.step();
			sgv.getVisualizador().repaint();
		}
		else{
			busqueda=new Uniforme(sgv.getGrafo());
			busqueda.solucion(algoritmos.VFrom);
			sgv.getVV().setColorear(false);
			sgv.getVV().setBordes(false);
			sgv.getVisualizador().repaint();
			JOptionPane.showMessageDialog(null,"Solucion: "+algoritmos.LSol.toString()+'\n'+"Coste: "+algoritmos.coste.toString(),"Uniforme",javax.swing.JOptionPane.PLAIN_MESSAGE);
			sgv.getVV().setColorear(true);
			sgv.getVV().setBordes(true);
			sgv.getVisualizador().repaint();
		}
	}

	/**
	 * Finishes the current stepped search from VFrom without a dialog; colouring ends on, so the
	 * result stays drawn with solution vertices green.
	 */
	private void step_endActionPerformed(ActionEvent evt){
		if(busqueda==null) return;
		busqueda.solucion(algoritmos.VFrom);
		sgv.getVV().setColorear(false);
		sgv.getVV().setBordes(false);
		sgv.getVisualizador().repaint();
		sgv.getVV().setBordes(true);
		sgv.getVV().setColorear(true);
		sgv.getVisualizador().repaint();
	}

	/**
	 * Advances one step and moves the thick border onto the search's current node.
	 */
	private void step_forwardActionPerformed(ActionEvent evt){
		if(busqueda==null) return;
		busqueda.step();
		sgv.getVV().setBordesV(busqueda.nodoActual());
		sgv.getVisualizador().repaint();
	}

	private void guardarActionPerformed(ActionEvent evt){
		Frame ventana=new Frame();
		FileDialog fd=new FileDialog(ventana, "Guardar",FileDialog.SAVE);
		// The modal dialog blocks until the user confirms or cancels; on cancel getFile returns
		// null and nothing is written.
		fd.show();
		// The dialog keeps the chosen name once its owner, and with it the dialog, is disposed.
		ventana.dispose();
		if(fd.getFile()!=null){
			try{
				File file=new File(fd.getDirectory()+fd.getFile());
				FileWriter txt=new FileWriter(file);
				GraphMLWriter graphml=new GraphMLWriter();
				//bordes
				EdgeMetadata ar=new EdgeMetadata();
				Map<String, EdgeMetadata> mapa=new HashMap<String, EdgeMetadata>();
				for(arista it:sgv.getGrafo().getGrafo().getEdges()){
					ar.setEdge(it);
					mapa.put(it.getArista(),ar);
				}
				// The saved "coste" of each edge is the text the renderer uses as that edge's
				// label.
				Transformer<arista,String> arista_label=sgv.getVisualizador().getRenderContext().getEdgeLabelTransformer();
				Transformer<vertice,String> vertice_x=new verticeTrans();
				Transformer<vertice,String> vertice_y=new verticeTrans2();
				Transformer<arista,String> arista_ids=new aristaTrans<arista>();

				// Runs before saving, so anything it updates is in place when the X and Y
				// transformers are read during save.
				sgv.setLocalizaciones();

				// Edge ids, edge costs and vertex X/Y strings are registered on the writer before
				// save, so each appears as GraphML data in the file.
				graphml.setEdgeIDs(arista_ids);
				graphml.addEdgeData("coste",null,null,arista_label);
				graphml.addVertexData("X", null, null, vertice_x);
				graphml.addVertexData("Y", null, null, vertice_y);
				// Try-with-resources on the existing writer closes the file even when save throws;
				// any error lands in the catch below.
				try(txt){ graphml.save(sgv.getGrafo().getGrafo(),txt); }
			}
			catch(Exception e){
				JOptionPane.showMessageDialog(null,"Error guardando: "+e,"Guardar",javax.swing.JOptionPane.PLAIN_MESSAGE);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loads a GraphML file into the existing graph, then restores vertex positions from the X/Y
	 * data and edge weights from the "coste" data.
	 */
	private void abrirActionPerformed(ActionEvent evt){
		try{
			Frame ventana=new Frame();
			FileDialog fd=new FileDialog(ventana, "Abrir archivo ...", FileDialog.LOAD);
			fd.show();
			ventana.dispose();
			if(fd.getFile()!=null){
				File file=new File(fd.getDirectory()+fd.getFile());
				FileReader txt=new FileReader(file);
				// The reader builds vertices and edges with the mouse plugin's factories, so
				// loaded elements are the same vertice and arista types the editor creates.
				GraphMLReader<OrderedSparseMultigraph<vertice,arista>, vertice, arista> daGraph=new GraphMLReader<OrderedSparseMultigraph<vertice,arista>,vertice,arista>(sgv.getVV().getMouse().getFactoria().getFactoriaVertices(), sgv.getVV().getMouse().getFactoria().getFactoriaAristas());
				// The graph object is taken from the layout before the reset, and the file's
				// vertices and edges are added to that same object.
				Graph aux=sgv.getLayout().getGraph();
				sgv.resetGrafo();
				try(txt){ daGraph.load(txt,(OrderedSparseMultigraph<vertice,arista>) aux); }

				BidiMap<vertice,String> vertex_ids = daGraph.getVertexIDs();
				Map<String,GraphMLMetadata<vertice>> vertex_metadata = daGraph.getVertexMetadata();
				BidiMap<arista,String> arista_ids=daGraph.getEdgeIDs();
				Map<String,GraphMLMetadata<arista>> arista_meta=daGraph.getEdgeMetadata();
				// Files without X or Y vertex data make get return null and the next call throw,
				// which the outer catch reports.
				Transformer<vertice,String> posx=vertex_metadata.get("X").transformer;
				Transformer<vertice,String> posy=vertex_metadata.get("Y").transformer;
				for(vertice it:vertex_ids.keySet()){
					// Each position string is parsed as a double, e.g. "120.5" gives x = 120.5; a
					// non-numeric string throws NumberFormatException.
					double x=Double.parseDouble(posx.transform(it));
					double y=Double.parseDouble(posy.transform(it));
					sgv.getLayout().setLocation(it, new Point2D.Double(x,y));
				}

				Transformer<arista,String> coste=arista_meta.get("coste").transformer;
				// Weights are parsed as Float, e.g. "3.5" gives 3.5f; missing "coste" data or a
				// bad number ends in the catch, after the graph has already been reset and filled.
				for (arista it:arista_ids.keySet())
					it.setPeso(Float.valueOf(coste.transform(it)));
				sgv.getVisualizador().repaint();
			}
			else
				System.out.println("Abrir cancelado!");
		}
		catch(Exception e){
			JOptionPane.showMessageDialog(null,"ERROR abriendo, posiblemente el archivo sea incorrecto: "+e,"Abrir",javax.swing.JOptionPane.PLAIN_MESSAGE);
			e.printStackTrace();
		}
	}

	private void AStarActionPerformed(ActionEvent evt){
		
		if(step){
			busqueda=new Estrella(sgv.getGrafo());
			busqueda.step();
			sgv.getVisualizador().repaint();
		}
		else{
			busqueda=new Estrella(sgv.getGrafo());
			busqueda.solucion(algoritmos.VFrom);
			sgv.getVV().setColorear(false);
			sgv.getVV().setBordes(false);
			sgv.getVisualizador().repaint();
			JOptionPane.showMessageDialog(null,"Solucion: "+algoritmos.LSol.toString()+'\n'+"Coste: "+algoritmos.coste.toString(),"A*",javax.swing.JOptionPane.PLAIN_MESSAGE);
			sgv.getVV().setColorear(true);
			sgv.getVV().setBordes(true);
			sgv.getVisualizador().repaint();
		}
		
		
	}


	// Variables declaration - do not modify
	private JMenuItem AStar;
	private JMenuItem abrir;
	private JMenuItem anchura;
	private JButton btnFrom;
	private JButton btnTo;
	private JCheckBoxMenuItem chk_paso;
	private JMenuItem guardar;
	private JMenu jMenu1;
	private JMenu jMenu2;
	private JPanel jPanel1;
	private JSeparator jSeparator2;
	private JLabel lblFrom;
	private JLabel lblInfo;
	private JLabel lblTo;
	/**
	 * Gets the mouse-mode menu appended in start, after the two menus added here.
	 */
	private JMenuBar menuBar;
	private JMenuItem nuevo;
	private JPanel panelSouth;
	private JPanel pnl_step;
	private JMenuItem profundidad;
	private JButton step_back;
	private JButton step_end;
	private JButton step_forward;
	private JMenuItem uniforme;
	// End of variables declaration
}
