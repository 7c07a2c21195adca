/*
 * A one-row form with a label and a text field for editing a radius. Callers seed it with
 * setValue, show it, then call validateValue before reading getRadius. validateValue stores the
 * parsed text in the radius field, so getRadius returns the typed number after a successful check
 * and the seeded value otherwise. The label and error text come from a resource bundle named after
 * this class, loaded once when the class is initialised.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AtomSymbolOptionPane extends JPanel {
    /**
     * getBundle throws MissingResourceException while the class is initialised if no bundle of
     * that name is on the classpath.
     */
    protected static ResourceBundle bundle = ResourceBundle.getBundle("renmevan.sketsa.modules.symbollibrary.general.AtomSymbolOptionPane");
    protected double radius;
    
    private JLabel jLabel1;
    private JTextField radiusField;
    
    /** Creates new form AtomSymbolOptionPane */
    public AtomSymbolOptionPane() {
        initComponents();
    }
    
    private void initComponents() {
        jLabel1 = new JLabel();
        radiusField = new JTextField();

        setLayout(new GridBagLayout());

        jLabel1.setText(bundle.getString("CTL_Radius.Text"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        add(jLabel1, gridBagConstraints);

        radiusField.setColumns(10);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(radiusField, gridBagConstraints);
    }
    
    public void setValue(double radius) {
        this.radius = radius;
        radiusField.setText(Double.toString(radius));
    }

    public void validateValue() {

        String text = radiusField.getText();

        try {
            // Any text that Double.parseDouble accepts is stored as it stands; for example " 12.5
            // ", "1e2" and "-3" all pass, and surrounding spaces are trimmed.
            radius = Double.parseDouble(text);
        } catch (Exception ex) {
            // When parsing fails, radius keeps its earlier value, and the caller gets a
            // RuntimeException with the localised message instead of the NumberFormatException.
            throw new RuntimeException(bundle.getString("MSG_InvalidRadius.Text"));
        }

    }
    
    public double getRadius() {
        return radius;
    }
}
