/*
 * Picks the fill paint for each vertex from the static algoritmos lists. In step colouring it
 * shades the solution, visited and frontier vertices. In solution mode it shows only the path
 * against faded vertices.
 */
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;

import org.apache.commons.collections15.Transformer;

public class ColorTransformer<V> implements Transformer<V,Paint>{
	private boolean colorear=false;
	/**
	 * Both flags start false, and transform returns null for every vertex until setColorear is
	 * first called.
	 */
	private boolean solucion=false;
	public ColorTransformer(){
	}

	/**
	 * true gives step colouring (colorear on, solucion off); false gives solution mode (colorear
	 * off, solucion on).
	 */
	public void setColorear(boolean b){
		if(b){
			colorear=b;
			solucion=false;
		}
		else{
			colorear=b;
			solucion=true;
		}
	}

	public Paint transform(V v){
		try{
			// Built on every call, and used only for the frontier gradient.
			Color dark = new Color(0.0f,0.5f,1.0f,1.0f);
	      		Color light = new Color(0.2f,0.8f,1.0f,1.0f);
			if(colorear){
				// Checks run in order, so a vertex in both the solution and the visited list comes
				// out green.
				if(algoritmos.LSol.contains(v)) // Si se encuentra en la solucion
					return Color.GREEN;
				else if (algoritmos.LVisited.contains(v)) // Si se encuentra ya visitado
					return new Color(0.5f,0.5f,0.5f,0.5f);
				else if(algoritmos.LFront.contains(v)) // Si se encuentra en LAbierta
					return new GradientPaint(0.0f,0.0f,dark,5.0f,5.0f,light,true);
				else
					return null;
			}
			else if(!solucion)
				return null;
			else{
				// Solution mode: path vertices green, every other vertex grey at alpha 0.2.
				if(algoritmos.LSol.contains(v))
					return Color.GREEN;
				else
					return new Color(0.5f,0.5f,0.5f,0.2f);
			}
		}
		catch(Exception e){
			System.out.println("problema en ColorTransformer.java");
			System.out.println("risasX");
			return null;
		}
	}
}
