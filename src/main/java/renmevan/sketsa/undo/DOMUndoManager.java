/*
 * Undo manager for one SVG document. It listens to the document's DOM mutation events, and every
 * node inserted between start and end becomes part of one compound edit named by start's
 * argument. Undoing that edit removes the inserted nodes; redoing puts them back where they were.
 */
package renmevan.sketsa.undo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

import org.apache.batik.dom.AbstractDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MutationEvent;

/**
 * DOMUndoManager
 *
 * Records the DOM changes made between {@link #start(String)} and {@link #end()} as one undoable
 * step.
 */
public class DOMUndoManager extends UndoManager {

    /** The step being recorded, or null outside start and end. */
    protected CompoundEdit currentEdit;

    /**
     * Creates an undo manager recording the changes of the given document.
     * @param doc the document to listen to
     */
    public DOMUndoManager(Document doc) {
        if (doc instanceof AbstractDocument) {
            ((AbstractDocument)doc).setEventsEnabled(true);
        }
        ((EventTarget)doc).addEventListener("DOMNodeInserted", new EventListener() {
            public void handleEvent(Event evt) {
                if (currentEdit != null) {
                    currentEdit.addEdit(new NodeInsertedEdit((Node)evt.getTarget()));
                }
            }
        }, false);
    }

    /**
     * Opens a step; the DOM changes up to {@link #end()} are recorded in it.
     * @param presentationName the step's name, e.g. "Add Heart"
     */
    public void start(final String presentationName) {
        currentEdit = new CompoundEdit() {
            public String getPresentationName() {
                return presentationName;
            }
        };
    }

    /**
     * Closes the step opened by {@link #start(String)} and adds it to the undo history.
     */
    public void end() {
        CompoundEdit edit = currentEdit;
        currentEdit = null;
        edit.end();
        addEdit(edit);
    }

    /**
     * The insertion of one node, undone by removing it and redone by inserting it again before
     * its old next sibling.
     */
    protected static class NodeInsertedEdit extends AbstractUndoableEdit {

        protected Node node;
        protected Node parent;
        protected Node nextSibling;

        /**
         * Records the insertion of the node, which already sits in its parent.
         * @param node the inserted node
         */
        public NodeInsertedEdit(Node node) {
            this.node = node;
            this.parent = node.getParentNode();
            this.nextSibling = node.getNextSibling();
        }

        public void undo() {
            super.undo();
            parent.removeChild(node);
        }

        public void redo() {
            super.redo();
            parent.insertBefore(node, nextSibling);
        }
    }
}
