/*
 * Calls the testvalue checks and conversions directly, with no device or window, pinning which
 * inputs each accepts or rejects.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest
{
  testvalue test = new testvalue();

  @Test
  public void addressesAndPorts()
  {
    assertTrue(test.testRIP(""));
    assertTrue(test.testRIP("192.0.2.1"));
    assertFalse(test.testRIP("192.0.2"));
    assertFalse(test.testRIP("192.0.2.256"));
    assertTrue(test.testGA("192.0.2.1"));
    assertFalse(test.testGA(""));
    assertTrue(test.testRP(""));
    assertTrue(test.testRP("10001"));
    assertFalse(test.testRP("abc"));
    // 30718, the port DeviceServer listens on, is rejected although it is numeric.
    assertFalse(test.testRP("30718"));
    assertTrue(test.testaddress("255"));
    assertFalse(test.testaddress("256"));
  }

  @Test
  public void timerHexAndSubnetMask()
  {
    assertTrue(test.testTimer("1:30"));
    assertFalse(test.testTimer("1:60"));
    assertFalse(test.testTimer("1"));
    assertFalse(test.testTimer("1:2:3"));
    assertTrue(test.testHStB(""));
    assertTrue(test.testHStB("00"));
    assertTrue(test.testHStB("1a"));
    assertFalse(test.testHStB("g1"));
    assertTrue(test.testSM("255.255.255.0"));
    assertFalse(test.testSM("255.0.255.0"));
  }

  @Test
  public void telnetPasswordAndRetype()
  {
    assertFalse(test.testTP("abcde"));
    assertTrue(test.testTP("ab"));
    // testRtP is expected to accept "ab", the password just given to testTP, and to reject "xy".
    assertTrue(test.testRtP("ab"));
    assertFalse(test.testRtP("xy"));
  }

  @Test
  public void conversions()
  {
    assertEquals((byte)0xFD, test.HexStringToByte("fd"));
    assertEquals(7, test.HexStringToByte("7"));
    assertEquals(0, test.HexStringToByte("1g"));
    assertEquals(0, test.HexStringToByte("123"));
    assertEquals("255.255.255.0", test.convertSubnet((byte)8));
    // The result for 0 is expected to follow the static load_config.IP_Address_, here a first byte
    // of 10, so it must be set before the call; being static, it stays set for later tests in the
    // same JVM.
    load_config.IP_Address_[0] = 10;
    assertEquals("255.0.0.0", test.convertSubnet((byte)0));
    assertArrayEquals(new byte[]{10, 0, 0, 1, 0}, test.stringToIp("10.0.0.1"));
    assertEquals(-1, test.stringToIp("10.0.0.300")[4]);
  }

  @Test
  public void channelsOfAProduct()
  {
    byte[] product = new byte[130];
    product[8] = '3';
    product[9] = 'M';
    assertEquals(2, test.isMultiChannel(product));
    // For an X code the result also depends on product[27]: X1 with 3 gives 1, X9 with 3 gives 2,
    // X9 with 1 gives 1.
    product[8] = 'X';
    product[9] = '1';
    product[27] = 3;
    assertEquals(1, test.isMultiChannel(product));
    product[9] = '9';
    assertEquals(2, test.isMultiChannel(product));
    product[27] = 1;
    assertEquals(1, test.isMultiChannel(product));
  }
}
