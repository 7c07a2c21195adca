/*
 * Goes through the Symbol Library window: its categories, the symbols it drags onto the canvas,
 * and their option dialogs.
 */
package renmevan.sketsa.modules.symbollibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Point;
import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.TransferHandler;

import org.junit.Test;
import org.w3c.dom.Element;

import renmevan.sketsa.TestSupport;
import renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol;
import renmevan.sketsa.api.symbollibrary.AbstractSymbol;
import renmevan.sketsa.api.symbollibrary.DefaultSymbolOptionPane;
import renmevan.sketsa.api.symbollibrary.Symbol;
import renmevan.sketsa.canvas.CanvasTransferable;
import renmevan.sketsa.canvas.VectorCanvas;
import renmevan.sketsa.modules.symbollibrary.general.AtomSymbol;
import renmevan.sketsa.modules.symbollibrary.general.AtomSymbolOptionPane;
import renmevan.sketsa.modules.symbollibrary.general.HeartSymbolOptionPane;
import renmevan.sketsa.modules.symbollibrary.general.MoonSymbol;
import renmevan.sketsa.modules.symbollibrary.general.MoonSymbolOptionPane;

/**
 * JUnit makes a new instance for each test, so each test gets a fresh pane, and changes to its
 * symbols do not reach other tests.
 */
public class SymbolLibraryTest {

    private final SymbolLibraryPane pane = new SymbolLibraryPane();
    /**
     * The first combo box under the pane is used as the category selector, and the first list is
     * used as the symbol list.
     */
    private final JComboBox combo = TestSupport.find(pane, JComboBox.class).get(0);
    private final JList list = TestSupport.find(pane, JList.class).get(0);

