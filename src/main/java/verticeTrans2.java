/*
 * Labels a vertex with its y coordinate as text, such as "80.0" for y 80.
 */
import java.awt.geom.Point2D;

import org.apache.commons.collections15.Transformer;

public class verticeTrans2<V> implements Transformer<V, String>{

	vertice s;
	Point2D pos;
	
	public String transform(V v) {
		s = (vertice) v;
		pos = s.getPoint();
		return String.valueOf(pos.getY());
	}

}
