package socket;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Starts the file-type lookup: listens on the port given as the first argument (9000 when none)
 * and hands each client to a Connection thread of its own.
 */
public class Server {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        ServerSocket server = new ServerSocket(port);
        while (true) {
            // accept() blocks and the loop never ends, so main never returns; each client gets its
            // own thread so one slow client does not hold up the rest.
            new Connection(server.accept()).start();
        }
    }
}
