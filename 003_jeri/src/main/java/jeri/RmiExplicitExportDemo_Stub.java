/*
 * Serves as the stub class RMI pairs with RmiExplicitExportDemo; its constructor only passes the
 * remote reference to RemoteStub.
 */
package jeri;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RmiExplicitExportDemo_Stub
        extends RemoteStub
        implements Remote {
    private static final long serialVersionUID = 2;


    // Stub for RmiExplicitExportDemo

    public RmiExplicitExportDemo_Stub(RemoteRef ref) {
        super(ref);
    }

}
