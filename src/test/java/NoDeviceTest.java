/*
 * Expects AppletHost, run in a JVM of its own, to exit with 0 when no device answers and when the
 * device resets the connection.
 */
import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class NoDeviceTest extends WebManagerCase
{
  @Test
  public void theProgramEndsWithoutADevice() throws Exception
  {
    assertTrue(ends("AppletHost", "http://localhost/"));
  }

  @Test
  public void theProgramEndsWhenTheDeviceResetsTheConnection() throws Exception
  {
    try(ServerSocket server = new ServerSocket(30718))
    {
      new Thread(() -> {
        try(Socket s = server.accept())
        {
          new DataInputStream(s.getInputStream()).readFully(new byte[130]);
          // A zero linger makes the close send a reset, after the whole 130-byte request has been
          // read.
          s.setSoLinger(true, 0);
        }
        catch(IOException e) {}
      }).start();
      assertTrue(ends("AppletHost", "http://localhost/"));
    }
  }
}
