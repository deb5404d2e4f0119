/*
 * Worker thread for one client socket: it reads one line naming a file extension, maps "gif" to
 * image/gif and "txt" to text/plain, and writes the main type and subtype back as two lines, or
 * "null" for anything else. The socket is closed in the finally block even when I/O fails.
 */
package socket;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * className：Connection
 * 用于请求文件类型的后台处理类
 */
class Connection extends Thread {
    protected Socket client;
    public Connection(Socket clientSocket){
        this.client = clientSocket;
    }
    @Override
    public void run(){
        // 用于返回给客户端
        String mainType = null;
        // Both stay null for any other input, including null from readLine when the client closes
        // without sending a line.
        String subType = null;
        try {
            InputStreamReader isr = new InputStreamReader(client.getInputStream());
            BufferedReader in = new BufferedReader(isr);

            OutputStreamWriter osw = new OutputStreamWriter(client.getOutputStream());
            BufferedWriter out = new BufferedWriter(osw);

            // 接收客户端发过来的数据
            String type = in.readLine();
            //封装数据
            if("gif".equals(type)){
                mainType = "image";
                subType = "gif";
            }else if("txt".equals(type)){
                mainType = "text";
                subType = "plain";
            }
            // 把文件类型发回给客户端
            if (mainType==null) {
                out.write("null");
            }else{
                // A known type is sent as two lines, main type then subtype, e.g. "gif" gives
                // "image" then "gif".
                out.write(mainType);
                out.newLine();
                out.write(subType);
            }
            // Ends the last line in both branches, so an unknown type gives "null" followed by a
            // newline.
            out.newLine();
            //关闭连接
            out.close();
        } catch (IOException e) {
            // Failures are only printed; buffered output not yet flushed by close is lost.
            e.printStackTrace();
        } finally {
            // 出错时也关闭客户端连接
            try {
                client.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
