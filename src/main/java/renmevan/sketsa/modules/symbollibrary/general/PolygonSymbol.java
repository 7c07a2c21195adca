/*
 * A regular hexagon, a primitive shape whose colours are edited through the stroke/fill dialog.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.Shape;

import javax.swing.ImageIcon;

import renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol;

/**
 * PolygonSymbol
 */
public class PolygonSymbol extends AbstractShapeSymbol {

    /**
     * Create new PolygonSymbol
     */
    public PolygonSymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/general/polygon32.png"));
        tooltipText = "Polygon";
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        return StarSymbol.createPolygon(6, 50, 50);
    }
}
