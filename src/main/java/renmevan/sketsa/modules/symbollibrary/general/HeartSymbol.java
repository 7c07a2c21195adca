/*
 * Draws a heart from geometry rather than from a stored path: generateShape joins a square and two
 * circles, turns the result 45 degrees and centres it on a point. insertSymbol maps the drop point
 * into canvas coordinates and turns that area into an SVG path element with a red fill and no
 * stroke. It then appends the element to the document root as one undo step, selects it and
 * refreshes the canvas. The radius is edited through HeartSymbolOptionPane in showOptionDialog,
 * and later inserts use the new value.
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
import org.w3c.dom.svg.SVGPathSegLinetoAbs;
import org.w3c.dom.svg.SVGPathSegMovetoAbs;

/**
 *
 * @see renmevan.sketsa.api.symbollibrary.AbstractSymbol
 * @see renmevan.sketsa.api.symbollibrary.Symbol
 * 
 */
public class HeartSymbol extends GeneralSymbol {
    
    protected Icon icon;
    /**
     * The tooltip text also names the undo step and titles the option dialog.
     */
    protected String tooltipText;
    /**
     * Side length of the square and diameter of each circle, in document units; the default is 50.
     */
    protected double radius = 50;

    /**
     * Create new HeartSymbol
     */
    public HeartSymbol() {
        
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/general/heart32.png"));
        tooltipText = "Heart";
    
    }

    /**
     * Gets the icon
     * @return the Icon
     */
    public Icon getIcon() {
        return icon;
    }
    
    /**
     * Gets the tooltip text
     * @return the tooltip text
     */
    public String getTooltipText() {
        return tooltipText;
    }

    /**
     * Insert symbol to canvas
     * @param canvas VectorCanvas
     * @param location Point in user/mouse coordinate
     */
    public void insertSymbol(VectorCanvas canvas, Point location) {
        // The element is built before the undo step opens, so only the append to the root is
        // recorded in it.
        SVGElement elt = createSVGElement(canvas, location);

        SVGDocument doc = canvas.getSVGDocument();
        Element svgRoot = doc.getDocumentElement();

        DOMUndoManager undoManager = canvas.getUndoManager();
        undoManager.start("Add " + tooltipText);
        try {
            svgRoot.appendChild(elt);
        } finally {
            // end runs in finally, so the undo manager is not left with an open step if
            // appendChild throws.
            undoManager.end();
        }

        // select newly added symbol
        List<SVGElement> newList = new ArrayList<SVGElement>();
        newList.add(elt);
        // Replaces the whole current selection with the new element alone.
        canvas.getCanvasSelection().setSelectionList(newList);

        canvas.refresh();
    }

