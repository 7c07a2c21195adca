/*
 * The program's start: a frame holding a VectorCanvas with a new blank SVG document, and a
 * Window menu whose item opens the Symbol Library window.
 */
package renmevan.sketsa;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.apache.batik.anim.dom.SVGDOMImplementation;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.w3c.dom.svg.SVGDocument;

import renmevan.sketsa.canvas.VectorCanvas;
import renmevan.sketsa.modules.symbollibrary.SymbolLibraryTopComponentAction;

/**
 * Main
 */
public class Main {

    /**
     * Shows the drawing window.
     * @param args unused
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createMainFrame().setVisible(true);
            }
        });
    }

    /**
     * Builds the drawing window.
     * @return the frame, not yet shown
     */
    public static JFrame createMainFrame() {
        SVGDocument doc = (SVGDocument)SVGDOMImplementation.getDOMImplementation()
                .createDocument(SVGDOMImplementation.SVG_NAMESPACE_URI, "svg", null);
        doc.getDocumentElement().setAttributeNS(null, "width", "800");
        doc.getDocumentElement().setAttributeNS(null, "height", "600");
        VectorCanvas canvas = new VectorCanvas();
        canvas.setSVGDocument(doc);

        JMenu menu = new JMenu(NbBundle.getMessage(Main.class, "CTL_WindowMenu"));
        menu.add(SystemAction.get(SymbolLibraryTopComponentAction.class).getMenuPresenter());
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);

        JFrame frame = new JFrame(NbBundle.getMessage(Main.class, "CTL_MainFrame"));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setJMenuBar(menuBar);
        frame.getContentPane().add(canvas);
        frame.setSize(820, 680);
        return frame;
    }
}
