/*
 * Walks the UDP address table: entries loaded from the setup record, an entry over 255 reset to 0,
 * OK keeping an entry, Undo bringing back the loaded value and Exit leaving the saved table
 * unchanged.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class UdpTableTest extends WebManagerCase
{
  @Test
  public void addressTableKeepsOrRestoresItsAddresses() throws Exception
  {
    byte[] setup = device("X1", "").setup;
    setup[off+28] = 0x0c;
    // Writes 1 to 16 into the table bytes so entry i shows i; entry 1 sits at off+38.
    for(int i=1; i<17; i++)
      setup[off+37+i] = (byte)i;
    container c = open();
    Port_Properties pp = container.pp;
    UDP_Protocol udpp = container.udpp;
    assertEquals("Enable", pp.cb_UDP_Datagram_Mode.getSelectedItem());
    // The table button stays disabled until a datagram type is entered; "fd" enables it.
    assertFalse(pp.bt_change_address_table.isEnabled());
    type(pp.txt_UDP_Datagram_Type, "fd");
    assertTrue(pp.bt_change_address_table.isEnabled());
    click(pp.bt_change_address_table);
    assertTrue(c.scrollPanel6.isVisible());
    assertEquals("16", udpp.txt_add[16].getText());
    type(udpp.txt_add[1], "300");
    assertEquals("0", udpp.txt_add[1].getText());
    type(udpp.txt_add[2], "7");
    click(udpp.bt_OK);
    assertTrue(c.scrollPanel2.isVisible());
    click(pp.bt_change_address_table);
    assertEquals("7", udpp.txt_add[2].getText());
    click(udpp.bt_Undo);
    assertEquals("2", udpp.txt_add[2].getText());
    type(udpp.txt_add[2], "7");
    click(udpp.bt_Exit);
    assertTrue(c.scrollPanel2.isVisible());
    assertEquals("1", UDP_Protocol.add[1][1]);
    assertEquals("2", UDP_Protocol.add[1][2]);
  }
}
