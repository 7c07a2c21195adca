package renmevan.sketsa.api.symbollibrary;

/**
 * SymbolLibrary
 * 
 * To extend a SymbolLibrary, one has to implement this interface
 * 
 * 
 */
public interface SymbolLibrary {

    /**
     * Add a symbol to this library
     * @param symbol to be added to this library
     */
    void addSymbol(Symbol symbol);
    
    /**
     * Removes a symbol from this library
     * @param symbol to be removed from this library
     */
    boolean removeSymbol(Symbol symbol);
    
}
