/*
 * A panel that shows drawable symbols as a wrapping grid of cells, with a toolbar combo box that
 * filters them by category. The constructor builds the layout first and then installs the
 * renderer, the drag handler, the list model and the built-in symbols, so the model exists before
 * addSymbol casts it. Every add or remove goes through updateCategoryList, which keeps a sorted
 * set of category names and refills the combo box from it. The categoryUpdating flag stops that
 * refill from being read as a user choice. Double-clicking a cell opens that symbol's own option
 * dialog.
 */
package renmevan.sketsa.modules.symbollibrary;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;

import renmevan.sketsa.api.symbollibrary.Symbol;
import renmevan.sketsa.api.symbollibrary.SymbolLibrary;
import renmevan.sketsa.modules.symbollibrary.animal.ButterflySymbol;
import renmevan.sketsa.modules.symbollibrary.animal.DolphinSymbol;
import renmevan.sketsa.modules.symbollibrary.animal.RhinoSymbol;
import renmevan.sketsa.modules.symbollibrary.general.AtomSymbol;
import renmevan.sketsa.modules.symbollibrary.general.HeartSymbol;
import renmevan.sketsa.modules.symbollibrary.general.MoonSymbol;
import renmevan.sketsa.modules.symbollibrary.general.PolygonSymbol;
import renmevan.sketsa.modules.symbollibrary.general.StarSymbol;
import renmevan.sketsa.modules.symbollibrary.general.YinYangSymbol;
import renmevan.sketsa.modules.symbollibrary.toilet.GentsSymbol;
import renmevan.sketsa.modules.symbollibrary.toilet.LadiesSymbol;

public class SymbolLibraryPane extends JPanel implements SymbolLibrary {

    /**
     * Sorted category names with no duplicates, one per category still held by the model; the
     * "All" entry is not stored here but is put first each time the combo is refilled.
     */
    private List<String> categoryList;
    /**
     * True only while the combo box is being refilled, because removeAllItems and addItem fire
     * action events that would otherwise push a category into the model's filter.
     */
    private boolean categoryUpdating = false;
    private JComboBox categoryCombo;
    private JScrollPane jScrollPane1;
    private JToolBar jToolBar1;
    private JList symbolList;

    public SymbolLibraryPane() {
        initComponents();
        initCustomComponents();
    }

    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        symbolList = new JList();
        jToolBar1 = new JToolBar();
        categoryCombo = new JComboBox();

        setLayout(new GridBagLayout());

