/*
 * What the tests share: the program's window with its rendered canvas, a drop through the
 * canvas's own drop target, an answer to a modal option dialog, and an inserted path's bounds.
 */
package renmevan.sketsa;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.w3c.dom.Element;

import renmevan.sketsa.api.symbollibrary.Symbol;
import renmevan.sketsa.canvas.CanvasTransferable;
import renmevan.sketsa.canvas.VectorCanvas;
import renmevan.sketsa.modules.symbollibrary.SymbolTransferData;
import renmevan.sketsa.util.GeomUtilities;

public class TestSupport {

    /**
     * Returns the components of a type under a container, in order.
     */
    public static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container)c, type));
            }
        }
        return found;
    }

    /**
     * Shows the program's main window and returns its canvas once Batik renders the document.
     */
    public static VectorCanvas showCanvas() throws Exception {
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame[0] = Main.createMainFrame();
                frame[0].setVisible(true);
            }
        });
        VectorCanvas canvas = find(frame[0].getContentPane(), VectorCanvas.class).get(0);
        for (int i = 0; i < 200 && (canvas.getUpdateManager() == null || !canvas.getUpdateManager().isRunning()); i++) {
            Thread.sleep(50);
        }
        return canvas;
    }

    /**
     * Waits until the DOM changes queued on the canvas's update thread have run.
     */
    public static void flush(VectorCanvas canvas) throws InterruptedException {
        canvas.getUpdateManager().getUpdateRunnableQueue().invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Drops a dragged transferable on the canvas at a point, as a user's drop reaches it.
     */
    public static void drop(final VectorCanvas canvas, final Transferable t, final Point p) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                DropTarget target = canvas.getDropTarget();
                target.dragEnter(new DropTargetDragEvent(target.getDropTargetContext(), p,
                        DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY));
                target.drop(new DropTargetDropEvent(target.getDropTargetContext(), p,
                        DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
                    public Transferable getTransferable() {
                        return t;
                    }

                    public DataFlavor[] getCurrentDataFlavors() {
                        return t.getTransferDataFlavors();
                    }

                    public boolean isDataFlavorSupported(DataFlavor flavor) {
                        return t.isDataFlavorSupported(flavor);
                    }
                });
            }
        });
        flush(canvas);
    }

    /**
     * Opens a modal dialog, types the texts into its fields in order and presses OK.
     */
    public static void answerDialog(Runnable opener, final String... texts) throws Exception {
        SwingUtilities.invokeLater(opener);
        JDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog)w;
                }
            }
        }
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                List<JTextField> fields = find(shown.getContentPane(), JTextField.class);
                for (int i = 0; i < texts.length; i++) {
                    fields.get(i).setText(texts[i]);
                }
                for (JButton button : find(shown.getContentPane(), JButton.class)) {
                    if (button.getText().equals(UIManager.getString("OptionPane.okButtonText"))) {
                        button.doClick();
                    }
                }
            }
        });
        for (int i = 0; i < 200 && shown.isShowing(); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Drops a symbol's drag data on the canvas at a point and returns the bounds of the path it
     * inserted, in document coordinates.
     */
    public static Rectangle2D insert(VectorCanvas canvas, Symbol symbol, Point p) throws Exception {
        drop(canvas, new CanvasTransferable(new SymbolTransferData(symbol)), p);
        return bounds((Element)canvas.getSVGDocument().getDocumentElement().getLastChild());
    }

    /**
     * Returns the bounds of an inserted path element, in document coordinates.
     */
    public static Rectangle2D bounds(Element path) {
        return GeomUtilities.createShape(path.getAttributeNS(null, "d")).getBounds2D();
    }
}
