/*
 * The list model of SymbolLibraryPane. It keeps every symbol added and shows those of the chosen
 * category, or all of them when the category is null; each change tells the list that the shown
 * symbols were replaced.
 */
package renmevan.sketsa.modules.symbollibrary;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

import renmevan.sketsa.api.symbollibrary.Symbol;

/**
 * SymbolListModel
 *
 * Holds the library's symbols, filtered by category.
 */
public class SymbolListModel extends AbstractListModel {

    protected List<Symbol> symbols = new ArrayList<Symbol>();
    protected List<Symbol> shownSymbols = new ArrayList<Symbol>();
    protected String category;

    /**
     * Adds a symbol.
     * @param symbol the symbol to add
     */
    public void addElement(Symbol symbol) {
        symbols.add(symbol);
        updateShownSymbols();
    }

    /**
     * Removes a symbol.
     * @param symbol the symbol to remove
     * @return whether this model held the symbol
     */
    public boolean removeElement(Symbol symbol) {
        boolean removed = symbols.remove(symbol);
        updateShownSymbols();
        return removed;
    }

    /**
     * Shows only the symbols of a category.
     * @param category the category, or null for all symbols
     */
    public void setCategory(String category) {
        this.category = category;
        updateShownSymbols();
    }

    /**
     * Returns the number of symbols shown.
     * @return the number of symbols in the current category
     */
    public int getSize() {
        return shownSymbols.size();
    }

    /**
     * Returns a shown symbol.
     * @param index the index among the shown symbols
     * @return the symbol
     */
    public Object getElementAt(int index) {
        return shownSymbols.get(index);
    }

    protected void updateShownSymbols() {
        int oldSize = shownSymbols.size();
        shownSymbols = new ArrayList<Symbol>();
        for (int i = 0; i < symbols.size(); i++) {
            Symbol symbol = symbols.get(i);
            if (category == null || category.equals(symbol.getCategory())) {
                shownSymbols.add(symbol);
            }
        }
        if (oldSize > 0) {
            fireIntervalRemoved(this, 0, oldSize - 1);
        }
        if (shownSymbols.size() > 0) {
            fireIntervalAdded(this, 0, shownSymbols.size() - 1);
        }
    }
}
