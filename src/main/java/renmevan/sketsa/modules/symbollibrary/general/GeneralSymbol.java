/*
 * Abstract base for the general-category symbols. It adds nothing to AbstractSymbol, so each
 * subclass supplies its own icon, element building and dialog, as HeartSymbol does.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import renmevan.sketsa.api.symbollibrary.AbstractSymbol;

/**
 * GeneralSymbol
 *
 * @see renmevan.sketsa.api.symbollibrary.AbstractSymbol
 * @see renmevan.sketsa.api.symbollibrary.Symbol
 * 
 */
public abstract class GeneralSymbol extends AbstractSymbol {

    /**
     * Create new GeneralSymbol
     */
    public GeneralSymbol() {
        super();
    }

}
