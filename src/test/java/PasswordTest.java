/*
 * DeviceServer stores "ab" as the password; the test expects scrollPanel7 and a disabled Port
 * Properties button until "ab" is entered, and a wrong entry to clear the field.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PasswordTest extends WebManagerCase
{
  @Test
  public void onlyTheRightPasswordLoadsTheSettings() throws Exception
  {
    device("X1", "ab");
    container c = open();
    assertTrue(c.scrollPanel7.isVisible());
    assertFalse(container.iG.Port_Properties.isEnabled());
    enter(container.pw.tf1, "xx");
    assertEquals("", container.pw.tf1.getText());
    assertTrue(c.scrollPanel7.isVisible());
    enter(container.pw.tf1, "ab");
    assertTrue(c.scrollPanel2.isVisible());
    assertFalse(c.scrollPanel7.isVisible());
    assertTrue(container.iG.Port_Properties.isEnabled());
  }
}
