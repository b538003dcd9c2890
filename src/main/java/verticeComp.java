/*
 * Orders vertices by their counter text, so "10" sorts before "2".
 */
import java.util.Comparator;

public class verticeComp implements Comparator<vertice>{

	public int compare(vertice o1, vertice o2) {
		return o1.toString().compareTo(o2.toString());
	}

}
