/*
 * Fills the product and setup records of DeviceServer and expects the read-only unit page to show
 * them as product, model, firmware, MAC, IP address, mask, port and speed text.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class UnitConfigurationTest extends WebManagerCase
{
  @Test
  public void showsTheDeviceRecords() throws Exception
  {
    byte[] setup = device("X1", "").setup;
    byte[] ip = {(byte)192, 0, 2, 5};
    System.arraycopy(ip, 0, setup, off, 4);
    setup[off+6] = 8;
    port(setup, off+20, 10001);
    setup[off+17] = 0x02;
    container c = open();
    click(container.iG.Unit_Configuration);
    assertTrue(c.scrollPanel3.isVisible());
    assertEquals("XPort Device Server", c.uc.txt_Product.getText());
    assertEquals("Ethernet 1 Channel", c.uc.txt_Model.getText());
    assertEquals("V5.12", c.uc.txt_Firmware_Version.getText());
    assertEquals("00-20-4A-01-02-03", c.uc.txt_Hardware_Address.getText());
    assertEquals("192.0.2.5", c.uc.txt_IP_Address.getText());
    assertEquals("255.255.255.0", c.uc.txt_Subnet_Mask.getText());
    assertEquals("10001", c.uc.txt_Local_Port_Number.getText());
    assertEquals("9600", c.uc.txt_Serial_Port_Speed.getText());
    assertFalse(c.uc.txt_Product.isEditable());
  }
}