        symbolList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With the visible row count set to -1 later, HORIZONTAL_WRAP lets cells run across the
        // width and wrap into as many rows as needed.
        symbolList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        jScrollPane1.setViewportView(symbolList);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The weights of 1.0 give the scroll pane all extra space when the panel is resized; the
        // toolbar gets none.
        add(jScrollPane1, gridBagConstraints);

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);

        categoryCombo.setFocusable(false);
        jToolBar1.add(categoryCombo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jToolBar1, gridBagConstraints);
    }

    private void initCustomComponents() {
        // A fixed 32 by 32 cell size keeps the grid regular and spares the list from measuring
        // each cell through the renderer.
        symbolList.setFixedCellWidth(32);
        symbolList.setFixedCellHeight(32);
        symbolList.setDragEnabled(true);
        symbolList.setVisibleRowCount(-1);
        // Dragging a selected cell asks SymbolTransferHandler for a copy of that symbol, packaged
        // for the canvas.
        symbolList.setTransferHandler(new SymbolTransferHandler());

        SymbolRenderer renderer = new SymbolRenderer();
        symbolList.setCellRenderer(renderer);

        categoryList = new ArrayList<String>();

        // The model must be set before the addSymbol calls below, since addSymbol casts the list's
        // model to SymbolListModel.
        symbolList.setModel(new SymbolListModel());
        addSymbol(new AtomSymbol());
        addSymbol(new HeartSymbol());
        addSymbol(new MoonSymbol());
        addSymbol(new PolygonSymbol());
        addSymbol(new StarSymbol());
        addSymbol(new YinYangSymbol());

        addSymbol(new ButterflySymbol());
        addSymbol(new DolphinSymbol());
        addSymbol(new RhinoSymbol());

        addSymbol(new GentsSymbol());
        addSymbol(new LadiesSymbol());

        symbolList.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                symbolListMouseClicked(evt);
            } // mouseClicked
        } // mouse adapter
        ); // mouse listener

        categoryCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                if (categoryUpdating) {
                    return;
                }

                String category = (String)categoryCombo.getSelectedItem();

                // The "All" entry is turned into a null category before it reaches the model; the
                // compare ignores case, so the "All" added during the refill matches.
                if (category.equalsIgnoreCase("ALL")) {
                    category = null;
                }

                SymbolListModel model = (SymbolListModel)symbolList.getModel();
                model.setCategory(category);
            }
        }
        );

    }

    /**
     * Appends the symbol to the model, then registers its category. A new category adds a combo
     * entry; a known one leaves the names unchanged, but the combo is still refilled.
     */
    public void addSymbol(Symbol symbol) {
        SymbolListModel model = (SymbolListModel)symbolList.getModel();
        model.addElement(symbol);
        updateCategoryList(symbol, true);
    }

    /**
     * Removes the symbol first, so the category scan in updateCategoryList sees only the symbols
     * that remain. The result reports whether the model held the symbol.
     */
    public boolean removeSymbol(Symbol symbol) {
        SymbolListModel model = (SymbolListModel)symbolList.getModel();
        boolean removed = model.removeElement(symbol);
        updateCategoryList(symbol, false);
        return removed;
    }

    /**
     * On removal, a category is dropped only when no remaining symbol shares it. For example,
     * removing one of two symbols in a category keeps the name, and removing the second drops it.
     * On adding, a new name is inserted and the list is sorted again, so the combo stays in
     * alphabetical order after "All".
     */
    protected void updateCategoryList(Symbol symbol, boolean adding) {
        String category = symbol.getCategory();
        int indexOf = categoryList.indexOf(category);

        if (adding == false) {

            if (indexOf < 0) {
                return;
            }
            // check that there's no other symbol with the category to remove
            boolean exist = false;
            SymbolListModel model = (SymbolListModel)symbolList.getModel();

            for (int i = 0; i < model.getSize(); i++) {
                Symbol tmpSymbol = (Symbol)model.getElementAt(i);

                if (tmpSymbol.getCategory().equals(category)) {
                    exist = true;
                    break;
                }
            }

            if (exist == false) {
                categoryList.remove(category);
            }
        } else {
            if (indexOf < 0) {
                categoryList.add(category);
                Collections.sort(categoryList);
            }
        }

        Object selected = categoryCombo.getSelectedItem();
        // The flag is cleared in finally, so an exception during the refill cannot leave it stuck
        // at true, which would silence the filter for good.
        categoryUpdating = true;
        try {
            categoryCombo.removeAllItems();
            categoryCombo.addItem("All");

            for (int i = 0; i < categoryList.size(); i++) {
                categoryCombo.addItem(categoryList.get(i));
            }
        } finally {
            categoryUpdating = false;
        }
        // Selecting again runs the filter, so the list follows the kept category, or All once the
        // category is gone.
        categoryCombo.setSelectedItem(categoryList.contains(selected) ? selected : "All");
    }


    private void symbolListMouseClicked(MouseEvent evt) {
        // Only double clicks open the dialog; single clicks are left to the list's normal
        // selection.
        if (evt.getClickCount() != 2) {
            return;
        }

        // locationToIndex gives -1 for an empty list; for a click past the last cell, JList
        // reports the nearest cell instead, so its bounds must hold the point.
        int index = symbolList.locationToIndex(evt.getPoint());
        if (index < 0 || !symbolList.getCellBounds(index, index).contains(evt.getPoint())) {
            return;
        }

        Symbol item = (Symbol)symbolList.getModel().getElementAt(index);
        // Each symbol shows its own dialog, parented to the list; HeartSymbol, for instance, edits
        // its radius there.
        item.showOptionDialog(symbolList);
    }


}
