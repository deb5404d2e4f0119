/*
 * Exports one instance over IIOP with Jini's IiopExporter, prints the returned proxy, then
 * unexports it.
 */
package jeri;

import java.rmi.Remote;

import net.jini.export.Exporter;
import net.jini.iiop.IiopExporter;

public class ExportIiopDemo implements Remote {

    public static void main(String[] args) throws Exception { 
	Exporter e = new IiopExporter();
	Remote proxy = e.export(new ExportIiopDemo());
	System.out.println("Proxy is " + proxy.toString());
	// Passing true forces the unexport even if calls are still in progress.
	e.unexport(true);
    }
}
