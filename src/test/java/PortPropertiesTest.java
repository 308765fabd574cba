/*
 * Drives the port page through its listeners: a non-numeric remote port becomes "ERROR" and a
 * timer out of range becomes "0:0".
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PortPropertiesTest extends WebManagerCase
{
  @Test
  public void entriesAndSerialRulesAreChecked() throws Exception
  {
    device("D1", "");
    open();
    Port_Properties pp = container.pp;
    type(pp.txt_Remote_Port, "abc");
    assertEquals("ERROR", pp.txt_Remote_Port.getText());
    type(pp.txt_Inactivity_Timer, "99:99");
    assertEquals("0:0", pp.txt_Inactivity_Timer.getText());
    select(pp.cb_flow_control, "CTS/RTS (Hardware)");
    select(pp.cb_Startup, "Modem Mode");
    // The four-wire protocol is expected to undo both hardware flow control and modem startup,
    // while XON/XOFF is still accepted afterwards.
    select(pp.cb_serial_protocol, "RS422/485- 4 wire");
    assertEquals("None", pp.cb_flow_control.getSelectedItem());
    assertEquals("No Active Connection Startup", pp.cb_Startup.getSelectedItem());
    select(pp.cb_flow_control, "XON/XOFF");
    assertEquals("XON/XOFF", pp.cb_flow_control.getSelectedItem());
    select(pp.cb_serial_protocol, "RS485- 2 wire");
    assertEquals("None", pp.cb_flow_control.getSelectedItem());
    select(pp.cb_speed, "0");
    assertFalse(pp.cb_parity.isEnabled());
    assertFalse(pp.cb_Telnet_Mode.isEnabled());
  }
}
