/*
 * Checks what open() shows for one- and two-channel devices, and that tcpip1.receive assembles
 * records from a reply sent in parts.
 */
import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class StartTest extends WebManagerCase
{
  @Test
  public void twoChannelProductShowsPortPropertiesOfChannel1AndChannel2() throws Exception
  {
    port(device("3M", "").setup, off+20, 10001);
    // device() also keeps the DeviceServer in the field, so its setup can be changed here before
    // open() reads it.
    device.setup[off+17] = 0x02;
    container c = open();
    assertTrue(c.scrollPanel2.isVisible());
    assertFalse(c.scrollPanel3.isVisible());
    assertEquals("10001", container.pp.txt_Local_Port.getText());
    assertEquals("9600", container.pp.cb_speed.getSelectedItem());
    assertTrue(container.iG.Port_Properties.isEnabled());
    assertTrue(container.iG.bt_Channel2.isVisible());
    assertTrue(container.iG.Factory_Settings2.isVisible());
  }

  @Test
  public void aReplyInPartsIsReadWhole() throws Exception
  {
    try(ServerSocket server = new ServerSocket(0))
    {
      new Thread(() -> {
        byte[] reply = new byte[260];
        for(int i = 0; i < reply.length; i++)
          reply[i] = (byte)i;
        try(Socket s = server.accept())
        {
          // The first 130-byte record spans both writes with a 200 ms pause between them, so
          // receive must keep reading until it has all bytes; byte 129 comes from the second
          // write.
          s.getOutputStream().write(reply, 0, 100);
          Thread.sleep(200);
          s.getOutputStream().write(reply, 100, 160);
        }
        catch(Exception e) {}
      }).start();
      tcpip1 tp = new tcpip1(new Socket("localhost", server.getLocalPort()));
      assertEquals((byte)129, tp.receive(false)[129]);
      // The next call starts at reply byte 130, so nothing of the second write was lost or read
      // twice.
      assertEquals((byte)130, tp.receive(true)[0]);
    }
  }

  @Test
  public void oneChannelProductHidesChannel2() throws Exception
  {
    device("X1", "");
    open();
    assertFalse(container.iG.bt_Channel2.isVisible());
    assertFalse(container.iG.Factory_Settings2.isVisible());
  }

  @Test
  public void speed0OfChannel1IsReadBack() throws Exception
  {
    byte[] setup = device("X1", "").setup;
    // Speed byte 0xFF is expected to read back as "0".
    setup[off+17] = (byte)0xFF;
    port(setup, off+20, 10001);
    open();
    assertEquals("0", container.pp.cb_speed.getSelectedItem());
    assertEquals("10001", container.pp.txt_Local_Port.getText());
  }
}
