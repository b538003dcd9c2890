/*
 * Stand-in for the applet viewer (the host that a browser's Java plug-in or appletviewer used to
 * be), which is gone from the JDK. It does the host's part and no more: it creates the real
 * Applet1, calls init() and then start() off the event thread, and shows the applet in a window
 * that exits the program when closed.
 */
import java.awt.EventQueue;

import javax.swing.JFrame;

public class VisorApplet {
	public static void main(String[] args) throws Exception {
		final Applet1 applet = new Applet1();
		applet.init();
		applet.start();
		EventQueue.invokeLater(new Runnable(){
			public void run(){
				JFrame frame = new JFrame("Applet1");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(applet);
				frame.pack();
				frame.setVisible(true);
			}
		});
	}
}
