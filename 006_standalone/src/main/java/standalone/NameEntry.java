/*
 * Shows an AWT window with a labelled text field; pressing Enter passes the typed text to
 * NameHandler.
 */
package standalone;

import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class NameEntry extends Frame {
  
  public NameEntry() {
    super("Name Entry");
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    Label name = new Label("Name");
    TextField tf = new TextField(20);

    // Frame's default BorderLayout keeps the label at the left and stretches the field over the
    // remaining width.
    add(name, "West");
    add(tf, "Center");

    tf.addActionListener(new NameHandler());

    pack();
  }
  
  
  
  public static void main(String[] args) {
    new NameEntry().setVisible(true);
  }
}
