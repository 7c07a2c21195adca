/*
 * Lets a symbol be dragged out of a JList as a copy: the selected element is wrapped in
 * SymbolTransferData and then in a CanvasTransferable for the drop target.
 */
package renmevan.sketsa.modules.symbollibrary;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

import renmevan.sketsa.api.symbollibrary.Symbol;
import renmevan.sketsa.canvas.CanvasTransferable;

public class SymbolTransferHandler extends TransferHandler {

    /**
     * Only COPY is offered, so the list keeps its symbol after a drop.
     */
    public int getSourceActions(JComponent comp) {
        return COPY;
    }

    protected Transferable createTransferable(JComponent comp) {
        // Returning null, whether for a component that is not a list or for an empty selection,
        // produces no transfer, so no drag starts.
        if (!(comp instanceof JList)) {
            return null;
        }

        JList list = (JList)comp;

        int index = list.getSelectedIndex();
        if (index == -1) {
            return null;
        }

        Symbol symbol = (Symbol)list.getModel().getElementAt(index);

        SymbolTransferData data = new SymbolTransferData(symbol);
        return new CanvasTransferable(data);
    }
}
