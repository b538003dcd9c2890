/*
 * Holds a weight (1.0 by default), an int, a display counter and a position; toString returns the
 * counter, so labels and verticeComp use it.
 */
import edu.uci.ics.jung.visualization.layout.PersistentLayout;

import java.awt.geom.Point2D;

public class vertice {
	private float peso;
	private int x;
	private int contador = 0;
	private PersistentLayout.Point pos;
	
	public vertice () {
		x = 0;
		this.peso= 1.0f;
		this.pos = new PersistentLayout.Point(0,0);
	}
	
	public void setPeso(float x) {
		peso = x;
	}
	
	public float getPeso() {
		return peso;
	}
	
	public int getVertice() {
		return x;
	}
	
	public void setVertice(int y){
		this.x = y;
	}
	
	public void setContador(int cont) {
		contador = cont;
	}
	
	/**
	 * Copies the coordinates into the stored point instead of keeping the caller's object.
	 */
	public void setPoint(Point2D x) {
		this.pos.x = x.getX();
		this.pos.y = x.getY();
	}
	
	/**
	 * A new Point2D is returned on each call, so changing it does not move the vertex.
	 */
	public Point2D getPoint() {
		Point2D aux = new Point2D.Double(0.,0.);
		aux.setLocation(pos.x, pos.y);
		return aux;
	}
	
	public String toString() {
		return Integer.toString(contador);
	}
}
