/*
 * What a drag out of the symbol library carries to the canvas: the dragged symbol.
 */
package renmevan.sketsa.modules.symbollibrary;

import renmevan.sketsa.api.symbollibrary.Symbol;

/**
 * SymbolTransferData
 *
 * Hands a dragged symbol to the canvas's drop handler.
 */
public class SymbolTransferData {

    protected Symbol symbol;

    /**
     * Creates the data of a drag.
     * @param symbol the dragged symbol
     */
    public SymbolTransferData(Symbol symbol) {
        this.symbol = symbol;
    }

    /**
     * Returns the dragged symbol.
     * @return the symbol
     */
    public Symbol getSymbol() {
        return symbol;
    }
}
