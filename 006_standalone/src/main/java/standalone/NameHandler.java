/*
 * Prints each text submitted from the field to standard output, after a label.
 */
package standalone;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameHandler implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    System.out.println("Name was: " + e.getActionCommand());
  }
}
