/*
 * Helpers for editing SVG DOM elements.
 */
package renmevan.sketsa.util;

import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGStylable;

/**
 * DOMUtilities
 *
 * Small operations on SVG elements shared by the symbols.
 */
public class DOMUtilities {

    private DOMUtilities() {
    }

    /**
     * Sets a styling property such as <code>fill</code> or <code>stroke</code> on the element. It is
     * written as a presentation attribute, which also works on an element that is not rendered yet.
     * @param elt the element to style
     * @param namespaceURI the attribute's namespace, null for none
     * @param name the property name
     * @param value the property value
     */
    public static void updateProperty(SVGStylable elt, String namespaceURI, String name, String value) {
        ((Element)elt).setAttributeNS(namespaceURI, name, value);
    }
}
