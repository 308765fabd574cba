import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends WebManagerCase
{
  @Test
  public void twoChannelProductShowsPortPropertiesOfChannel1AndChannel2() throws Exception
  {
    port(device("3M", "").setup, off+20, 10001);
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
  public void oneChannelProductHidesChannel2() throws Exception
  {
    device("X1", "");
    open();
    assertFalse(container.iG.bt_Channel2.isVisible());
    assertFalse(container.iG.Factory_Settings2.isVisible());
  }
}
