/*
 * A two-row form for the moon's phase and radius, built like HeartSymbolOptionPane. validateValue
 * parses both fields and stores them only when both are numbers; otherwise it throws a
 * RuntimeException with the bundle's message and the old values stay.
 */
package renmevan.sketsa.modules.symbollibrary.general;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MoonSymbolOptionPane extends JPanel {

    protected static ResourceBundle bundle = ResourceBundle.getBundle("renmevan.sketsa.modules.symbollibrary.general.MoonSymbolOptionPane");
    protected double phase;
    protected double radius;

    private JTextField phaseField = new JTextField(10);
    private JTextField radiusField = new JTextField(10);

    /** Creates new form MoonSymbolOptionPane */
    public MoonSymbolOptionPane() {
        setLayout(new GridBagLayout());
        addRow(0, bundle.getString("CTL_Phase.Text"), phaseField);
        addRow(1, bundle.getString("CTL_Radius.Text"), radiusField);
    }

    private void addRow(int row, String label, JTextField field) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        add(new JLabel(label), gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = row;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(field, gridBagConstraints);
    }

    /**
     * Seeds the form.
     * @param phase the phase
     * @param radius the radius
     */
    public void setValue(double phase, double radius) {
        this.phase = phase;
        this.radius = radius;
        phaseField.setText(Double.toString(phase));
        radiusField.setText(Double.toString(radius));
    }

    /**
     * Stores the typed values, or throws a RuntimeException with the localised message when one
     * of them is no number.
     */
    public void validateValue() {
        double newPhase;
        try {
            newPhase = Double.parseDouble(phaseField.getText());
        } catch (Exception ex) {
            throw new RuntimeException(bundle.getString("MSG_InvalidPhase.Text"));
        }
        try {
            radius = Double.parseDouble(radiusField.getText());
        } catch (Exception ex) {
            throw new RuntimeException(bundle.getString("MSG_InvalidRadius.Text"));
        }
        phase = newPhase;
    }

    /**
     * Returns the phase.
     * @return the phase
     */
    public double getPhase() {
        return phase;
    }

    /**
     * Returns the radius.
     * @return the radius
     */
    public double getRadius() {
        return radius;
    }
}
