/*
 * Wraps a JUNG editing modal mouse whose vertex and edge factories both come from one Factoria,
 * and swaps the library's popup editing plugin for a custom one built from the same factories.
 * edit and pick switch the mouse mode, and resetFactoria resets the factory shared with the mouse.
 */
import edu.uci.ics.jung.visualization.RenderContext;
import edu.uci.ics.jung.visualization.control.EditingModalGraphMouse;
import edu.uci.ics.jung.visualization.control.ModalGraphMouse;

import javax.swing.JMenu;

public class grafoMouse {
	private EditingModalGraphMouse gm;
	private Factoria f = new Factoria ();
	private EditingPopupGraphMousePlugin1<vertice,arista> edit;
	
	public grafoMouse(RenderContext<vertice, arista> re){
		gm = new EditingModalGraphMouse<vertice, arista> (re,f.getFactoriaVertices(), f.getFactoriaAristas());
		edit = new EditingPopupGraphMousePlugin1<vertice, arista>(f.getFactoriaVertices(), f.getFactoriaAristas()); 
		// Taking out the default popup plugin leaves the custom one as the only popup editor.
		gm.remove(gm.getPopupEditingPlugin());
		gm.add(edit);
	}
	
	public void edit() {
		gm.setMode(ModalGraphMouse.Mode.EDITING);
		gm.remove(gm.getPopupEditingPlugin());
		gm.add(edit);
	}
	
	public void pick() {
		gm.setMode(ModalGraphMouse.Mode.PICKING);
	}
	
	public JMenu getModeMenu() {
		return gm.getModeMenu();
	}
	
	public EditingModalGraphMouse getMouse() {
		return gm;
	}
	
	public void resetFactoria() {
		f.resetVertices();
		f.resetAristas();
	}
	
	public Factoria getFactoria (){
		return f;
	}
	
}
