/*
 * Opens the server page and checks its field handling: a non-contiguous mask and a three-part
 * gateway turn into "ERROR", and the Telnet password and retype fields show their messages in
 * clear text.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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
    // The password field masks input, but an over-long password is replaced by a message and the
    // mask is removed so the message can be read.
    assertTrue(sp.txt_Telnet_Password.echoCharIsSet());
    enter(sp.txt_Telnet_Password, "abcde");
    assertEquals("Max 4 chars allowed", sp.txt_Telnet_Password.getText());
    assertFalse(sp.txt_Telnet_Password.echoCharIsSet());
    enter(sp.txt_Telnet_Password, "ab");
    assertTrue(sp.txt_Retype_Password.isVisible());
    enter(sp.txt_Retype_Password, "xy");
    assertEquals("Wrong Password", sp.txt_Retype_Password.getText());
    // Any key press in the retype field is expected to bring back the mask that the "Wrong
    // Password" message removed.
    KeyEvent k = new KeyEvent(sp.txt_Retype_Password, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a');
    for(KeyListener l : sp.txt_Retype_Password.getKeyListeners())
      l.keyPressed(k);
    assertTrue(sp.txt_Retype_Password.echoCharIsSet());
    enter(sp.txt_Retype_Password, "ab");
    assertEquals("ab", Server_Properties.temp_Retype_Password);
  }
}
