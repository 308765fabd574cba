import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class NoDeviceTest
{
  @Test
  public void theProgramEndsWithoutADevice() throws Exception
  {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
      System.getProperty("java.class.path"), "AppletHost", "http://localhost/").inheritIO().start();
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());
  }
}
