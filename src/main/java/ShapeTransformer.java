import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.decorators.AbstractVertexShapeTransformer;

import java.awt.Shape;

import org.apache.commons.collections15.Transformer;

/**
 * Here vertice and arista are type parameters, not the classes of the same name.
 */
public class ShapeTransformer<vertice,arista> extends AbstractVertexShapeTransformer<vertice>
        implements Transformer<vertice,Shape> {
    
    protected boolean stretch = false;
    protected boolean scale = false;
    protected boolean funny_shapes = false;
  
    protected Graph<vertice,arista> graph;
    
    /**
     * Gives every vertex a fixed size of 20 and an aspect ratio of 1.
     */
    public ShapeTransformer(Graph<vertice,arista> graphIn) {
    	
        graph = graphIn;
        
        setSizeTransformer(new Transformer<vertice,Integer>() {
            public Integer transform(vertice v) {
            	
                return 20;
           
            }
        });
        
        setAspectRatioTransformer(new Transformer<vertice,Float>() {
            public Float transform(vertice v) {
            	
                return 1.0f;
           
            }
        });
    }
    
 
    public void setStretching(boolean stretch) {
    	
        this.stretch = stretch;
    
    }
    
    public void setScaling(boolean scale) {
    	
        this.scale = scale;
   
    }
    
    public void useFunnyShapes(boolean use) {
    	
        this.funny_shapes = use;
     
    }
    
    public Shape transform(vertice v) {
    	
    	// The start is drawn as a triangle and the goal as a five-point star. A vertex that is
    	// both is drawn as a triangle. Every other vertex is an ellipse.
    	if(v.equals(algoritmos.VFrom)) return factory.getRegularPolygon(v,3);
    	
    	else if(v.equals(algoritmos.VTo)) return factory.getRegularStar(v,5);
    	
    	else return factory.getEllipse(v);
    	
        
        
    }
    
 

    }
