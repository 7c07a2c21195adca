/*
 * The Symbol Library window: a TopComponent holding one SymbolLibraryPane. There is one instance,
 * which SymbolLibraryTopComponentAction opens each time.
 */
package renmevan.sketsa.modules.symbollibrary;

import java.awt.BorderLayout;

import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * SymbolLibraryTopComponent
 *
 * The window that lists the symbols.
 */
public class SymbolLibraryTopComponent extends TopComponent {

    private static SymbolLibraryTopComponent instance;

    private SymbolLibraryTopComponent() {
        setName(NbBundle.getMessage(SymbolLibraryTopComponent.class, "CTL_SymbolLibraryTopComponent"));
        setLayout(new BorderLayout());
        add(new SymbolLibraryPane(), BorderLayout.CENTER);
    }

    /**
     * Returns the one Symbol Library window, creating it the first time.
     * @return the window
     */
    public static synchronized SymbolLibraryTopComponent findInstance() {
        if (instance == null) {
            instance = new SymbolLibraryTopComponent();
        }
        return instance;
    }
}
