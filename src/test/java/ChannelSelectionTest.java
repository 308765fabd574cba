/*
 * Checks that switching channels reloads the port page and the unit configuration page from the
 * matching channel block of the setup record.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ChannelSelectionTest extends WebManagerCase
{
  @Test
  public void pagesShowTheSelectedChannel() throws Exception
  {
    byte[] setup = device("3M", "").setup;
    port(setup, off+20, 10001);
    // Channel 2's block starts 48 bytes after channel 1's, so its local port lands at off+68 and
    // off+69, low byte first.
    port(setup, off+20+48, 10002);
    setup[off+17] = 0x02;
    container c = open();
    click(container.iG.bt_Channel2);
    assertEquals("10002", container.pp.txt_Local_Port.getText());
    assertEquals("38400", container.pp.cb_speed.getSelectedItem());
    click(container.iG.Unit_Configuration);
    assertEquals(" Selected Channel : 2", c.uc.lbl_channel_selection.getText());
    assertEquals("10002", c.uc.txt_Local_Port_Number.getText());
    click(container.iG.bt_Channel1);
    assertEquals("10001", c.uc.txt_Local_Port_Number.getText());
    assertEquals("10001", container.pp.txt_Local_Port.getText());
  }
}
