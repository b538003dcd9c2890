/*
 * Runs a breadth-first search over the graph in g one step at a time. The queue is kept in LFront,
 * the expanded vertices in LVisited and the found path in LSol, all fields shared with algoritmos.
 * step seeds the queue with VFrom and then expands its head on each call. When VTo reaches the
 * head, step calls solucion, which reruns the whole search and rebuilds the path and its cost.
 * stepBack undoes the last expansion, and nodoActual reports the vertex expanded last.
 */
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

public class Anchura extends algoritmos {

    public Anchura(Grafo grafo) {
        this.g = grafo;
        this.LFront = new ArrayList<>();
        this.LVisited = new ArrayList<>();
        this.LSol = new ArrayList<>();
    }

    /**
     * Unlike the constructor above, this one also sets the start and goal vertices that step and
     * solucion read.
     */
    public Anchura(Grafo grafo, vertice from, vertice to) {
        this.g = grafo;
        this.VFrom = from;
        this.VTo = to;
        this.LFront = new ArrayList<>();
        this.LVisited = new ArrayList<>();
        this.LSol = new ArrayList<>();
    }

    @Override
    public vertice nodoActual() {
        // The last visited vertex is the one the latest step expanded; before the first expansion
        // there is none, so null is returned.
        if (this.LVisited.size() > 0) {
            return this.LVisited.get(this.LVisited.size() - 1);
        } else {
            return null;
        }
    }

    @Override
    public void stepBack() {
        try {
            // Nothing is undone before any vertex has been expanded, or once a solution exists,
            // since LSol is then non-empty.
            if (!this.LVisited.isEmpty() && this.LSol.isEmpty()) {
                ArrayList<vertice> aux = new ArrayList<>();
                aux.add(this.LVisited.remove(this.LVisited.size() - 1));
                int sucesores = this.g.getGrafo().getSuccessorCount(aux.get(0));
                if (sucesores > 0) {
                    ArrayList<vertice> aux2 = new ArrayList<>();
                    aux2.addAll(this.g.getGrafo().getSuccessors(aux.get(0)));
                    // Takes out the copy of each successor that the vertex queued last, unless it is
                    // the only copy and another visited vertex also reaches it. The vertex then goes
                    // back to the head, so the next step expands it again.
                    this.quitarCopias(aux2, false);
                    this.LFront.add(0, aux.get(0));
                } else {
                    this.LFront.add(0, aux.get(0));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Problema stepBackAnchura", "Exception!", JOptionPane.PLAIN_MESSAGE);
        }
    }

    @Override
    public void step() {
        // The very first call only queues the start vertex, and expansion begins on the next call.
        if (this.LFront.isEmpty() && this.LVisited.isEmpty() && this.LSol.isEmpty()) {
            this.LFront.add(this.VFrom);
        } else {
            if (this.LFront.isEmpty() && this.LSol.isEmpty()) {
                JOptionPane.showMessageDialog(null, "No Existe Solución Alcanzable", "Anchura", JOptionPane.PLAIN_MESSAGE);
            } else if ((this.LSol.contains(this.VTo) && this.LSol.contains(this.VFrom))) {
                JOptionPane.showMessageDialog(null, "Solucion: " + this.LSol.toString() + '\n' + "Coste: " + this.coste.toString(), "Anchura", JOptionPane.PLAIN_MESSAGE);
            } else if (this.LFront.get(0).equals(this.VTo)) {
                this.solucion(this.VFrom);
            } else {
                try {
                    vertice x = this.LFront.remove(0);
                    this.LVisited.add(x);
                    if (this.g.getGrafo().getSuccessorCount(x) > 0) {
                        ArrayList<vertice> aux2 = new ArrayList<>();
                        ArrayList<vertice> aux = new ArrayList<>(this.g.getGrafo().getSuccessors(x));
                        // Successors are ordered by verticeComp, so siblings enter the queue in a
                        // fixed order.
                        Collections.sort(aux, new verticeComp());
                        for (vertice i : aux) {
                            if (!this.LVisited.contains(i)) {
                                aux2.add(i);
                            }
                        }
                        this.LFront.addAll(aux2);
                        // Removes queued entries for vertices now expanded, such as another copy
                        // of x that a different parent queued earlier.
                        this.LFront.removeAll(this.LVisited);
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Problema stepAnchura", "Exception!", JOptionPane.PLAIN_MESSAGE);
                }
            }
        }
    }

    @Override
    public void solucion(vertice x) {
        // Discards the stepwise state and reruns the whole search from x, so the result does not
        // depend on how far step had got.
        this.LFront.clear();
        this.LVisited.clear();
        this.LSol.clear();
        this.LFront.add(x);
        try {
            this.LVisited.add(x);
            ArrayList<vertice> aux = new ArrayList<>();
            // Loops until the queue runs dry or the goal is found. The goal is still expanded in
            // the pass that finds it, and an empty LSol afterwards means no path.
            while (this.LFront.size() != 0 && this.LSol.size() == 0) {
                aux.clear();
                if (this.VTo.equals(this.LFront.get(0))) {
                    this.LSol.add(this.LFront.get(0));
                }
                this.LVisited.add(this.LFront.get(0));
                aux.addAll(this.g.getGrafo().getSuccessors(this.LFront.remove(0)));
                Collections.sort(aux, new verticeComp());
                this.LFront.addAll(aux);
                this.LFront.removeAll(this.LVisited);
            }
            if (LSol.size() != 0) {
                ArrayList<vertice> y = new ArrayList<>();
                ArrayList<vertice> p = new ArrayList<>();
                vertice candidato = null;
                // Reconstruye el camino hacia atrás eligiendo predecesores ya visitados
                do {
                    y.clear();
                    p.clear();
                    // This walks back from the last vertex on the path. It keeps only predecessors
                    // that were visited before that vertex and are not yet on the path, and
                    // appends the first of them, so the walk always ends at x.
                    y.addAll(this.g.getGrafo().getPredecessors(this.LSol.get(this.LSol.size() - 1)));
                    y.removeAll(this.LSol);
                    p.addAll(y);
                    p.removeAll(this.LVisited);
                    for (vertice it : y) {
                        if (visitadoDespues(it)) {
                            p.add(it);
                        }
                    }
                    y.removeAll(p);
                    if (y.size() > 0) {
                        candidato = y.get(0);
                    }
                    this.LSol.add(candidato);
                } while (!x.equals(candidato));
                Collections.reverse(this.LSol);
                // Sums the weight of each edge between consecutive path vertices, with y holding
                // the path shifted by one. For path A, B, C with weights 2 and 3, A pairs with B
                // for 2, B pairs with C for a total of 5, and C finds y empty.
                this.coste = 0.0F;
                y.clear();
                y.addAll(this.LSol);
                y.remove(0);
                for (vertice it : this.LSol) {
                    if (!y.isEmpty()) {
                        this.coste = this.coste + this.g.getGrafo().findEdge(it, y.remove(0)).getPeso();
                    }
                }

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "problema solucion Anchura", "Exception!", JOptionPane.PLAIN_MESSAGE);
        }
    }
}
