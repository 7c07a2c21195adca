/*
 * Geometry helpers: turns SVG path data into java.awt shapes through Batik's path parser.
 */
package renmevan.sketsa.util;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.io.IOException;
import java.io.StringReader;

import org.apache.batik.parser.AWTPathProducer;

/**
 * GeomUtilities
 *
 * Shape building shared by the symbols.
 */
public class GeomUtilities {

    private GeomUtilities() {
    }

    /**
     * Parses SVG path data into a shape.
     * @param pathData the path data, e.g. <code>M 0 0 L 10 10 z</code>
     * @return the shape the path data describes
     */
    public static Shape createShape(String pathData) {
        try {
            return AWTPathProducer.createShape(new StringReader(pathData), PathIterator.WIND_NON_ZERO);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
