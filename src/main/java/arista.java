/**
 * Edge with a weight, default 1.0. toString gives the weight, which the viewer uses as the label.
 */
public class arista {

	private String x;
	private int contador = 0;
	private float peso;
	
	public arista(){
		x = "";
		this.peso = 1.0f;
	}
	
	
	public float getPeso() {
		return peso;
	}
	
	public void setPeso(float x) {
		peso = x;
	}
	
	/**
	 * Returns the counter, not the string stored by setArista.
	 */
	public String getArista() {
		return String.valueOf(contador); // Esto es porque del String que devuelvo
			// Sacare lo que ponga en la transformacion
	}
	
	public void setArista(String y){
		this.x = y;
	}
	
	public void setContador(int cont) {
		contador = cont;
	}
	
	public String toString() {
		return String.valueOf(peso);
	}
}
