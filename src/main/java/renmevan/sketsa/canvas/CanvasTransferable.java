/*
 * The Transferable that in-program drags onto a VectorCanvas carry: one JVM-local flavour that
 * hands back the wrapped object, such as the symbol library's SymbolTransferData.
 */
package renmevan.sketsa.canvas;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * CanvasTransferable
 *
 * Carries an object from another part of the program to the canvas.
 */
public class CanvasTransferable implements Transferable {

    /** The one flavour: an object passed by reference within this program. */
    public static final DataFlavor CANVAS_FLAVOR =
            new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.Object", "Canvas Object");

    protected Object data;

    /**
     * Creates a transferable carrying the given object.
     * @param data the object handed to the drop target
     */
    public CanvasTransferable(Object data) {
        this.data = data;
    }

    /**
     * Returns the one canvas flavour.
     * @return the supported flavours
     */
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { CANVAS_FLAVOR };
    }

    /**
     * Tells whether the flavour is the canvas flavour.
     * @param flavor the flavour asked for
     * @return true for the canvas flavour
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return CANVAS_FLAVOR.equals(flavor);
    }

    /**
     * Returns the carried object.
     * @param flavor the flavour asked for
     * @return the object given to the constructor
     * @throws UnsupportedFlavorException for any other flavour
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return data;
    }
}
