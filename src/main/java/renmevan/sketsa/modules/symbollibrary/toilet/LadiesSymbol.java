/*
 * The Ladies symbol: an outline drawn from a fixed SVG path string through GeomUtilities, with its
 * icon, tooltip and colours set up like RhinoSymbol's.
 */
package renmevan.sketsa.modules.symbollibrary.toilet;

import java.awt.Color;
import java.awt.Shape;

import javax.swing.ImageIcon;

import renmevan.sketsa.util.GeomUtilities;

/**
 * LadiesSymbol
 */
public class LadiesSymbol extends ToiletSymbol {

    /**
     * Create new LadiesSymbol
     */
    public LadiesSymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/toilet/ladies32.png"));
        tooltipText = "Ladies";
        strokeColor = null;
        fillColor = new Color(200, 30, 60);
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        return GeomUtilities.createShape("M 38 14 A 12 12 0 1 0 62 14 A 12 12 0 1 0 38 14 z M 38 30 L 62 30 L 78 95 L 62 95 L 62 130 L 54 130 L 54 95 L 46 95 L 46 130 L 38 130 L 38 95 L 22 95 z");
    }
}
