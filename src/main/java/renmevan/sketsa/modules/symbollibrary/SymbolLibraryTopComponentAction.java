/*
 * Opens the symbol library window and brings it forward: it fetches the window from
 * SymbolLibraryTopComponent.findInstance, opens it and then makes it active. The display name
 * comes from the module's message bundle.
 */
package renmevan.sketsa.modules.symbollibrary;

import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CallableSystemAction;
import org.openide.windows.TopComponent;

/** 
 * Action to open symbol library
 */
public class SymbolLibraryTopComponentAction extends CallableSystemAction {
    
    /**
     * Creates a new instance of SymbolLibraryTopComponentAction
     */
    public SymbolLibraryTopComponentAction() {
    }
    
    public void performAction() {
        TopComponent tc = SymbolLibraryTopComponent.findInstance();
	tc.open();
        tc.requestActive();
    }
    
    public String getName() {
        return NbBundle.getMessage(SymbolLibraryTopComponentAction.class, "CTL_SymbolLibraryTopComponentAction");
    }
    
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Returning false makes performAction run on the calling thread rather than in the background,
     * as the window calls in performAction expect.
     */
    protected boolean asynchronous() {
        return false;
    }
}
