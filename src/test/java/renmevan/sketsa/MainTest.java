/*
 * Goes through the program's start and the canvas's drop path.
 */
package renmevan.sketsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.Test;

import renmevan.sketsa.modules.symbollibrary.SymbolLibraryTopComponent;
import renmevan.sketsa.util.ColorConvertion;

public class MainTest {

    @Test
    public void windowMenuOpensSymbolLibrary() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JFrame frame = Main.createMainFrame();
                JMenuItem item = frame.getJMenuBar().getMenu(0).getItem(0);
                item.doClick();
            }
        });
        assertTrue(SymbolLibraryTopComponent.findInstance().isOpened());
    }

    @Test
    public void toHexString() {
        assertEquals("#afb9b9", ColorConvertion.toHexString(new java.awt.Color(175, 185, 185)));
    }
}
