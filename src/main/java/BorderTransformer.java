/*
 * Chooses the outline stroke for each vertex when the viewer draws it. The current vertex is given
 * by the caller, and frontier membership comes from the static algoritmos.LFront. Highlighting
 * stays off until setHighlight(true).
 */
import edu.uci.ics.jung.graph.Graph;

import java.awt.BasicStroke;
import java.awt.Stroke;

import org.apache.commons.collections15.Transformer;

/**
 * Border width per vertex: 4 for the current node, 2 for frontier nodes, 1 otherwise.
 */
public class BorderTransformer<V,E> implements Transformer<V,Stroke> {
	private boolean highlight=false;
	private Stroke heavy = new BasicStroke(4);
	private Stroke medium = new BasicStroke(2);
	private Stroke light = new BasicStroke(1);
	private V actual;
	private Graph<V,E> graph;

	public BorderTransformer(Graph<V,E> graph, V actual){
		super();
		this.graph=graph;
		this.actual=actual;
	}


	public BorderTransformer(Graph<V,E> graph){
		super();
		this.graph=graph;
	}

	public void setHighlight(boolean b){
		highlight=b;
	}

	public void setActual(V x){
		actual=x;
	}

	public Stroke transform(V v){
		// Highlighting off or no current vertex gives the thin stroke for every vertex.
		if (!highlight || actual==null)
			return light;
		else{
			try {
				// The current vertex wins over frontier membership, matched with equals; any
				// exception while reading the frontier is printed and the vertex gets the thin
				// stroke.
				if (actual.equals(v))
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
