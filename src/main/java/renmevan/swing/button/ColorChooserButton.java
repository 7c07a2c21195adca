/*
 * A button that shows a colour as a swatch and lets the user pick another one: a click opens a
 * JColorChooser, and on OK the button takes the chosen colour before its action listeners are
 * told, so they read the new colour through getColor. Cancel leaves the colour and tells no one.
 */
package renmevan.swing.button;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * ColorChooserButton
 *
 * A button holding a colour, null for none.
 */
public class ColorChooserButton extends JButton {

    private static ResourceBundle bundle = ResourceBundle.getBundle("renmevan.swing.button.ColorChooserButton");

    protected Color color;

    /** Creates a button with no colour. */
    public ColorChooserButton() {
        setIcon(new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                if (color != null) {
                    g.setColor(color);
                    g.fillRect(x, y, getIconWidth(), getIconHeight());
                }
                g.setColor(Color.GRAY);
                g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
            }

            public int getIconWidth() {
                return 32;
            }

            public int getIconHeight() {
                return 12;
            }
        });
    }

    /**
     * Sets the colour the swatch shows.
     * @param color the colour, null for none
     */
    public void setColor(Color color) {
        this.color = color;
        repaint();
    }

    /**
     * Returns the colour.
     * @return the colour, null for none
     */
    public Color getColor() {
        return color;
    }

    /**
     * Lets the user choose a colour; on OK the colour is set and the listeners are told.
     * @param evt the click
     */
    protected void fireActionPerformed(ActionEvent evt) {
        Color chosen = JColorChooser.showDialog(this, bundle.getString("CTL_ChooseColor.Title"), color);
        if (chosen != null) {
            setColor(chosen);
            super.fireActionPerformed(evt);
        }
    }
}
