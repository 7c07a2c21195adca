/*
 * The Gents symbol: an outline drawn from a fixed SVG path string through GeomUtilities, with its
 * icon, tooltip and colours set up like RhinoSymbol's.
 */
package renmevan.sketsa.modules.symbollibrary.toilet;

import java.awt.Color;
import java.awt.Shape;

import javax.swing.ImageIcon;

import renmevan.sketsa.util.GeomUtilities;

/**
 * GentsSymbol
 */
public class GentsSymbol extends ToiletSymbol {

    /**
     * Create new GentsSymbol
     */
    public GentsSymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/toilet/gents32.png"));
        tooltipText = "Gents";
        strokeColor = null;
        fillColor = new Color(0, 90, 170);
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        return GeomUtilities.createShape("M 38 14 A 12 12 0 1 0 62 14 A 12 12 0 1 0 38 14 z M 30 30 L 70 30 L 70 75 L 62 75 L 62 130 L 52 130 L 52 80 L 48 80 L 48 130 L 38 130 L 38 75 L 30 75 z");
    }
}
