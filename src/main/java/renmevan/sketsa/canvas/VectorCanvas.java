/*
 * The drawing canvas: a Batik JSVGCanvas that keeps its document dynamic, so DOM changes show.
 * It accepts drops of symbols from the symbol library, inserting each one where it was dropped,
 * records every insertion in its DOMUndoManager (Ctrl+Z undoes the last one) and outlines the
 * selected elements. DOM changes run on Batik's update thread once the document is rendered.
 */
package renmevan.sketsa.canvas;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.gvt.GraphicsNode;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;

import renmevan.sketsa.modules.symbollibrary.SymbolTransferData;
import renmevan.sketsa.undo.DOMUndoManager;

/**
 * VectorCanvas
 *
 * Shows and edits one SVG document.
 */
public class VectorCanvas extends JSVGCanvas {

    protected DOMUndoManager undoManager;
    protected CanvasSelection canvasSelection = new CanvasSelection(this);

    /**
     * Creates a canvas with no document; set one with {@link #setSVGDocument(SVGDocument)}.
     */
    public VectorCanvas() {
        setDocumentState(ALWAYS_DYNAMIC);
        setTransferHandler(new TransferHandler() {
            public boolean canImport(TransferSupport support) {
                return support.isDataFlavorSupported(CanvasTransferable.CANVAS_FLAVOR);
            }

            public boolean importData(TransferSupport support) {
                if (!canImport(support)) {
                    return false;
                }
                final SymbolTransferData data;
                try {
                    data = (SymbolTransferData)support.getTransferable().getTransferData(CanvasTransferable.CANVAS_FLAVOR);
                } catch (Exception e) {
                    return false;
                }
                final Point location = support.getDropLocation().getDropPoint();
                invokeOnDocument(new Runnable() {
                    public void run() {
                        data.getSymbol().insertSymbol(VectorCanvas.this, location);
                    }
                });
                return true;
            }
        });
        getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), "undo");
        getActionMap().put("undo", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                invokeOnDocument(new Runnable() {
                    public void run() {
                        if (undoManager != null && undoManager.canUndo()) {
                            undoManager.undo();
                            canvasSelection.setSelectionList(new ArrayList<SVGElement>());
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the document and starts a new undo history for it.
     * @param doc the document to show and edit
     */
    public void setSVGDocument(SVGDocument doc) {
        undoManager = new DOMUndoManager(doc);
        super.setSVGDocument(doc);
    }

    /**
     * Returns the undo manager of the current document.
     * @return the undo manager, null before a document is set
     */
    public DOMUndoManager getUndoManager() {
        return undoManager;
    }

    /**
     * Returns the selected elements.
     * @return the selection
     */
    public CanvasSelection getCanvasSelection() {
        return canvasSelection;
    }

    /**
     * Returns the transform from document to component coordinates.
     * @param viewBox true to concatenate the document's viewBox transform to the rendering
     * transform (zoom and pan)
     * @return a new transform
     */
    public AffineTransform getTransform(boolean viewBox) {
        if (viewBox) {
            return getViewBoxTransform();
        }
        return new AffineTransform(getRenderingTransform());
    }

    /**
     * Repaints the canvas, so new elements and the selection marks show.
     */
    public void refresh() {
        repaint();
    }

    /**
     * Runs a DOM change on Batik's update thread once the document is rendered, or at once before.
     * @param runnable the change
     */
    protected void invokeOnDocument(Runnable runnable) {
        UpdateManager manager = getUpdateManager();
        if (manager != null && manager.isRunning()) {
            manager.getUpdateRunnableQueue().invokeLater(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Paints the document, then a rectangle around each selected element.
     * @param g the graphics to paint with
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (bridgeContext == null) {
            return;
        }
        g.setColor(Color.BLUE);
        AffineTransform at = getTransform(true);
        List<SVGElement> list = canvasSelection.getSelectionList();
        for (int i = 0; i < list.size(); i++) {
            GraphicsNode node = bridgeContext.getGraphicsNode(list.get(i));
            if (node != null && node.getBounds() != null) {
                Rectangle r = at.createTransformedShape(node.getBounds()).getBounds();
                g.drawRect(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
            }
        }
    }
}
