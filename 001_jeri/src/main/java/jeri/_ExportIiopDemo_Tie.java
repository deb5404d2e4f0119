package jeri;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * IIOP tie of ExportIiopDemo, in the form rmic -iiop gives it; IiopExporter needs it to export.
 */
public class _ExportIiopDemo_Tie extends ObjectImpl implements Tie {

    // Repository id of java.rmi.Remote, the only remote interface.
    private static final String[] _type_ids = {""};

    private volatile ExportIiopDemo target = null;

    public void setTarget(Remote target) {
        // Any Remote other than ExportIiopDemo fails here with ClassCastException.
        this.target = (ExportIiopDemo) target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void deactivate() {
        // Disconnect first: _orb() reaches the ORB through the delegate, so it would fail once
        // _set_delegate(null) has run.
        _orb().disconnect(this);
        _set_delegate(null);
        target = null;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    public String[] _ids() {
        // Hand out a copy so callers cannot change the shared array.
        return _type_ids.clone();
    }

    // ExportIiopDemo has no remote methods.
    public OutputStream _invoke(String method, InputStream in, ResponseHandler reply) {
        throw new BAD_OPERATION(method);
    }
}
