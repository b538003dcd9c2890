import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.io.PajekNetWriter;

import java.io.File;
import java.io.IOException;

/**
 * Saves graph data in Pajek format.
 */

public class GuardarGrafo {

    Graph elgrafo;
    
    public GuardarGrafo(){}
    public void setGrafo(Graph g){
    	elgrafo=g;
    }
    
    /**
     * Only IOException is caught, so setGrafo must be called first. A null graph throws out of
     * this method.
     */
    public void guardarG(String filename){
        
        System.out.println("Save: \"" + filename + "\"");
        
        try {
        
            String filenameGraph; 
            // Uses the last dot after the last separator, so a dot in a directory name is kept.
            // "net.txt" becomes "net.graph", and "net" becomes "net.graph".
            int punto = filename.lastIndexOf('.') > filename.lastIndexOf(File.separatorChar) ? filename.lastIndexOf('.') : -1;
            String filenameBare = punto >= 0 ? filename.substring(0,punto) : filename;
            filenameGraph= filenameBare+"."+"graph";

            System.out.println("Save data:\n nodes: "+elgrafo.getVertexCount()+"\n edges: "+elgrafo.getEdgeCount());
            
            PajekNetWriter graphWriter = new PajekNetWriter();
            graphWriter.save(elgrafo, filenameGraph);
            
            
    
            System.out.println("Save done!");
            
        } catch (IOException e) {
        	System.err.println("Saving faled: " + e);
      
        }
        
    }

}
