/*
 * A five-pointed star, a primitive shape whose colours are edited through the stroke/fill dialog.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

import javax.swing.ImageIcon;

import renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol;

/**
 * StarSymbol
 */
public class StarSymbol extends AbstractShapeSymbol {

    /**
     * Create new StarSymbol
     */
    public StarSymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/general/star32.png"));
        tooltipText = "Star";
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        return createPolygon(10, 50, 20);
    }

    /**
     * Points alternate between the outer and the inner radius, starting at the top; equal radii
     * give a regular polygon.
     */
    static Shape createPolygon(int points, double outerRadius, double innerRadius) {
        GeneralPath path = new GeneralPath();
        for (int i = 0; i < points; i++) {
            double r = (i % 2 == 0) ? outerRadius : innerRadius;
            double angle = Math.PI * 2 * i / points - Math.PI / 2;
            float x = (float)(r * Math.cos(angle));
            float y = (float)(r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.closePath();
        return path;
    }
}