    /**
     * Reads the category items in the order the combo box shows them.
     */
    private List<Object> categories() {
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(combo.getItemAt(i));
        }
        return items;
    }

    /** Drags the list's symbol at an index out of the list, as the list's drag does. */
    private Transferable drag(int index) {
        // The selection decides which symbol is exported. Exporting to a local Clipboard gives the
        // transferable without a real drag gesture.
        list.setSelectedIndex(index);
        Clipboard clipboard = new Clipboard("drag");
        list.getTransferHandler().exportToClipboard(list, clipboard, TransferHandler.COPY);
        return clipboard.getContents(null);
    }

    @Test
    public void categoriesFilterTheList() {
        // The expected order puts "All" first and the other categories alphabetically after it.
        assertEquals(Arrays.asList("All", "Animal", "General", "Toilet"), categories());
        combo.setSelectedItem("Toilet");
        // Only two symbols belong to Toilet, and "All" brings the list back to all 11.
        assertEquals(2, list.getModel().getSize());
        for (int i = 0; i < 2; i++) {
            assertEquals("Toilet", ((Symbol)list.getModel().getElementAt(i)).getCategory());
        }
        combo.setSelectedItem("All");
        assertEquals(11, list.getModel().getSize());
    }

    @Test
    public void addAndRemoveKeepTheCategories() {
        // insertSymbol is left empty because this symbol is never dropped. It exists only to add a
        // category.
        Symbol extra = new AbstractSymbol() {
            public String getCategory() {
                return "Extra";
            }

            public void insertSymbol(VectorCanvas canvas, Point location) {
            }
        };
        pane.addSymbol(extra);
        // The new category appears in its alphabetical place, between Animal and General.
        assertEquals(Arrays.asList("All", "Animal", "Extra", "General", "Toilet"), categories());
        // A first removal reports true, and a second removal of the same symbol reports false
        // because it is gone.
        assertTrue(pane.removeSymbol(extra));
        assertFalse(pane.removeSymbol(extra));
        // Removing the only symbol of a category also removes that category.
        assertEquals(Arrays.asList("All", "Animal", "General", "Toilet"), categories());

        // The loop expects the list to show both Toilet symbols, because two of them are taken
        // below.
        ListModel model = list.getModel();
        List<Symbol> toilets = new ArrayList<Symbol>();
        for (int i = 0; i < model.getSize(); i++) {
            if (((Symbol)model.getElementAt(i)).getCategory().equals("Toilet")) {
                toilets.add((Symbol)model.getElementAt(i));
            }
        }
        pane.removeSymbol(toilets.get(0));
        // The category stays while one of its symbols remains, and goes when the last one is
        // removed.
        assertTrue(categories().contains("Toilet"));
        pane.removeSymbol(toilets.get(1));
        assertEquals(Arrays.asList("All", "Animal", "General"), categories());
    }

    @Test
    public void everySymbolDraggedOntoTheCanvasLandsAtTheDropPoint() throws Exception {
        // an arch drawn with a quadratic curve, after the library's own symbols
        pane.addSymbol(new AbstractShapeSymbol() {
            protected Shape getShape() {
                GeneralPath arch = new GeneralPath();
                arch.moveTo(0, 0);
                arch.quadTo(50, 100, 100, 0);
                arch.closePath();
                return arch;
            }
        });
        VectorCanvas canvas = TestSupport.showCanvas();
        Element root = canvas.getSVGDocument().getDocumentElement();
        // Each drop adds one child to the root, so after drop i the root holds i + 1 children. The
        // count assumes the document starts with no children.
        for (int i = 0; i < list.getModel().getSize(); i++) {
            Symbol symbol = (Symbol)list.getModel().getElementAt(i);
            Transferable dragged = drag(i);
            // Under CANVAS_FLAVOR the drag data is a SymbolTransferData that wraps the very symbol
            // at that list index.
            assertSame(symbol, ((SymbolTransferData)dragged.getTransferData(CanvasTransferable.CANVAS_FLAVOR)).getSymbol());
            TestSupport.drop(canvas, dragged, new Point(300, 200));

            // The tooltip text is the failure message, which names the symbol that failed.
            assertEquals(symbol.getTooltipText(), i + 1, root.getChildNodes().getLength());
            Element elt = (Element)root.getLastChild();
            if (elt.getLocalName().equals("g")) {
                // the yin-yang's group, whose first child is its circle
                elt = (Element)elt.getFirstChild();
                // The circle has no path data, so its centre attributes are checked against the
                // drop point instead.
                assertEquals(300, Double.parseDouble(elt.getAttributeNS(null, "cx")), 0.5);
                assertEquals(200, Double.parseDouble(elt.getAttributeNS(null, "cy")), 0.5);
            }
            // A missing attribute reads as "", so both fill and stroke must be set on the element,
            // or on the group's first child.
            assertFalse(symbol.getTooltipText(), elt.getAttributeNS(null, "fill").equals(""));
            assertFalse(symbol.getTooltipText(), elt.getAttributeNS(null, "stroke").equals(""));
            // Only path elements go on, because bounds parses the d attribute.
            if (!elt.getLocalName().equals("path")) {
                continue;
            }
            Rectangle2D bounds = TestSupport.bounds(elt);
            // Every path must cover the drop point. Only AbstractShapeSymbol paths must also be
            // centred on it, within half a unit.
            assertTrue(symbol.getTooltipText(), bounds.contains(300, 200));
            if (symbol instanceof AbstractShapeSymbol) {
                assertEquals(symbol.getTooltipText(), 300, bounds.getCenterX(), 0.5);
                assertEquals(symbol.getTooltipText(), 200, bounds.getCenterY(), 0.5);
            }
        }
    }

    @Test
    public void moonAndAtomDialogsSizeTheNextInsertion() throws Exception {
        VectorCanvas canvas = TestSupport.showCanvas();
        final MoonSymbol moon = new MoonSymbol();
        // The dialog is modal, so answerDialog opens it with invokeLater and fills its two fields,
        // here 0.5 and 80.
        TestSupport.answerDialog(new Runnable() {
            public void run() {
                moon.showOptionDialog(null);
            }
        }, "0.5", "80");
        // With a radius of 80 the inserted moon is 160 high, the full diameter.
        assertEquals(160, TestSupport.insert(canvas, moon, new Point(300, 200)).getHeight(), 0.5);

        final AtomSymbol atom = new AtomSymbol();
        TestSupport.answerDialog(new Runnable() {
            public void run() {
                atom.showOptionDialog(null);
            }
        }, "30");
        // With a radius of 30 the atom is 60 wide.
        assertEquals(60, TestSupport.insert(canvas, atom, new Point(300, 200)).getWidth(), 0.5);
    }

    @Test
    public void noneButtonsClearTheirColour() {
        DefaultSymbolOptionPane option = new DefaultSymbolOptionPane();
        option.setValue(Color.RED, Color.BLUE);
        // Clicking every radio button in the pane must leave both colours null.
        for (JRadioButton none : TestSupport.find(option, JRadioButton.class)) {
            none.doClick();
        }
        assertNull(option.getStrokeColor());
        assertNull(option.getFillColor());
    }

    /**
     * Types the texts into the fields in order and calls validateValue. It then expects a
     * RuntimeException whose message is the given key's string from the bundle named after the
     * pane's class.
     */
    private static void assertRefused(JPanel option, String key, String... texts) {
        List<JTextField> fields = TestSupport.find(option, JTextField.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        try {
            // validateValue is not on JPanel, so each pane type is cast, and any other panel is
            // cast as a HeartSymbolOptionPane.
            if (option instanceof MoonSymbolOptionPane) {
                ((MoonSymbolOptionPane)option).validateValue();
            } else if (option instanceof AtomSymbolOptionPane) {
                ((AtomSymbolOptionPane)option).validateValue();
            } else {
                ((HeartSymbolOptionPane)option).validateValue();
            }
            // fail throws an AssertionError, which is not a RuntimeException, so the catch below
            // cannot hide an accepted input.
            fail("accepted " + Arrays.asList(texts));
        } catch (RuntimeException ex) {
            String name = option.getClass().getName();
            assertEquals(ResourceBundle.getBundle(name).getString(key), ex.getMessage());
        }
    }

    @Test
    public void optionPanesRefuseTextThatIsNoNumber() {
        HeartSymbolOptionPane heart = new HeartSymbolOptionPane();
        heart.setValue(50);
        assertRefused(heart, "MSG_InvalidRadius.Text", "abc");
        // A refused text leaves the stored radius at 50.
        assertEquals(50, heart.getRadius(), 0);

        AtomSymbolOptionPane atom = new AtomSymbolOptionPane();
        atom.setValue(50);
        assertRefused(atom, "MSG_InvalidRadius.Text", "abc");
        assertEquals(50, atom.getRadius(), 0);

        MoonSymbolOptionPane moon = new MoonSymbolOptionPane();
        moon.setValue(0.25, 50);
        // A bad phase with a good radius gives the phase message, and the next call reverses this,
        // so each field is checked on its own.
        assertRefused(moon, "MSG_InvalidPhase.Text", "x", "60");
        assertRefused(moon, "MSG_InvalidRadius.Text", "0.5", "y");
        // Both values stay as set after the two refusals.
        assertEquals(0.25, moon.getPhase(), 0);
        assertEquals(50, moon.getRadius(), 0);
    }
}
