// Stand-in for the browser's Java plug-in: gives container its codebase URL and a frame, then calls init() and start().
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class AppletHost implements AppletStub
{
  URL codebase;

  AppletHost(URL codebase)
  {
    this.codebase = codebase;
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codebase; }
  public URL getCodeBase() { return codebase; }
  /**
   * Every parameter gives null and no applet context is given, unlike a browser plug-in, which
   * supplies both.
   */
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) {}

  public static container open(String codebase) throws Exception
  {
    container c = new container();
    c.setStub(new AppletHost(new URL(codebase)));
    Frame f = new Frame("Web Manager");
    f.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    f.add(c);
    f.setSize(760, 700);
    c.init();
    c.start();
    f.setVisible(true);
    return c;
  }

  public static void main(String[] args) throws Exception
  {
    open(args.length > 0 ? args[0] : "http://localhost/");
  }
}
