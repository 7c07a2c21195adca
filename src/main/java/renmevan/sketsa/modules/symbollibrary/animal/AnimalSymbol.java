/*
 * Base for the shape-based animal symbols. Subclasses supply the icon, colours and outline through
 * AbstractShapeSymbol, while this class fixes the category to "Animal", which SymbolLibraryPane
 * shows as one filter entry.
 */
package renmevan.sketsa.modules.symbollibrary.animal;

import renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol;

/**
 * A generic animal symbol class
 *
 * @see renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol
 * @see renmevan.sketsa.api.symbollibrary.AbstractSymbol
 * @see renmevan.sketsa.api.symbollibrary.Symbol
 * 
 */
public abstract class AnimalSymbol extends AbstractShapeSymbol {

    /**
     * Create new AnimalSymbol
     */
    public AnimalSymbol() {
        super();
    }

    /**
     * Gets the category
     * 
     * @return the category
     */
    @Override
    public String getCategory() {
        return "Animal";
    }
}
