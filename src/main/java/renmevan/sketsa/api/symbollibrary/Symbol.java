package renmevan.sketsa.api.symbollibrary;

import java.awt.Component;
import java.awt.Point;

import javax.swing.Icon;

import renmevan.sketsa.canvas.VectorCanvas;

/**
 * Symbol
 * 
 * This is the interface for the actual symbol that will be installed into the library
 * 
 * 
 */
public interface Symbol {
    
    /**
     * Returns the category in which this symbol belongs
     * @return the symbol category
     */
    String getCategory();
    
    /**
     * Returns the icon representing this symbol
     * @return the icon representing this symbol if any, can be null
     */
    Icon getIcon();
    
    /**
     * Returns the tooltipText for this symbol
     * If there is no icon for this symbol, it is recommended that this
     * string not be <code>null</code>, so we can display the symbol name
     * @return the tooltipText for this symbol
     */
    String getTooltipText();
    
    /**
     * Shows the Option Panel for this symbol
     * @param parentComponent the parent component for the Option Dialog Panel
     */
    void showOptionDialog(Component parentComponent);
    
    /**
     * Insert this symbol at the specified point of VectorCanvas
     * @param canvas the VectorCanvas to insert the symbol to
     * @param location the canvas coordinate to insert the symbol
     */
    void insertSymbol(VectorCanvas canvas, Point location);
    
}
