/*
 * Supplies JUNG factories for vertices and edges. Each factory numbers what it creates from its
 * own counter, starting at 0 and rising by one per create. The reset methods set one counter back
 * so that numbering starts again at 0.
 */
import org.apache.commons.collections15.Factory;

public class Factoria {

	private int nodosCount = 0;
    private int aristaCount = 0;

    private Factory<vertice> verticeFactory = new Factory<vertice> () {

		public vertice create() {

			vertice n = new vertice();
			n.setContador(nodosCount++);
			return n;
		
		}
    };

    private Factory<arista> aristaFactory = new Factory<arista> () {

       public arista create() {

    	    arista e = new arista();
    	    e.setContador(aristaCount++);
    	    return e;
    	
        }

    }; 

	public void resetVertices(){ nodosCount = 0;}

	public void resetAristas(){ aristaCount = 0; }

	public Factory<vertice> getFactoriaVertices(){	return verticeFactory; }
	public Factory<arista> getFactoriaAristas(){	return aristaFactory; }
	
}
