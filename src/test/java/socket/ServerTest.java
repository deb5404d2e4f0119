/*
 * Starts the real server on a free port in a background thread and checks its replies for known,
 * unknown and empty requests, then runs a Connection directly on the test thread against a client
 * that reset its socket, to check the accepted socket ends up closed.
 */
package socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ServerTest {

    @Test
    public void answersEachFileType() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, which is read and released so
        // Server.main can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Thread server = new Thread(() -> {
            try {
                Server.main(new String[] {String.valueOf(port)});
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // Daemon, so the endless accept loop does not keep the JVM alive after the tests.
        server.setDaemon(true);
        server.start();
        assertEquals("image gif", ask(port, "gif\n"));
        assertEquals("text plain", ask(port, "txt\n"));
        assertEquals("null", ask(port, "doc\n"));
        // An empty request expects the same null reply as an unknown type.
        assertEquals("null", ask(port, ""));
    }

    @Test
    public void closesTheClientWhenItResets() throws Exception {
        try (ServerSocket listener = new ServerSocket(0);
                Socket client = new Socket("localhost", listener.getLocalPort())) {
            Socket accepted = listener.accept();
            // Linger on with a zero timeout makes close reset the connection instead of ending it
            // normally.
            client.setSoLinger(true, 0);
            client.close();
            new Connection(accepted).run();
            assertTrue(accepted.isClosed());
        }
    }

    static String ask(int port, String request) throws Exception {
        // Connection attempts repeat every 100 ms for up to 51 tries, about 5 seconds, because the
        // server thread may not be listening yet; shutting output marks the request's end, and all
        // reply lines are joined with single spaces.
        for (int tries = 0; ; tries++) {
            try (Socket socket = new Socket("localhost", port)) {
                socket.getOutputStream().write(request.getBytes());
                socket.shutdownOutput();
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                return String.join(" ", in.lines().toList());
            } catch (ConnectException e) {
                if (tries == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }
}
