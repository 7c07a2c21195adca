/*
 * The Dolphin symbol: an outline drawn from a fixed SVG path string through GeomUtilities, with its
 * icon, tooltip and colours set up like RhinoSymbol's.
 */
package renmevan.sketsa.modules.symbollibrary.animal;

import java.awt.Color;
import java.awt.Shape;

import javax.swing.ImageIcon;

import renmevan.sketsa.util.GeomUtilities;

/**
 * DolphinSymbol
 */
public class DolphinSymbol extends AnimalSymbol {

    /**
     * Create new DolphinSymbol
     */
    public DolphinSymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/animal/dolphin32.png"));
        tooltipText = "Dolphin";
        strokeColor = null;
        fillColor = new Color(90, 130, 170);
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        return GeomUtilities.createShape("M 10 60 C 30 40 60 30 90 35 C 95 20 105 15 110 12 C 108 22 108 30 110 38 C 130 45 145 55 150 62 L 140 66 C 130 62 120 60 110 62 C 100 75 85 82 60 80 C 55 90 45 95 40 92 C 45 85 46 80 44 76 C 30 72 20 68 10 70 C 0 78 -5 85 -8 90 C -6 78 -4 68 -2 60 C -6 52 -10 44 -14 36 C -4 42 4 50 10 60 z");
    }
}
