/*
 * Default answers for a Symbol: the "General" category, the class's simple name as tooltip, no
 * icon and no options. Subclasses supply insertSymbol and override the rest as they need.
 */
package renmevan.sketsa.api.symbollibrary;

import java.awt.Component;

import javax.swing.Icon;

/**
 * AbstractSymbol
 *
 * The base class of the symbols
 */
public abstract class AbstractSymbol implements Symbol {

    /**
     * Returns the category
     * @return "General"
     */
    public String getCategory() {
        return "General";
    }

    /**
     * Returns the icon
     * @return null, as there is none
     */
    public Icon getIcon() {
        return null;
    }

    /**
     * Returns the tooltip text
     * @return the simple name of the class
     */
    public String getTooltipText() {
        return getClass().getSimpleName();
    }

    /**
     * Does nothing, as the symbol has no options
     * @param parentComponent the parent component for the Option Dialog Panel
     */
    public void showOptionDialog(Component parentComponent) {
    }
}
