/*
 * Shows the NameEntry window, uses a Robot to click its second component and type b, o, b and
 * Enter, then waits for output and checks the printed line.
 */
package standalone;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class NameEntryTest {

    @Test
    public void enterPrintsTypedName() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        NameEntry window = new NameEntry();
        try {
            window.setVisible(true);
            Robot robot = new Robot();
            // A 50 ms pause after every Robot event gives the window time to handle each one.
            robot.setAutoDelay(50);
            robot.waitForIdle();
            // The second child of the window is clicked at its centre so the keys go to it.
            Component field = window.getComponent(1);
            Point at = field.getLocationOnScreen();
            robot.mouseMove(at.x + field.getWidth() / 2, at.y + field.getHeight() / 2);
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            for (int key : new int[] {KeyEvent.VK_B, KeyEvent.VK_O, KeyEvent.VK_B, KeyEvent.VK_ENTER}) {
                robot.keyPress(key);
                robot.keyRelease(key);
            }
            // Polls up to 50 times at 100 ms, about 5 seconds, until something is printed, since
            // the keys are handled on the event thread.
            for (int i = 0; i < 50 && buf.size() == 0; i++) {
                Thread.sleep(100);
            }
        } finally {
            // Disposing and restoring in finally keeps a failed step from leaving the window open
            // or output redirected.
            window.dispose();
            System.setOut(old);
        }
        assertEquals("Name was: bob", buf.toString().trim());
    }
}
