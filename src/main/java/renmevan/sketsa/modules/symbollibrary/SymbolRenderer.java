/*
 * Draws one cell of the symbol list: the symbol's icon, or its tooltip text when it has none,
 * with the symbol's tooltip and the list's selection colours.
 */
package renmevan.sketsa.modules.symbollibrary;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import renmevan.sketsa.api.symbollibrary.Symbol;

/**
 * SymbolRenderer
 *
 * The cell renderer of the symbol list.
 */
public class SymbolRenderer extends JLabel implements ListCellRenderer {

    /** Creates a new SymbolRenderer */
    public SymbolRenderer() {
        setOpaque(true);
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * Sets this label up to show a symbol.
     * @param list the list
     * @param value the symbol
     * @param index the cell index
     * @param isSelected whether the cell is selected
     * @param cellHasFocus whether the cell has the focus
     * @return this label
     */
    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        Symbol symbol = (Symbol)value;
        Icon icon = symbol.getIcon();
        setIcon(icon);
        setText(icon == null ? symbol.getTooltipText() : null);
        setToolTipText(symbol.getTooltipText());
        setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
        return this;
    }
}
