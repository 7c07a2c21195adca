/*
 * The Butterfly symbol: an outline drawn from a fixed SVG path string through GeomUtilities, with its
 * icon, tooltip and colours set up like RhinoSymbol's.
 */
package renmevan.sketsa.modules.symbollibrary.animal;

import java.awt.Color;
import java.awt.Shape;

import javax.swing.ImageIcon;

import renmevan.sketsa.util.GeomUtilities;

/**
 * ButterflySymbol
 */
public class ButterflySymbol extends AnimalSymbol {

    /**
     * Create new ButterflySymbol
     */
    public ButterflySymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/animal/butterfly32.png"));
        tooltipText = "Butterfly";
        strokeColor = null;
        fillColor = new Color(230, 140, 30);
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        return GeomUtilities.createShape("M 60 20 C 40 -10 0 0 5 35 C 8 55 35 55 55 48 C 30 60 20 95 45 95 C 55 95 58 75 60 60 C 62 75 65 95 75 95 C 100 95 90 60 65 48 C 85 55 112 55 115 35 C 120 0 80 -10 60 20 z");
    }
}
