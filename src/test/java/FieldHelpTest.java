import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class FieldHelpTest extends WebManagerCase
{
  // waits up to 5 s for a help window to be shown, or for none to be, and gives the shown one's text
  static String helpShown(boolean shown) throws Exception
  {
    for(int i=0; ; i++)
    {
      String text = null;
      // With several help windows shown, the last one listed wins.
      for(Frame f : Frame.getFrames())
        if(f instanceof help && f.isVisible())
          text = ((help)f).textArea1.getText();
      // After 51 looks, about 5 s, it returns what it last saw, so a wrong state fails the
      // caller's assert instead of hanging.
      if((text != null) == shown || i == 50)
        return text;
      Thread.sleep(100);
    }
  }

  @Test
  public void restingOnAFieldShowsItsHint() throws Exception
  {
    device("X2", "");
    // keep the screen's own pointer off the fields
    new Robot().mouseMove(0, 0);
    open();
    Port_Properties pp = container.pp;
    mouse(pp.txt_Remote_Port, MouseEvent.MOUSE_ENTERED);
    assertEquals("Please Enter The Remote Port e.g. 10002 ", helpShown(true));
    mouse(pp.txt_Remote_Port, MouseEvent.MOUSE_EXITED);
    assertNull(helpShown(false));
    select(pp.cb_speed, "460800");
    assertTrue(helpShown(true).startsWith("In order to ensure operation within spec"));
  }
}
