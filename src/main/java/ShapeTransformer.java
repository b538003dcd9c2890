/*
 * Chooses each vertex's drawn shape from the search endpoints, which are read statically from
 * algoritmos. Every shape is built by the inherited factory at size 20 with aspect ratio 1.
 */
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.decorators.AbstractVertexShapeTransformer;

import java.awt.Shape;

import org.apache.commons.collections15.Transformer;

public class ShapeTransformer<V,E> extends AbstractVertexShapeTransformer<V>
        implements Transformer<V,Shape> {
    
    protected boolean stretch = false;
    protected boolean scale = false;
    protected boolean funny_shapes = false;
  
    protected Graph<V,E> graph;
    
    /**
     * Gives every vertex a fixed size of 20 and an aspect ratio of 1.
     */
    public ShapeTransformer(Graph<V,E> graphIn) {
    	
        graph = graphIn;
        
        setSizeTransformer(new Transformer<V,Integer>() {
            public Integer transform(V v) {
            	
                return 20;
           
            }
        });
        
        setAspectRatioTransformer(new Transformer<V,Float>() {
            public Float transform(V v) {
            	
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
    
    /**
     * Checks run in order, so a vertex equal to both VFrom and VTo gets the triangle. While an
     * endpoint is null, no vertex matches it, and all other vertices get an ellipse. The shape is
     * worked out again on every call, so a change of endpoints shows on the next call.
     */
    public Shape transform(V v) {
    	
    	if(v.equals(algoritmos.VFrom)) return factory.getRegularPolygon(v,3);
    	
    	else if(v.equals(algoritmos.VTo)) return factory.getRegularStar(v,5);
    	
    	else return factory.getEllipse(v);
    	
        
        
    }
    
 

    }
