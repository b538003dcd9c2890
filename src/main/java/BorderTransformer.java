import edu.uci.ics.jung.graph.Graph;

import java.awt.BasicStroke;
import java.awt.Stroke;

import org.apache.commons.collections15.Transformer;

/**
 * Border width per vertex: 4 for the current node pi, 2 for frontier nodes, 1 otherwise.
 */
public class BorderTransformer<vertice,arista> implements Transformer<vertice,Stroke> {
	private boolean highlight=false;
	private Stroke heavy = new BasicStroke(4);
	private Stroke medium = new BasicStroke(2);
	private Stroke light = new BasicStroke(1);
	private vertice pi;
	private Graph<vertice,arista> graph;

	public BorderTransformer(Graph<vertice,arista> graph, vertice actual){
		super();
		this.graph=graph;
		this.pi=actual;
	}


	public BorderTransformer(Graph<vertice,arista> graph){
		super();
		this.graph=graph;
	}

	public void setHighlight(boolean b){
		highlight=b;
	}

	public void setPi(vertice x){
		pi=x;
	}

	public Stroke transform(vertice v){
		// With highlighting off or no current node, every vertex gets the thin border.
		if (!highlight || pi==null)
			return light;
		else{
			// Any failure while reading the frontier falls back to the thin border.
			try {
				if (pi.equals(v))
					return heavy;
				else if(algoritmos.LFront.contains(v))
					return medium;
			}
			catch (Exception e){
				System.out.println("problema en BordersTransformer.java");
			}
			return light;
		}
	}
}
