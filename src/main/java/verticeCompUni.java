/*
 * Orders vertices by ascending weight; equal weights compare as 0.
 */
import java.util.Comparator;

public class verticeCompUni implements Comparator<vertice>{

	public int compare(vertice o1, vertice o2) {
		if(o1.getPeso()>o2.getPeso()){
			return 1;
		} else if (o1.getPeso()<o2.getPeso()){
			return -1;
		} else {
			return 0;
		}
	}

}
