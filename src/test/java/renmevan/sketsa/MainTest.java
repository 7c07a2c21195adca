/*
 * Goes through the program's start, the canvas's drop path, its undo step and the utilities.
 */
package renmevan.sketsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import renmevan.sketsa.canvas.VectorCanvas;
import renmevan.sketsa.modules.symbollibrary.SymbolLibraryPane;
import renmevan.sketsa.modules.symbollibrary.SymbolLibraryTopComponent;
import renmevan.sketsa.modules.symbollibrary.general.PolygonSymbol;
import renmevan.sketsa.util.ColorConvertion;
import renmevan.sketsa.util.GeomUtilities;

/**
 * Each test builds its own main window through Main.createMainFrame, and the canvas tests use
 * TestSupport to show that window and drop symbols onto its canvas.
 */
public class MainTest {

    @Test
    public void windowMenuOpensSymbolLibrary() throws Exception {
        // invokeAndWait builds the frame and handles the click on the event dispatch thread, and
        // it returns only after both are done, so the assertions below see the opened window.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JFrame frame = Main.createMainFrame();
                // This assumes the first item of the first menu opens the Symbol Library window,
                // so reordering the menus breaks this test.
                JMenuItem item = frame.getJMenuBar().getMenu(0).getItem(0);
                item.doClick();
            }
        });
        SymbolLibraryTopComponent window = SymbolLibraryTopComponent.findInstance();
        assertTrue(window.isOpened());
        // The search is recursive, so exactly one library pane must exist anywhere under the
        // window.
        assertEquals(1, TestSupport.find(window, SymbolLibraryPane.class).size());
    }

    @Test
    public void dropInsertsSymbolUnderPointAsOneUndoStep() throws Exception {
        final VectorCanvas canvas = TestSupport.showCanvas();
        Element root = canvas.getSVGDocument().getDocumentElement();
        Rectangle2D bounds = TestSupport.insert(canvas, new PolygonSymbol(), new Point(200, 150));

        // The drop adds one node, and the root then holds exactly one child, so the path is the
        // root's only node.
        assertEquals(1, root.getChildNodes().getLength());
        Node inserted = root.getFirstChild();
        assertEquals(200, bounds.getCenterX(), 0.5);
        assertEquals(150, bounds.getCenterY(), 0.5);
        // The new node becomes the first entry in the canvas selection.
        assertSame(inserted, canvas.getCanvasSelection().getSelectionList().get(0));

        canvas.getActionMap().get("undo").actionPerformed(null);
        // Undo only queues the DOM change on the update thread, so flush waits for it before the
        // count is read.
        TestSupport.flush(canvas);
        assertEquals(0, root.getChildNodes().getLength());
        // Redo runs on Batik's update thread and finishes before assertSame runs.
        canvas.getUpdateManager().getUpdateRunnableQueue().invokeAndWait(new Runnable() {
            public void run() {
                canvas.getUndoManager().redo();
            }
        });
        // Redo puts back the same node object, not a copy.
        assertSame(inserted, root.getFirstChild());
    }

    @Test
    public void dropOnZoomedCanvasLandsUnderPoint() throws Exception {
        VectorCanvas canvas = TestSupport.showCanvas();
        // Screen = 2·doc + (−40, 10), so the drop at (200, 150) maps back to document point
        // ((200+40)/2, (150−10)/2) = (120, 70).
        AffineTransform zoom = AffineTransform.getTranslateInstance(-40, 10);
        zoom.scale(2, 2);
        canvas.setRenderingTransform(zoom);
        Rectangle2D bounds = TestSupport.insert(canvas, new PolygonSymbol(), new Point(200, 150));
        assertEquals(120, bounds.getCenterX(), 0.5);
        assertEquals(70, bounds.getCenterY(), 0.5);
    }

    @Test
    public void createShapeGivesPathBounds() {
        // The points span x 10..40 and y 20..60, which gives a box at (10, 20) that is 30 wide and
        // 40 high.
        assertEquals(new Rectangle2D.Double(10, 20, 30, 40),
                GeomUtilities.createShape("M10 20 L40 20 L40 60 Z").getBounds2D());
    }

    @Test
    public void toHexString() {
        // 175, 185 and 185 format as af, b9 and b9.
        assertEquals("#afb9b9", ColorConvertion.toHexString(new java.awt.Color(175, 185, 185)));
    }
}
