/*
 * Runs each export demo's main with standard output captured and checks how the printed text
 * starts, which names the kind of proxy each export path yields: an IIOP stub class, a dynamic
 * proxy over a remote invocation handler, a stub class of the demo's own name, or a message once
 * the constructor has already exported the object.
 */
package jeri;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ExportDemosTest {

    /**
     * Output is redirected to an autoflushing stream over a buffer, and the old stream is put back
     * in finally, so a demo that throws cannot leave later tests printing into the buffer.
     */
    static String out(ThrowingRunnable main) throws Throwable {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString();
    }

    @Test
    public void iiopExporterGivesStubWithoutOrb() throws Throwable {
        String printed = out(() -> ExportIiopDemo.main(new String[0]));
        assertTrue(printed, printed.startsWith("Proxy is org.omg.stub.java.rmi._Remote_Stub"));
    }

    @Test
    public void jrmpExporterGivesDynamicProxy() throws Throwable {
        String printed = out(() -> ExportJrmpDemo.main(new String[0]));
        assertTrue(printed, printed.startsWith("Proxy is Proxy[Remote,RemoteObjectInvocationHandler["));
    }

    @Test
    public void explicitExportGivesCheckedInStub() throws Throwable {
        String printed = out(() -> RmiExplicitExportDemo.main(new String[0]));
        assertTrue(printed, printed.startsWith("Proxy is RmiExplicitExportDemo_Stub["));
    }

    @Test
    public void constructorExports() throws Throwable {
        // Construction alone exports the object, which toStub confirms; it is then unexported with
        // force true before main runs.
        RmiImplicitExportDemo demo = new RmiImplicitExportDemo();
        assertTrue(RemoteObject.toStub(demo) != null);
        assertTrue(UnicastRemoteObject.unexportObject(demo, true));
        String printed = out(() -> RmiImplicitExportDemo.main(new String[0]));
        assertTrue(printed, printed.startsWith("Proxy is now exported"));
    }
}
