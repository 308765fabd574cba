import java.awt.Choice;
import java.awt.Component;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.concurrent.TimeUnit;
import org.junit.After;

// Opens the Web Manager as the browser's stand-in does, on the device stand-in, and drives it through its listeners
public abstract class WebManagerCase
{
  /**
   * Length of the request header; must equal DeviceServer.off.
   */
  static final int off = 4;
  DeviceServer device;

  static
  {
    // MouseEvent's class init takes the toolkit lock: done here, before a window can hold it
    MouseEvent.getMouseModifiersText(0);
  }

  DeviceServer device(String code, String password) throws Exception
  {
    device = new DeviceServer(code, password);
    device.start();
    return device;
  }

  container open() throws Exception
  {
    return AppletHost.open("http://localhost/");
  }

  @After
  public void closeDevice() throws Exception
  {
    // Frees port 30718 so the next test can bind it.
    if(device != null)
      device.close();
  }

  // runs a main class in a JVM of its own, as the program calls System.exit: did it end by itself, with 0?
  static boolean ends(String main, String arg) throws Exception
  {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
      System.getProperty("java.class.path"), main, arg).inheritIO().start();
    // exitValue is read only after waitFor succeeds; a process still running after 60 s counts as
    // not ending.
    return p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0;
  }

  static void port(byte[] setup, int at, int port)
  {
    setup[at] = (byte)port;
    setup[at+1] = (byte)(port >> 8);
  }

  static void click(Component c)
  {
    // dispatchEvent runs the listeners on this thread, so their results are there for the next
    // assert.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
  }

  static void mouse(Component c, int id)
  {
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 0, false));
  }

  static void select(Choice c, String item)
  {
    // Choice.select fires no ItemEvent, so one is sent by hand.
    c.select(item);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
  }

  // sets the text and leaves the field, as a user does
  static void type(TextField f, String s)
  {
    f.setText(s);
    for(FocusListener l : f.getFocusListeners())
      l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
  }

  static void enter(TextField f, String s)
  {
    f.setText(s);
    KeyEvent e = new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
    for(KeyListener l : f.getKeyListeners())
      l.keyPressed(e);
  }
}
