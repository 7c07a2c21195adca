/*
 * A one-row form for the heart's radius: a localised label beside a ten-column text field. The
 * caller seeds it with setValue, shows it, then calls validateValue, which parses the field text
 * into the radius. getRadius therefore returns the typed number after a successful check and the
 * seeded number after a failed one. Label and error text come from a resource bundle of this
 * class's name, loaded once when the class is initialised.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HeartSymbolOptionPane extends JPanel {
    /**
     * getBundle throws MissingResourceException while the class is initialised if no bundle of
     * that name exists.
     */
    protected static ResourceBundle bundle = ResourceBundle.getBundle("renmevan.sketsa.modules.symbollibrary.general.HeartSymbolOptionPane");
    protected double radius;
    
    private JLabel jLabel1;
    private JTextField radiusField;
    
    /** Creates new form HeartSymbolOptionPane */
    public HeartSymbolOptionPane() {
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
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
            // Any text Double.parseDouble accepts is kept, including values such as "0", "-5" or
            // "NaN"; for example, typing " 75 " stores 75.0.
            radius = Double.parseDouble(text);
        } catch (Exception ex) {
            // A parse failure leaves radius at the seeded value and throws a RuntimeException
            // whose message is the localised error text; HeartSymbol shows that message in an
            // error dialog.
            throw new RuntimeException(bundle.getString("MSG_InvalidRadius.Text"));
        }
      
    }
    
    public double getRadius() {
        return radius;
    }
}
