/*
 * Builds a yin-yang symbol as an SVG group and inserts it into a canvas. insertSymbol gets the
 * group from createSVGElement, appends it to the document root inside one undo step, then selects
 * it and repaints. createSVGElement maps the click point to document coordinates and places three
 * children around it: a black filled circle, a white path parsed from a fixed path string and a
 * small white dot. Every size comes from a local radius fixed at 50.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.Color;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import renmevan.sketsa.canvas.VectorCanvas;
import renmevan.sketsa.undo.DOMUndoManager;
import renmevan.sketsa.util.ColorConvertion;
import renmevan.sketsa.util.DOMUtilities;
import renmevan.sketsa.util.GeomUtilities;

import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGEllipseElement;
import org.w3c.dom.svg.SVGGElement;
import org.w3c.dom.svg.SVGPathElement;
import org.w3c.dom.svg.SVGPathSegClosePath;
import org.w3c.dom.svg.SVGPathSegCurvetoCubicAbs;
import org.w3c.dom.svg.SVGPathSegLinetoAbs;
import org.w3c.dom.svg.SVGPathSegMovetoAbs;

public class YinYangSymbol extends GeneralSymbol {

    /**
     * Loaded from the classpath once per instance, when the object is constructed.
     */
    protected Icon icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/general/yinyang32.png"));
    /**
     * Forms the undo step name, e.g. "Add Yin Yang".
     */
    protected String tooltipText = "Yin Yang";
    
    // -----------------------------------------------------------
    // YinYangSymbol class API ------------------------------------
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
        // The whole group is built first, so the undo step records a single append of the group
        // together with its three children.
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
        // The group, not its children, becomes the only selected element.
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
        // Only the first two slots hold the click point here; the array is reused later for path
        // segment coordinates, which need all six.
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

        // Fixed size: the black circle gets radius 50, the dot radius 5 placed 25 units above the
        // center, and the path an extra horizontal shift of 25.
        float radius = 50;
        
        // create the g element to hold the group
        SVGGElement gElt = (SVGGElement) doc.createElementNS("http://www.w3.org/2000/svg", "g");
        // List order becomes child order in the group, and SVG paints later children over earlier
        // ones, so the white path and the dot lie on top of the black circle.
        List<SVGElement> list = new ArrayList<SVGElement>(3);

        // create the Black Q 
        SVGEllipseElement elt1 = (SVGEllipseElement) doc.createElementNS("http://www.w3.org/2000/svg", "ellipse");
        // The black circle is centered exactly on the converted click point.
        elt1.setAttributeNS(null, "cx", Float.toString(cx));
        elt1.setAttributeNS(null, "cy", Float.toString(cy));
        elt1.setAttributeNS(null, "rx", Float.toString(radius));
        elt1.setAttributeNS(null, "ry", Float.toString(radius));
        DOMUtilities.updateProperty(elt1, null, "stroke", "none");
        DOMUtilities.updateProperty(elt1, null, "fill", ColorConvertion.toHexString(Color.BLACK));

        list.add(elt1);
        // create the bigger part of the white Q
        String pathString =
        "M 50.0 75.0 C 52.76143 75.0 55.0 77.23859 55.0 80.0 C 55.0 82.76141 52.76143 85.0 50.0 85.0 C 47.23857 85.0 45.0 82.76141 45.0 80.0 C 45.0 77.23859 47.23857 75.0 50.0 75.0 z "+
        "M 50.0 0.0 C 65.0 0.0 75.0 10.0 75.0 25.0 C 75.0 40.0 65.0 50.0 50.0 50.0 C 35.0 50.0 25.0 60.0 25.0 75.0 C 25.0 90.0 35.0 100.0 50.0 100.0 C 120.0 100.0 120.0 0.0 50.0 0.0 z";

        // The literal holds two closed subpaths, each starting with M and ending with z, in their
        // own coordinates; they are parsed into one Shape and placed only through the translation
        // below.
        Shape shape = GeomUtilities.createShape(pathString);
        Rectangle2D bounds = shape.getBounds2D();

        // center the yangyin
        double tx = cx - bounds.getCenterX() + radius/2;
        // tx centers the path's bounds on the click and then adds radius/2; for example, if the
        // bounds center were (60, 50), a click at document (200, 200) gives tx = 200 - 60 + 25 =
        // 165 and ty = 150.
        double ty = cy - bounds.getCenterY();

        AffineTransform coordAt = AffineTransform.getTranslateInstance(tx, ty);
        // Passing the translation to getPathIterator moves each point as it is read, so the
        // segments copied below are already in document coordinates.
        PathIterator pi = shape.getPathIterator(coordAt);

        // create the path element
        SVGPathElement eltPath = (SVGPathElement) doc.createElementNS("http://www.w3.org/2000/svg", "path");

        while (!pi.isDone()) {
            int segment = pi.currentSegment(coords);
            if (segment == PathIterator.SEG_MOVETO) {
                SVGPathSegMovetoAbs svgPathSeg = eltPath.createSVGPathSegMovetoAbs(coords[0], coords[1]);
                eltPath.getPathSegList().appendItem(svgPathSeg);
            } else if (segment == PathIterator.SEG_CLOSE) {
                SVGPathSegClosePath svgPathSeg = eltPath.createSVGPathSegClosePath();
                eltPath.getPathSegList().appendItem(svgPathSeg);
            } else if (segment == PathIterator.SEG_LINETO) {
                // Straight line segments are copied here as well as moves, closes and cubic
                // curves.
                SVGPathSegLinetoAbs svgPathSeg = eltPath.createSVGPathSegLinetoAbs(coords[0], coords[1]);
                eltPath.getPathSegList().appendItem(svgPathSeg);
            } else if (segment == PathIterator.SEG_CUBICTO) {
                // PathIterator returns the control points in coords[0..3] and the end point in
                // coords[4..5]; the SVG factory takes the end point first, hence the reordering.
                SVGPathSegCurvetoCubicAbs svgPathSeg =
                    eltPath.createSVGPathSegCurvetoCubicAbs(coords[4], coords[5],
                    coords[0], coords[1], coords[2], coords[3]);
                eltPath.getPathSegList().appendItem(svgPathSeg);
            }
            pi.next();
        }
        DOMUtilities.updateProperty(eltPath, null, "stroke", ColorConvertion.toHexString(Color.BLACK));
        // The path is outlined in black and filled white, which makes the white part stand out
        // against the black circle.
        DOMUtilities.updateProperty(eltPath, null, "fill", ColorConvertion.toHexString(Color.WHITE));
        list.add(eltPath);

        // create the white dot
        SVGEllipseElement elt2 = (SVGEllipseElement) doc.createElementNS("http://www.w3.org/2000/svg", "ellipse");
        elt2.setAttributeNS(null, "cx", Float.toString(cx));
        // With radius 50 the dot is centered 25 units above the click and has radius 5.
        elt2.setAttributeNS(null, "cy", Float.toString(cy - radius/2));
        elt2.setAttributeNS(null, "rx", Float.toString(radius/10));
        elt2.setAttributeNS(null, "ry", Float.toString(radius/10));
        DOMUtilities.updateProperty(elt2, null, "stroke", "none");
        DOMUtilities.updateProperty(elt2, null, "fill", ColorConvertion.toHexString(Color.WHITE));
        list.add(elt2);
        
        // append all element to group element
        for (int i=0; i < list.size(); i++) {
            gElt.appendChild(list.get(i));
        }
        return gElt;

    }

    
}
