/*
 * Swing panel that edits a stroke color and a fill color, where null means none. Each of its two
 * titled groups holds a none radio button and a color chooser button. Listeners keep the
 * strokeColor and fillColor fields in step with those controls as the user clicks. A caller seeds
 * the fields with setValue, shows the panel in a dialog and reads the result through the getters.
 * Labels come from a static resource bundle, which getResourceBundle also hands out for related
 * messages.
 */
package renmevan.sketsa.api.symbollibrary;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import renmevan.swing.button.ColorChooserButton;

/**
 * DefaultSymbolOptionPane
 * 
 * Default symbol option pane for primitive shape symbol
 * @see AbstractSymbol
 * 
 */
public class DefaultSymbolOptionPane extends JPanel {

    /**
     * Loaded once for all instances when the class is initialized; a key missing from it makes
     * getString throw MissingResourceException during construction.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("renmevan.sketsa.api.symbollibrary.DefaultSymbolOptionPane");
    
    /**
     * These are the current choices as returned by the getters; null stands for none and is what
     * the none radio buttons set.
     */
    protected Color strokeColor;
    protected Color fillColor;
    
    /** Creates new form DefaultSymbolOptionPane */
    public DefaultSymbolOptionPane() {
        // initComponents must run first, because initCustomComponents attaches listeners to the
        // buttons it creates.
        initComponents();
        initCustomComponents();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        JPanel jPanel1 = new JPanel();
        strokeNoneRadio = new JRadioButton();
        strokeColorButton = new ColorChooserButton();
        JLabel jLabel2 = new JLabel();
        JLabel jLabel9 = new JLabel();
        JPanel jPanel2 = new JPanel();
        fillNoneRadio = new JRadioButton();
        fillColorButton = new ColorChooserButton();
        JLabel jLabel3 = new JLabel();
        JLabel jLabel10 = new JLabel();

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        jPanel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(bundle.getString("CTL_Stroke.Text")), BorderFactory.createEmptyBorder(0, 5, 5, 5)));
        // Each group uses a two-column grid: labels in column 0 and controls in column 1, with the
        // none row at gridy 0 and the color row at gridy 1.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(strokeNoneRadio, gridBagConstraints);

		strokeColorButton.setText(" ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// weightx 1 with horizontal fill lets the color button stretch across the group's spare
		// width.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(2, 0, 0, 0);
		jPanel1.add(strokeColorButton, gridBagConstraints);

        jLabel2.setText(bundle.getString("CTL_None.Text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel9.setText(bundle.getString("CTL_Color.Text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel1.add(jLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // The stroke group sits in row 0 and the fill group in row 1 of the outer grid; weightx 1
        // here gives the shared column its extra width, so both horizontally filled groups widen
        // together.
        add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jPanel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(bundle.getString("CTL_Fill.Text")), BorderFactory.createEmptyBorder(0, 5, 5, 5)));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(fillNoneRadio, gridBagConstraints);

		fillColorButton.setText(" ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(2, 0, 0, 0);
		jPanel2.add(fillColorButton, gridBagConstraints);

        jLabel3.setText(bundle.getString("CTL_None.Text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(jLabel3, gridBagConstraints);

        jLabel10.setText(bundle.getString("CTL_Color.Text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(jLabel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jPanel2, gridBagConstraints);

    }//GEN-END:initComponents
    
    protected void initCustomComponents() {
        // The radio buttons belong to no ButtonGroup, so each is handled by hand: every click on
        // one, whether it selects or unselects it, clears the matching color and passes null to
        // its chooser button.
        strokeNoneRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                strokeColor = null;
                ((ColorChooserButton)strokeColorButton).setColor(null);
            }
        });
        
        fillNoneRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fillColor = null;
                ((ColorChooserButton)fillColorButton).setColor(null);
            }
        });
        
        strokeColorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Reads back whatever the chooser button now holds; a real color unselects the
                // none radio, while a null leaves the radio as it is.
                strokeColor = ((ColorChooserButton)strokeColorButton).getColor();
                if (strokeColor != null) strokeNoneRadio.setSelected(false);
            }
        });
        
        fillColorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fillColor = ((ColorChooserButton)fillColorButton).getColor();
                if (fillColor != null) fillNoneRadio.setSelected(false);
            }
        });
        
        strokeColorButton.setFocusPainted(false);
        fillColorButton.setFocusPainted(false);
    }
    
    
    /**
     * Returns the same static bundle, which AbstractShapeSymbol uses for its error message when
     * both stroke and fill are none.
     */
    public ResourceBundle getResourceBundle() {
        return bundle;
    }
    
    /**
     * Sets only the fill; the stroke and both radio buttons are left untouched.
     */
    public void setValue(Color fillColor) {
        this.fillColor = fillColor;
        ((ColorChooserButton)fillColorButton).setColor(fillColor);
    }
    
    /**
     * A null color selects its none radio but leaves the chooser button's color unchanged. A
     * non-null color goes to the chooser button and does not unselect the radio, so this suits a
     * freshly built pane whose radios start unselected.
     */
    public void setValue(Color strokeColor, Color fillColor) {
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;

        if (strokeColor == null) {
            strokeNoneRadio.setSelected(true);
        } else {
            ((ColorChooserButton)strokeColorButton).setColor(strokeColor);
        }
        
        if (fillColor == null) {
            fillNoneRadio.setSelected(true);
        } else {
            ((ColorChooserButton)fillColorButton).setColor(fillColor);
        }
    }
    
    
    /**
     * Returns the latest value from setValue or from the listeners, or null when none was chosen.
     */
    public Color getFillColor() {
        return fillColor;
    }
    
    public Color getStrokeColor() {
        return strokeColor;
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton fillColorButton;
    private JRadioButton fillNoneRadio;
    /**
     * Declared as JButton like fillColorButton, so the code casts to ColorChooserButton whenever
     * it needs getColor or setColor.
     */
    private JButton strokeColorButton;
    private JRadioButton strokeNoneRadio;
    // End of variables declaration//GEN-END:variables
    
}
