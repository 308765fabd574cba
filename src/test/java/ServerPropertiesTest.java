import static org.junit.Assert.*;

import org.junit.Test;

public class ServerPropertiesTest extends WebManagerCase
{
  @Test
  public void invalidEntriesAreMarked() throws Exception
  {
    device("X2", "");
    container c = open();
    Server_Properties sp = container.sp;
    click(container.iG.Server_Properties);
    assertTrue(c.scrollPanel4.isVisible());
    assertTrue(sp.cb_highPerf.isVisible());
    type(sp.txt_Subnet_Mask, "255.0.255.0");
    assertEquals("ERROR", sp.txt_Subnet_Mask.getText());
    type(sp.txt_Gateway_Address, "1.2.3");
    assertEquals("ERROR", sp.txt_Gateway_Address.getText());
    enter(sp.txt_Telnet_Password, "abcde");
    assertEquals("Max 4 chars allowed", sp.txt_Telnet_Password.getText());
    enter(sp.txt_Telnet_Password, "ab");
    assertTrue(sp.txt_Retype_Password.isVisible());
    enter(sp.txt_Retype_Password, "xy");
    assertEquals("Wrong Password", sp.txt_Retype_Password.getText());
    enter(sp.txt_Retype_Password, "ab");
    assertEquals("ab", Server_Properties.temp_Retype_Password);
  }
}
