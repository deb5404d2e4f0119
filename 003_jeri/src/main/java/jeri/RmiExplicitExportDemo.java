/*
 * Exports a remote object on an anonymous port, prints the stub returned for it, then unexports
 * it.
 */
package jeri;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.rmi.server.UnicastRemoteObject;

public class RmiExplicitExportDemo implements Remote {
    public static void main(String[] args) throws Exception {
        RmiExplicitExportDemo remoteObject = new RmiExplicitExportDemo();
        // The one-argument exportObject returns a RemoteStub, so it relies on a stub class for
        // this type.
        RemoteStub stub = UnicastRemoteObject.exportObject(remoteObject);
        System.out.println("Proxy is " + stub.toString());
        // With true, the unexport goes ahead even while calls are still pending.
        UnicastRemoteObject.unexportObject(remoteObject, true);
    }
}
