/*
 * The elements selected on a VectorCanvas. Setting a new list repaints the canvas, which marks
 * each selected element.
 */
package renmevan.sketsa.canvas;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.svg.SVGElement;

/**
 * CanvasSelection
 *
 * Holds the selected elements of one canvas.
 */
public class CanvasSelection {

    protected VectorCanvas canvas;
    protected List<SVGElement> selectionList = new ArrayList<SVGElement>();

    /**
     * Creates an empty selection for the canvas.
     * @param canvas the canvas that shows this selection
     */
    public CanvasSelection(VectorCanvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Replaces the selected elements.
     * @param list the new selection
     */
    public void setSelectionList(List<SVGElement> list) {
        selectionList = new ArrayList<SVGElement>(list);
        canvas.repaint();
    }

    /**
     * Returns the selected elements.
     * @return the selection, in the order it was set
     */
    public List<SVGElement> getSelectionList() {
        return selectionList;
    }
}
