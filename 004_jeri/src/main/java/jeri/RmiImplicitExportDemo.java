package jeri;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/********************************************************************
 * Constructing a UnicastRemoteObject exports it implicitly, so creating
 * an instance of this class is enough to get a jrmp proxy ready to be
 * provided to the client.
 * ------------------------------------------------------------------
 * Standard java.rmi
 * ------------------------------------------------------------------
 */
public class RmiImplicitExportDemo extends UnicastRemoteObject
                                implements Remote
{
   /**
    * The export keeps a non-daemon RMI thread alive, so the JVM keeps running after main returns
    * until the object is unexported.
    */
   public static void main(String[] cmdArgs) throws Exception {
      new RmiImplicitExportDemo(); // now we have "automatic" port allocation
      System.out.println("Proxy is now exported");
   }

   /**
    * Declares RemoteException because the superclass constructor exports and can fail, for example
    * when no port can be bound.
    */
   public RmiImplicitExportDemo() throws RemoteException {
      super(); // exports this object on an anonymously chosen port
   }
}
