/*
 * Labels an edge with its counter text from getArista; any input that is not an arista fails the
 * cast.
 */
import org.apache.commons.collections15.Transformer;

public class aristaTrans<E> implements Transformer<E, String>{
	arista s;
	
	@Override
	public String transform(E v) {
		s = (arista) v;
		return s.getArista();
	}

}
