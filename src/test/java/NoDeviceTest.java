import static org.junit.Assert.*;

import org.junit.Test;

public class NoDeviceTest extends WebManagerCase
{
  @Test
  public void theProgramEndsWithoutADevice() throws Exception
  {
    assertTrue(ends("AppletHost", "http://localhost/"));
  }
}
