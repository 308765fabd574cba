/*
 * Checks that Update Settings writes both channels' page values into the device's setup record and
 * record 3 while the pages keep showing them; the second test runs the program in a child JVM,
 * changes the IP address and expects the program to exit.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class UpdateSettingsTest extends WebManagerCase
{
  @Test
  public void theDeviceKeepsWhatThePagesShow() throws Exception
  {
    device("3M", "");
    open();
    Port_Properties pp = container.pp;
    select(pp.cb_speed, "9600");
    select(pp.cb_flow_control, "CTS/RTS (Hardware)");
    type(pp.txt_Remote_IP_Address, "192.0.2.20");
    type(pp.txt_Remote_Port, "2000");
    click(container.iG.bt_Channel2);
    type(pp.txt_Local_Port, "10002");
    click(container.iG.Update_Settings);
    assertEquals("9600", pp.cb_speed.getSelectedItem());
    assertEquals("CTS/RTS (Hardware)", pp.cb_flow_control.getSelectedItem());
    assertEquals("192.0.2.20", pp.txt_Remote_IP_Address.getText());
    assertEquals("2000", pp.txt_Remote_Port.getText());
    click(container.iG.bt_Channel2);
    assertEquals("10002", pp.txt_Local_Port.getText());
    assertEquals(1, device.rec3[1]);
    byte[] setup = device.setup;
    assertEquals(0x02, setup[off+17]);
    assertEquals(0x02, setup[off+18]);
    assertEquals(20, setup[off+27]);
    // Ports are stored low byte first: remote port 2000 is 0xD0 at off+22 and 0x07 at off+23.
    assertEquals(2000, (setup[off+22] & 0xff) + (setup[off+23] & 0xff) * 256);
    assertEquals(10002, (setup[off+68] & 0xff) + (setup[off+69] & 0xff) * 256);
    // channel 2 alone goes to its own slot
    type(pp.txt_Local_Port, "10003");
    new set_config(container.t).set_conf(1, 2);
    // Reading the record back with request 0xF8 checks what DeviceServer now stores.
    setup = new communicate(container.t).connect_tcp((byte)0xF8);
    assertEquals(10003, (setup[off+68] & 0xff) + (setup[off+69] & 0xff) * 256);
  }

  @Test
  public void aChangedIpAddressEndsTheProgram() throws Exception
  {
    device("X1", "");
    assertTrue(ends("UpdateSettingsTest", "192.0.2.9"));
    assertEquals(9, device.setup[off+3]);
  }

  // the child process of aChangedIpAddressEndsTheProgram
  public static void main(String[] args) throws Exception
  {
    new UpdateSettingsTest().open();
    click(container.iG.Server_Properties);
    type(container.sp.txt_IP_Address, args[0]);
    click(container.iG.Update_Settings);
  }
}
