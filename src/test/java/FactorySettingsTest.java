/*
 * Loads a one-channel device whose setup holds non-default values, then expects Factory Settings 1
 * to put the default port, speed, datagram mode and address table on the pages.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class FactorySettingsTest extends WebManagerCase
{
  @Test
  public void factorySettings1ShowsTheDefaults() throws Exception
  {
    byte[] setup = device("X1", "").setup;
    setup[off+28] = 0x0c;
    setup[off+38] = 5;
    port(setup, off+20, 2000);
    container c = open();
    click(container.iG.Factory_Settings1);
    assertTrue(c.scrollPanel2.isVisible());
    assertEquals("10001", container.pp.txt_Local_Port.getText());
    assertEquals("9600", container.pp.cb_speed.getSelectedItem());
    assertEquals("Disable", container.pp.cb_UDP_Datagram_Mode.getSelectedItem());
    assertEquals("0", container.udpp.txt_add[1].getText());
  }
}
