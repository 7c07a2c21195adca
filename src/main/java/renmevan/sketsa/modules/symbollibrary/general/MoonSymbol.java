/*
 * Draws a crescent moon symbol into an SVG canvas. insertSymbol asks createSVGElement for a path
 * element, appends it to the document root inside one undo step, then selects it and repaints.
 * createSVGElement maps the click point to document coordinates and copies the outline from
 * generateShape into SVG path segments. The radius and phase fields are shared state:
 * showOptionDialog overwrites them and each later insertion reads them.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import renmevan.sketsa.canvas.VectorCanvas;
import renmevan.sketsa.undo.DOMUndoManager;
import renmevan.sketsa.util.ColorConvertion;
import renmevan.sketsa.util.DOMUtilities;

import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGPathElement;
import org.w3c.dom.svg.SVGPathSegClosePath;
import org.w3c.dom.svg.SVGPathSegCurvetoCubicAbs;
import org.w3c.dom.svg.SVGPathSegMovetoAbs;

public class MoonSymbol extends GeneralSymbol {

    /**
     * Loaded from the classpath once per instance, when the object is constructed.
     */
    protected Icon icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/general/moon32.png"));
    /**
     * Also serves as the option dialog title and forms the undo step name, e.g. "Add Moon".
     */
    protected String tooltipText = "Moon";
    /**
     * Radius of both circles that make up the crescent, in document units.
     */
    protected double radius = 50;
    /**
     * Fraction of the radius by which the cutting circle is shifted right; 0.25 with radius 50
     * shifts it 12.5 units.
     */
    protected double phase = 0.25;

    // -----------------------------------------------------------
    // MoonSymbol class API ------------------------------------
    // -----------------------------------------------------------
    /**
     * Gets the icon
     * @return icon
     */
    public Icon getIcon() {
        return icon; 
    }

    /**
     * Gets the tooltip text
     * @return tooltip text
     */
    public String getTooltipText() {
        return tooltipText;
    }
    
    /**
     * Inserts the symbol at the specified location
     * @param canvas the <code>VectorCanvas</code>
     * @param location the location to insert
     */
    public void insertSymbol(VectorCanvas canvas, Point location) {
        // The element is built before the undo step starts, so only the append below is recorded
        // as the change.
        SVGElement elt = createSVGElement(canvas, location);
        SVGDocument doc = canvas.getSVGDocument();
        Element svgRoot = doc.getDocumentElement();
        DOMUndoManager undoManager = canvas.getUndoManager();
        
        undoManager.start("Add " + tooltipText);
        // The finally block closes the undo step even if the append throws, keeping start and end
        // paired.
        try {
            svgRoot.appendChild(elt);
        } finally {
            undoManager.end();
        }
        List<SVGElement> newList = new ArrayList<SVGElement>();
        newList.add(elt);
        // Replaces any earlier selection with just the new element.
        canvas.getCanvasSelection().setSelectionList(newList);
        canvas.refresh();
    }
    
    /**
     * Creates a SVGElement
     * @param canvas the <code>VectorCanvas</code>
     * @param location the location where the symbol should be inserted
     */
    protected SVGElement createSVGElement(VectorCanvas canvas, Point location) {
        SVGDocument doc = canvas.getSVGDocument();

        // convert from screen to document coordinate
        float[] coords = new float[6];
        // Only the first two slots hold the click point here; the same array is reused later for
        // path segment coordinates, which need all six.
        coords[0] = (float) location.getX();
        coords[1] = (float) location.getY();
        AffineTransform at = canvas.getTransform(true);

        try { // invert operation
            // Going from screen to document needs the inverse of the canvas transform; if it
            // cannot be inverted, the original transform is kept.
            at = at.createInverse();
        } catch (NoninvertibleTransformException e) { }

        at.transform(coords, 0, coords, 0, 2);
        float cx = coords[0];
        float cy = coords[1];

        // generate the shape
        PathIterator pi = generateShape(cx, cy).getPathIterator(null);

        // create svg element
        SVGPathElement elt = (SVGPathElement) doc.createElementNS("http://www.w3.org/2000/svg", "path");
        // Each segment is read from the iterator in order and appended to the path's segment list
        // with absolute coordinates.
        while (!pi.isDone()) {
            int segment = pi.currentSegment(coords);
            if (segment == PathIterator.SEG_MOVETO) {
                SVGPathSegMovetoAbs svgMoveTo = elt.createSVGPathSegMovetoAbs(coords[0], coords[1]);
                elt.getPathSegList().appendItem(svgMoveTo);
            } else if (segment == PathIterator.SEG_CLOSE) {
                SVGPathSegClosePath svgClosePath = elt.createSVGPathSegClosePath();
                elt.getPathSegList().appendItem(svgClosePath);
            } else if (segment == PathIterator.SEG_CUBICTO) {
                // PathIterator returns the two control points in coords[0..3] and the end point in
                // coords[4..5], while the SVG factory takes the end point first, hence the
                // reordering.
                SVGPathSegCurvetoCubicAbs svgCubic =
                        elt.createSVGPathSegCurvetoCubicAbs(coords[4], coords[5], coords[0], coords[1], coords[2], coords[3]);
                elt.getPathSegList().appendItem(svgCubic);
            }
            pi.next();
        }

        // Outline only: a black stroke with no fill.
        DOMUtilities.updateProperty(elt, null, "stroke", ColorConvertion.toHexString(Color.BLACK));
        DOMUtilities.updateProperty(elt, null, "fill", "none");

        return elt;

    }

    /**
     * Builds the crescent as one circle minus a copy shifted right by radius * phase, then
     * translates the result so its bounding box is centered on (cx, cy).
     */
    protected Area generateShape(double cx, double cy) {
        // two Ellipse2D to create Moon shape
        Area area1 = new Area(new Ellipse2D.Double(cx - radius, cy - radius, radius * 2, radius * 2));
        // With radius 50 and phase 0.25 this circle starts at cx - 37.5 instead of cx - 50, so the
        // part left after subtracting is a sliver on the left, 12.5 units wide at its middle.
        Area area2 = new Area(new Ellipse2D.Double((cx - radius) + (radius * phase), cy - radius, 
                radius * 2, radius * 2));
        
        area1.subtract(area2);

        // center the moon
        Rectangle2D r = area1.getBounds2D();
        // The subtraction leaves the crescent off to the left of the click, so this offset moves
        // the bounding box center onto (cx, cy).
        double tx = cx - r.getCenterX();
        double ty = cy - r.getCenterY();

        area1.transform(AffineTransform.getTranslateInstance(tx, ty));

        return area1;
    }

    /**
     * Shows a dialog for setting the parameters of this symbol
     * @param parentComponent the parent component
     */
    public void showOptionDialog(Component parentComponent) {
        MoonSymbolOptionPane option = new MoonSymbolOptionPane();
        // Preloads the dialog with the current values.
        option.setValue(phase, radius);
        int choice = JOptionPane.showConfirmDialog(parentComponent, option, getTooltipText(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Cancelling or closing the dialog leaves phase and radius unchanged.
        if (choice == JOptionPane.OK_OPTION) {
            try {
                option.validateValue();
            } catch (Exception ex) {
                // When validation throws, its message is shown and the method returns before the
                // fields are touched, keeping the old values.
                JOptionPane.showMessageDialog(parentComponent, ex.getMessage(), getTooltipText(),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
            // New values take effect from the next insertion; elements already in the document are
            // not touched.
            this.phase = option.getPhase();
            this.radius = option.getRadius();
        }
    }

}
