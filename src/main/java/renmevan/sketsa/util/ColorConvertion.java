/*
 * Colour conversions for writing java.awt colours into SVG attributes.
 */
package renmevan.sketsa.util;

import java.awt.Color;

/**
 * ColorConvertion
 *
 * Turns colours into the text forms SVG styling properties take.
 */
public class ColorConvertion {

    private ColorConvertion() {
    }

    /**
     * Returns the colour as a lowercase <code>#rrggbb</code> string; alpha is dropped.
     * @param color the colour to convert
     * @return the hex form, e.g. <code>#afb9b9</code> for (175, 185, 185)
     */
    public static String toHexString(Color color) {
        return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
    }
}
