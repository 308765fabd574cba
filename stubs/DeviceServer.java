// Stand-in for the serial-to-Ethernet device server: holds its product record, setup record and record 3
// and answers the Web Manager on TCP port 30718, one request a connection.
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DeviceServer extends Thread
{
  static final int off = 4;
  byte[] product = new byte[130];
  byte[] setup = new byte[130];
  byte[] rec3 = new byte[130];
  ServerSocket server = new ServerSocket();

  public DeviceServer(String code, String password) throws IOException
  {
    product[off+2] = 0x12;
    product[off+3] = 0x05;
    product[off+4] = (byte)code.charAt(0);
    product[off+5] = (byte)code.charAt(1);
    byte[] mac = {0x00, 0x20, 0x4A, 0x01, 0x02, 0x03};
    System.arraycopy(mac, 0, product, off+20, 6);
    System.arraycopy(password.getBytes(), 0, setup, off+8, password.length());
    server.setReuseAddress(true);
    server.bind(new InetSocketAddress(30718));
  }

  public void run()
  {
    while(!server.isClosed())
    {
      try(Socket s = server.accept())
      {
        answer(s);
      }
      catch(IOException e) {}
    }
  }

  synchronized void answer(Socket s) throws IOException
  {
    DataInputStream in = new DataInputStream(s.getInputStream());
    byte[] request = new byte[130];
    in.readFully(request, 0, 4);
    in.readFully(request, 4, (request[3] == (byte)0xFD ? 124 : 130) - 4);
    OutputStream out = s.getOutputStream();
    switch(request[3])
    {
      case (byte)0xF6: out.write(product); break;
      case (byte)0xF8: out.write(setup); break;
      case (byte)0xE3: out.write(rec3); break;
      case (byte)0xC3: rec3 = request; out.write(rec3); break;
      case (byte)0xFD: setup = request; break;
      default: break;
    }
    out.flush();
  }

  public void close() throws Exception
  {
    server.close();
    join();
  }

  public static void main(String[] args) throws IOException
  {
    new DeviceServer(args.length > 0 ? args[0] : "X1", args.length > 1 ? args[1] : "").start();
  }
}
