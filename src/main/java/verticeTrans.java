/*
 * Labels a vertex with its x coordinate as text, such as "120.0" for x 120.
 */
import java.awt.geom.Point2D;

import org.apache.commons.collections15.Transformer;

public class verticeTrans<V> implements Transformer<V, String>{

	vertice s;
	Point2D pos;
	
	public String transform(V v) {
		s = (vertice) v;
		pos = s.getPoint();
		return String.valueOf(pos.getX());
	}

}
