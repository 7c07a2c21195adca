/*
 * Turns a subclass-supplied java.awt Shape into an SVG path element and inserts it into a
 * VectorCanvas document. insertSymbol calls createSVGElement, which maps the drop point through
 * the inverse canvas transform and centers the shape's bounds on that point. It then copies each
 * path segment as an absolute SVG segment and sets stroke and fill from the two color fields. The
 * append runs inside one undo step, and afterwards the new element becomes the sole selection.
 * showOptionDialog edits the same color fields through DefaultSymbolOptionPane, so its result
 * applies to every later insertion.
 */
package renmevan.sketsa.api.symbollibrary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;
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
import org.w3c.dom.svg.SVGPathSegCurvetoQuadraticAbs;
import org.w3c.dom.svg.SVGPathSegLinetoAbs;
import org.w3c.dom.svg.SVGPathSegMovetoAbs;

/**
 * AbstractShapeSymbol
 * 
 * The base class for primitive shapes
 * 
 */
public abstract class AbstractShapeSymbol extends AbstractSymbol {

    protected Icon icon;
    protected String tooltipText;
    /**
     * A null color is written as none; by default a new shape has no stroke and a black fill.
     */
    protected Color strokeColor = null;
    protected Color fillColor = Color.BLACK;
    
    /** Creates a new instance of AbstractShapeSymbol */
    public AbstractShapeSymbol() {
        // default fallback
        tooltipText = super.getTooltipText();
    }

    
    public String getTooltipText() {
        return tooltipText;
    }
    
    public Icon getIcon() {
        return icon;
    }
    

    /**
     * Called on each insertion; the shape may sit anywhere, since createSVGElement recenters its
     * bounding box on the drop point.
     */
    protected abstract Shape getShape();
    
    /**
     * Insert this default symbol at the specified point of VectorCanvas
     * @param canvas the VectorCanvas to insert the symbol to
     * @param location the canvas coordinate to insert the symbol
     */
    public void insertSymbol(VectorCanvas canvas, Point location) {
        
        SVGElement elt = createSVGElement(canvas, location);
        SVGDocument doc = canvas.getSVGDocument();
        Element svgRoot = doc.getDocumentElement();
        DOMUndoManager undoManager = canvas.getUndoManager();
        // Bracketing the append between start and end records it as one undoable edit named after
        // the tooltip; the finally block makes sure end runs even if the append throws.
        undoManager.start("Add " + getTooltipText());
        try { svgRoot.appendChild(elt); }
        finally { undoManager.end(); }
        List<SVGElement> newList = new ArrayList<SVGElement>();
        newList.add(elt);
        // Replaces any existing selection with just the inserted element.
        canvas.getCanvasSelection().setSelectionList(newList);
        canvas.refresh();
    }    
    
    
    protected SVGElement createSVGElement(VectorCanvas canvas, Point location) {
                
        SVGDocument doc = canvas.getSVGDocument();
        
        float coords[] = new float[6];
        coords[0] = (float)location.getX();
        coords[1] = (float)location.getY();
        
        // Inverting the canvas transform carries the given location into the coordinate space the
        // path is written in; the point is read back from coords[0] and coords[1].
        AffineTransform at = canvas.getTransform(true);
        try { at = at.createInverse(); } catch(NoninvertibleTransformException e) {}
        at.transform(coords, 0, coords, 0, 2);
        
        float cx = coords[0];
        float cy = coords[1];

        Shape shape = getShape();
        Rectangle2D bounds = shape.getBounds2D();
        
        // The offsets move the bounds center onto the point: bounds spanning 0..100 on both axes
        // and a point of (200,120) give tx=150, ty=70, so the shape then spans 150..250 by
        // 70..170.
        double tx = cx - bounds.getCenterX();
        double ty = cy - bounds.getCenterY();

        AffineTransform coordAt = AffineTransform.getTranslateInstance(tx, ty);
        PathIterator pi = shape.getPathIterator(coordAt);
            
        SVGPathElement elt = (SVGPathElement)doc.createElementNS("http://www.w3.org/2000/svg", "path");
        
        while (!pi.isDone()) {
                
            // coords is reused as the segment buffer; moveto and lineto fill entries 0-1, a
            // quadratic 0-3, while a cubic fills 0-5 with two control points followed by the end
            // point.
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
                
                // The SVG factory takes the end point first and then the control points, so
                // entries 4-5 go ahead of 0-3.
                SVGPathSegCurvetoCubicAbs svgPathSeg = 
                        elt.createSVGPathSegCurvetoCubicAbs(coords[4], coords[5], coords[0], coords[1], coords[2], coords[3]);
                elt.getPathSegList().appendItem(svgPathSeg);

            } else if (segment == PathIterator.SEG_QUADTO) {

                // A quadratic fills 0-3 with its control point and then the end point; the SVG
                // factory again takes the end point first.
                SVGPathSegCurvetoQuadraticAbs svgPathSeg =
                        elt.createSVGPathSegCurvetoQuadraticAbs(coords[2], coords[3], coords[0], coords[1]);
                elt.getPathSegList().appendItem(svgPathSeg);
            }
  
            pi.next();

        }

        // general attributes
        if (strokeColor == null) {
            DOMUtilities.updateProperty(elt, null, "stroke", "none");
        } else {
            DOMUtilities.updateProperty(elt, null, "stroke", ColorConvertion.toHexString(strokeColor));
        }
        
        if (fillColor == null) {
            DOMUtilities.updateProperty(elt, null, "fill", "none");
        } else {
            DOMUtilities.updateProperty(elt, null, "fill", ColorConvertion.toHexString(fillColor));
        }

        
        return elt;
    }
    
    
    public void showOptionDialog(Component parentComponent) {
        
        DefaultSymbolOptionPane option = new DefaultSymbolOptionPane();
        option.setValue(strokeColor, fillColor);

        // The dialog is shown again while both colors are none, which rejects a shape that would
        // draw nothing; the same pane is reused, so the user's picks survive between rounds.
        boolean valid = false;
        while (valid == false) {
            int choice = JOptionPane.showConfirmDialog(parentComponent, option, getTooltipText(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            if ( choice == JOptionPane.OK_OPTION) {
                Color color1 = option.getStrokeColor();
                Color color2 = option.getFillColor();
                if (color1 == null && color2 == null) {
                    ResourceBundle rb = option.getResourceBundle();
                    JOptionPane.showMessageDialog(parentComponent, 
                            rb.getString("MSG_StrokeNoneFillNone.Text"),
                            rb.getString("MSG_StrokeNoneFillNone.Title"),
                            JOptionPane.ERROR_MESSAGE);
                    continue;
                }
                strokeColor = color1;
                fillColor = color2;
                valid = true;
            } else {
                // Cancel or closing the dialog leaves both colors as they were.
                valid = true;
            }
        }
    }

}