    /**
     * When overriden, it must return the SVGElement rep of this symbol
     * @param canvas VectorCanvas
     * @param location coordinate
     * @return the SVGElement
     */
    protected SVGElement createSVGElement(VectorCanvas canvas, Point location) {
        SVGDocument doc = canvas.getSVGDocument();

        // the array holds the x-y location first and the path segment coordinates later
        float[] coords = new float[6];
        // Six floats is the most PathIterator.currentSegment writes, for a cubic with two control
        // points and an end point.
        coords[0] = (float)location.getX();
        coords[1] = (float)location.getY();

        // The inverse of the canvas transform maps the pointer position back into document space.
        // For example, if the transform is a uniform scale of 2, a drop at (100, 60) becomes (50,
        // 30).
        AffineTransform at = canvas.getTransform(true);

        try {
            at = at.createInverse();
        } catch (NoninvertibleTransformException nte) { // should not happen
        }
        // from user(screen) to canvas/device coordinate
        at.transform(coords, 0, coords, 0, 2);

        // numPts was 2, so coords[2] and coords[3], still zero, were transformed as well; only the
        // first pair is read here.
        float cx = coords[0];
        float cy = coords[1];

        // A null transform yields the area's own outline, with curves kept as curves rather than
        // flattened.
        PathIterator pi = generateShape(cx, cy).getPathIterator(null);

        SVGPathElement elt = (SVGPathElement)doc.createElementNS("http://www.w3.org/2000/svg", "path");

        while (!pi.isDone()) {
            int segment = pi.currentSegment(coords);

            if (segment == PathIterator.SEG_MOVETO) {
                SVGPathSegMovetoAbs svgPathSeg = elt.createSVGPathSegMovetoAbs(coords[0], coords[1]);
                elt.getPathSegList().appendItem(svgPathSeg);
            } else if (segment == PathIterator.SEG_CLOSE) {
                SVGPathSegClosePath svgPathSeg = elt.createSVGPathSegClosePath();
                elt.getPathSegList().appendItem(svgPathSeg);
            } else if (segment == PathIterator.SEG_LINETO) {
                SVGPathSegLinetoAbs svgPathSeg = elt.createSVGPathSegLinetoAbs(coords[0], coords[1]);
                elt.getPathSegList().appendItem(svgPathSeg);
            } else if (segment == PathIterator.SEG_CUBICTO) {
                // Java reports a cubic as control point 1, control point 2 and then the end point,
                // while this SVG factory takes the end point first, so coords[4] and coords[5]
                // come before coords[0] to coords[3].
                SVGPathSegCurvetoCubicAbs svgPathSeg = elt.createSVGPathSegCurvetoCubicAbs(coords[4], coords[5], coords[0], coords[1], coords[2], coords[3]);
                elt.getPathSegList().appendItem(svgPathSeg);
            }

            pi.next();

        }

        DOMUtilities.updateProperty(elt, null, "stroke", "none");
        // The fill is Color.RED written as a hex string.
        DOMUtilities.updateProperty(elt, null, "fill", ColorConvertion.toHexString(Color.RED));
        return elt;
    }

    /**
     * With radius 50 and centre (100, 100), the square spans (100, 100) to (150, 150). The first
     * circle, centred at (100, 125), bulges left of the square, and the second, centred at (125,
     * 100), bulges above it. Turning 45 degrees about (100, 100) points the square's far corner
     * straight down, giving the heart's tip. The two lobes sit on top.
     */
    protected Area generateShape(double cx, double cy) {
        Rectangle2D r = new Rectangle2D.Double(cx, cy, radius, radius);
        Ellipse2D ell1 = new Ellipse2D.Double(cx - radius / 2, cy, radius, radius);
        Ellipse2D ell2 = new Ellipse2D.Double(cx, cy - radius / 2, radius, radius);
        Area area = new Area(r);
        area.add(new Area(ell1));
        area.add(new Area(ell2));
        area.transform(AffineTransform.getRotateInstance(Math.toRadians(45), cx, cy));
        // center the rotated shape on (cx, cy)
        r = area.getBounds2D();
        double tx = cx - r.getCenterX();
        double ty = cy - r.getCenterY();
        area.transform(AffineTransform.getTranslateInstance(tx, ty));
        return area;
    }

    /**
     * Shows the option dialog to edit the radius of this symbol.
     * @param parentComponent Component
     */
    public void showOptionDialog(Component parentComponent) {
        // The pane is seeded with the current radius; Cancel leaves the radius untouched.
        HeartSymbolOptionPane option = new HeartSymbolOptionPane();
        option.setValue(radius);
        int choice = JOptionPane.showConfirmDialog(parentComponent, option, getTooltipText(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);

        if (choice == JOptionPane.OK_OPTION) {
           
            try {
                option.validateValue();
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(parentComponent, ex.getMessage(), getTooltipText(),
                        JOptionPane.ERROR_MESSAGE);
            }

            // This read happens in both cases: valid text gives the new number, and invalid text
            // gives back the seeded value, so the radius stays as it was after an error.
            radius = option.getRadius();
        }
    }

}
