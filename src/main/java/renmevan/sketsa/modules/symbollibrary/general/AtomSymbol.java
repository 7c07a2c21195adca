/*
 * An atom: a nucleus with three orbits turned 60 degrees apart, all sized by the radius that the
 * option dialog edits. The shape is inserted through AbstractShapeSymbol.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.Component;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol;

/**
 * AtomSymbol
 */
public class AtomSymbol extends AbstractShapeSymbol {

    /**
     * Half the width of each orbit, in document units; the default is 50.
     */
    protected double radius = 50;

    /**
     * Create new AtomSymbol
     */
    public AtomSymbol() {
        icon = new ImageIcon(getClass().getResource("/renmevan/sketsa/modules/symbollibrary/general/atom32.png"));
        tooltipText = "Atom";
    }

    /**
     * Gets the shape
     * @return the Shape
     */
    @Override
    protected Shape getShape() {
        double thickness = radius / 20;
        Area area = new Area(new Ellipse2D.Double(-radius / 5, -radius / 5, radius * 2 / 5, radius * 2 / 5));
        for (int i = 0; i < 3; i++) {
            Area orbit = new Area(new Ellipse2D.Double(-radius, -radius / 3, radius * 2, radius * 2 / 3));
            orbit.subtract(new Area(new Ellipse2D.Double(-radius + thickness, -radius / 3 + thickness,
                    (radius - thickness) * 2, (radius / 3 - thickness) * 2)));
            orbit.transform(AffineTransform.getRotateInstance(Math.toRadians(60 * i)));
            area.add(orbit);
        }
        return area;
    }

    /**
     * Shows the option dialog to edit the radius of this symbol.
     * @param parentComponent Component
     */
    public void showOptionDialog(Component parentComponent) {
        AtomSymbolOptionPane option = new AtomSymbolOptionPane();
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
            radius = option.getRadius();
        }
    }
}
