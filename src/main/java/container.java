/*
 * Runs as a browser applet that shows a configuration screen for a networked device with one or
 * two channels. The screen has a fixed navigation column on the left and six overlapping content
 * pages, and panel_visible shows one page at a time. On first start, Init lays out the pages, then
 * check_password reads device records over TCP and either asks for the stored password or calls
 * read_update, which loads the records into the shared page objects for channel 1. Button_Events
 * wires the buttons to handlers that switch pages, copy the selected channel and high-performance
 * flag between the static pages, and reload or send settings. The remaining helpers convert raw
 * record bytes to and from hex, IP, port and mask strings.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.ScrollPane;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.SocketPermission;
import java.util.StringTokenizer;

public class container extends Applet
{
  /**
   * Left navigation column; it is not in scrp_tbl, so panel_visible never hides it.
   */
  ScrollPane scrollPanel1 = new ScrollPane();
  ScrollPane scrollPanel2 = new ScrollPane();
  ScrollPane scrollPanel3 = new ScrollPane();
  ScrollPane scrollPanel4 = new ScrollPane();
  ScrollPane scrollPanel5 = new ScrollPane();
  ScrollPane scrollPanel6 = new ScrollPane();
  ScrollPane scrollPanel7 = new ScrollPane();

  /**
   * Resolved host of the applet's code base, set in init.
   */
  public InetAddress myip_;
  /**
   * Address part of myip_ with any host name removed, shared statically.
   */
  public static String myip;
  /**
   * Offset of the payload inside every record read through communicate; record fields below are
   * read at off plus a fixed index, e.g. off+20 is byte 24.
   */
  public int off = 4;
  public byte [] setup;
  public byte [] firmware;
  public byte [] rec3;
  public static boolean isHighPerf = false;
  public boolean showHighPerf = false;
  /**
   * Channel count of the connected unit, 1 or 2, set by read_update and used to decide whether the
   * channel 2 controls may be enabled.
   */
  public int channel_selection = 1;
  /**
   * Channel last reset by factory_settings, or 0 after Update_Settings.
   */
  public int factory = 0;
  /**
   * Set true by HexStringToByte after each successful parse and not cleared in this class.
   */
  public boolean fin = false;
  public static String  serial_number = "";
  
  /**
   * The page objects are static, so all handlers and every applet instance share one text resource
   * and one set of pages.
   */
  public static text t = new text(); 
  public static Port_Properties pp = new Port_Properties(t);
  public static actionButton iG = new actionButton(t);
  public static Server_Properties sp = new Server_Properties(t);
  public static Message msg = new Message();
  public static UDP_Protocol udpp = new UDP_Protocol(t);
  public static Password pw = new Password();
  Color col_button = new Color(255,177,100);

  /**
   * Page n of panel_visible is scrp_tbl[n-2], so this order must match scrollPanel2 to
   * scrollPanel7.
   */
  ScrollPane[] scrp_tbl = {scrollPanel2,scrollPanel3,scrollPanel4,scrollPanel5,scrollPanel6,scrollPanel7};
  Unit_Configuration uc;

  SocketPermission p1;

  public void init()
  {
    try  
    {         
      // InetAddress.toString yields "hostname/address", or "/address" when no host name is known,
      // which the tokenizer below splits on '/'.
      myip_ = InetAddress.getByName(getCodeBase().getHost());
      StringTokenizer stk = new StringTokenizer(myip_+"","/");

      // A single token means the host name part was empty, so that token is already the address.
      if(stk.countTokens()==1)
        myip=stk.nextToken()+"";
      else
      {
        // skip the host name part in front of the '/'
        stk.nextToken();
        myip=stk.nextToken()+"";
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void start() 
  {
    // the pages and their listeners are set up once; a revisit keeps them
    if(uc!=null)
      return;
    try
    {
      // Init must run before Button_Events because several listeners use uc, which Init creates.
      Init();
      Button_Events();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void Init() 
  {
    // Null layout: every pane is placed by the absolute bounds set below.
    this.setLayout(null);
   
    scrollPanel1.setBounds(0,0,174,1250);
    for(int i=0;i<scrp_tbl.length;i++)
    {
      // All six content panes share one rectangle to the right of the navigation column, so only
      // the visible one is seen.
      scrp_tbl[i].setBounds(165,0,578,1250);
      this.add(scrp_tbl[i]);
    }
    this.add(scrollPanel1);  
    scrollPanel4.add(sp,null);
    scrollPanel5.add(msg,null);
    scrollPanel1.add(iG,null); 
    scrollPanel2.add(pp,null);
    scrollPanel6.add(udpp,null);
    scrollPanel7.add(pw,null);
    uc = new Unit_Configuration(t,serial_number);
    scrollPanel3.add(uc,null);
    
    // Page 2 is scrollPanel2 with the port page; check_password may then replace it with the
    // password page.
    panel_visible(2);
    check_password();
  }
  

  public void Button_Events()
  {
    iG.bt_Channel1.addMouseListener(new java.awt.event.MouseAdapter() 
    { 
      public void mouseClicked(MouseEvent e)
      { 
        setChannel_Color(1);
        channel_setting(1);
      }
    });
    iG.bt_Channel2.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        setChannel_Color(2);
        channel_setting(2);
      }
    });
    // Shows the unit page for the current channel, enabling channel 2 only when the unit has two
    // channels.
    iG.Unit_Configuration.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        setColor_gray();
        iG.Unit_Configuration.setBackground(col_button);
        setChannel_Color(Port_Properties.channel);
        iG.bt_Channel1.setEnabled(true);
        if(channel_selection == 2)
          iG.bt_Channel2.setEnabled(true);
        panel_visible(3);
        uc.lbl_channel_selection.setText(t.channel_[0]+Port_Properties.channel);
        uc.set_configuration(Port_Properties.channel);
      }
    });
    // The server page is shown with both channel buttons greyed and disabled, and the
    // high-performance controls appear only when isMultiChannel found a code that sets
    // showHighPerf.
    iG.Server_Properties.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        setColor_gray();
        iG.Server_Properties.setBackground(col_button);
        iG.bt_Channel1.setBackground(Color.lightGray);
        iG.bt_Channel2.setBackground(Color.lightGray);
        iG.bt_Channel1.setEnabled(false);
        iG.bt_Channel2.setEnabled(false);
        // The server page's flag is the source of truth; Port_Properties and Update_Settings copy
        // it from sp.
        isHighPerf = sp.isHighPerf;
        if(showHighPerf)
        {
          sp.lbl_HighPerf.setVisible(true);
          sp.cb_highPerf.setEnabled(true);
          sp.cb_highPerf.setVisible(true);
        }
        else
        {
          sp.lbl_HighPerf.setVisible(false);
          sp.cb_highPerf.setEnabled(false);
          sp.cb_highPerf.setVisible(false);
        }
        sp.txt_Retype_Password.setVisible(false);
        sp.lbl_Retype_Password.setVisible(false);
        panel_visible(4);
        sp.set_configuration(Port_Properties.channel);
      }
    });
    iG.Port_Properties.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        setColor_gray();
        iG.Port_Properties.setBackground(col_button);
        setChannel_Color(Port_Properties.channel);
        // Chained assignment copies sp.isHighPerf into both pp.isHighPerf and the static
        // isHighPerf.
        isHighPerf = pp.isHighPerf = sp.isHighPerf;
        iG.bt_Channel1.setEnabled(true);
        if(channel_selection == 2)
          iG.bt_Channel2.setEnabled(true);
        panel_visible(2);
        iG.Factory_Settings1.setVisible(true);
        if(channel_selection == 2)
          iG.Factory_Settings2.setVisible(true);
      }
    });
    iG.Factory_Settings1.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // The button stays highlighted while factory_settings runs synchronously on the event
        // thread, then is greyed again.
        iG.Factory_Settings1.setBackground(col_button);
        factory_settings(1, 0);
        iG.Factory_Settings1.setBackground(Color.lightGray);
      }
    });
    iG.Factory_Settings2.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        iG.Factory_Settings2.setBackground(col_button);
        // Channel 2 uses message index 1, channel 1 uses index 0.
        factory_settings(2, 1);
        iG.Factory_Settings2.setBackground(Color.lightGray);
      }
    });
    iG.Update_Settings.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        Update_Settings_mouseClicked(e);
      }
    });
    // Opens the UDP page (page 6) and disables each channel button whose Channel_Visible_Flag
    // entry is 0, so the user cannot switch to that channel from there.
    pp.bt_change_address_table.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        panel_visible(6);
        if(Port_Properties.Channel_Visible_Flag[1] == 0)
          iG.bt_Channel1.setEnabled(false);
        if(channel_selection == 2 && Port_Properties.Channel_Visible_Flag[2] == 0)
          iG.bt_Channel2.setEnabled(false);
        if(Port_Properties.channel == 1)
          udpp.set_configuration(1);
        else
          udpp.set_configuration(2);
      }
    });
    // OK returns to the port page keeping the edited UDP values, unlike Exit below, which first
    // restores them.
    udpp.bt_OK.addMouseListener(new java.awt.event.MouseAdapter() 
    { 
      public void mouseClicked(MouseEvent e)
      { 
        scrollPanel6.setVisible(false);
        scrollPanel2.setVisible(true);
        iG.bt_Channel1.setEnabled(true);
        if(channel_selection==2)
          iG.bt_Channel2.setEnabled(true);
      }
    });
    udpp.bt_Undo.addMouseListener(new java.awt.event.MouseAdapter() 
    { 
      public void mouseClicked(MouseEvent e)
      { 
        // Both branches make the same call, so only channels 1 and 2 are restored and any other
        // value does nothing.
        if(pp.channel==1)
          udpp_original(pp.channel);
        else if(pp.channel == 2)
          udpp_original(pp.channel);
       
      }
    });
    udpp.bt_Exit.addMouseListener(new java.awt.event.MouseAdapter() 
    { 
      public void mouseClicked(MouseEvent e)
      { 
        if(pp.channel==1)
          udpp_original(pp.channel);
        else if(pp.channel == 2)
          udpp_original(pp.channel);
       
        scrollPanel6.setVisible(false);
        scrollPanel2.setVisible(true);
        iG.bt_Channel1.setEnabled(true);
        if(channel_selection==2)
          iG.bt_Channel2.setEnabled(true);
      }
    });
    // Pressing Enter in the password field checks the typed text against the stored password.
    pw.tf1.addKeyListener(new java.awt.event.KeyAdapter() 
    { 
      public void keyPressed(KeyEvent e) 
      {      
        tf1_keyPressed(e);  
      }
    });
  }  

  /**
   * Returns an array of the given length with every byte zero; a negative length throws
   * NegativeArraySizeException.
   */
  public synchronized byte[] initByteArray(int indexOfByte)  
  {
    byte []a = new byte[indexOfByte];
    for(int i=0; i<indexOfByte; i++)
      a[i] = (byte)0x00;
     return a;
  }

  /**
   * Parses one or two hex digits, case-insensitive; e.g. "3F" gives 48 + 15 = 63, and "A" gives
   * 160 / 16 = 10. Empty, longer or non-hex input returns 0, which is indistinguishable from "00"
   * except that fin is set only on success.
   */
  public byte HexStringToByte(String a)
  {
    int b;
    if(a.length()<1||a.length()>2)   
      return 0;
    switch(a.charAt(0))
    {
      case ('A'):
      case ('a'):b=160;break;
      case ('B'):
      case ('b'):b=176;break;
      case ('C'):
      case ('c'):b=192;break;
      case ('D'):
      case ('d'):b=208;break;
      case ('E'):
      case ('e'):b=224;break;
      case ('F'):
      case ('f'):b=240;break;
      default:
      {
        // sti returns -1 for a non-digit, which falls to the default and rejects the input.
        switch(sti(a.substring(0,1)))
        {
          case (0):
          case (1):
          case (2):
          case (3):
          case (4):
          case (5):
          case (6):
          case (7): 
          case (8):
          case (9):b=sti(a.substring(0,1))*16;break;
          default: 
            return 0;
        }
      }
    }
    if(a.length()!=1)
    {
      switch(a.charAt(1))
      {
        case ('A'):
        case ('a'):b+=10;break;
        case ('B'):
        case ('b'):b+=11;break;
        case ('C'): 
        case ('c'):b+=12;break;
        case ('D'):
        case ('d'):b+=13;break;
        case ('E'): 
        case ('e'):b+=14;break;
        case ('F'):
        case ('f'):b+=15;break;
        default:
        {
          switch(sti(a.substring(1,2)))
          {
            case (0):
            case (1):
            case (2):
            case (3):
            case (4):
            case (5):
            case (6):
            case (7):
            case (8):
            case (9):b+=sti(a.substring(1,2));break;
            default: 
              return 0;
          }
        }
      }
    }
    // A single digit was first scaled as the high nibble, so dividing by 16 turns it back into its
    // own value.
    if(a.length()==1)
      b /= 16;
  	if(b>255)
  	  return 0;
  	else if(b<0)
      return 0;
  	
  	byte c;
    c=intToByte(b);
    fin=true;
  
    return c;
  }

  /**
   * Returns -1 instead of throwing when the text is not an integer, which callers treat as
   * invalid.
   */
  protected int sti(String i) 
  {
    try
    {
      return Integer.parseInt(i);
    }
    catch(Exception e)
    { 
      return -1;
    }
  }

  /**
   * Keeps the low eight bits, e.g. 300 becomes 44 and 255 becomes -1 as a byte.
   */
  public byte intToByte(int i)
  {
    return (byte)(0xFF & i);
  }

  /**
   * Reads a signed byte as 0 to 255, e.g. (byte)0xC0 gives 128 + 64 = 192.
   */
  public int toInt(byte b)
  {
    int c=0;
    if((b&0x80)==0x80)
      c=c+128;
    byte e = (byte)(b&0x7f);
    c=c+e;
    return c ;
  }
 
  /**
   * Joins the first four values with dots and drops the trailing dot; an array shorter than four
   * is caught and the error text is returned instead.
   */
  public String convertIpToString(int[] Ip)
  {
    try
    {
      String My_ip = new String();
      for(int i=0; i<4;i++)
        My_ip += Ip[i]+".";
      My_ip = My_ip.substring(0,My_ip.length()-1);
      return My_ip;
    }
    catch(Exception e){}
    return "ERROR in convert IP to String";
  }

  /**
   * Encodes with the platform default charset.
   */
  public byte[] transS(String param)
  {
    return param.getBytes();
  }
	 
  /**
   * Returns five bytes: the four octets and a status byte at index 4 that is 0x00 on success and
   * 0xFF on failure. A part outside 0 to 255 or not numeric fails the round trip below, e.g. "300"
   * becomes byte 44, which reads back as 44, not 300.
   */
  public byte[] stringToIp(String ipstr)
  {
  	byte[] bytesIp = new byte[5];
  	bytesIp[4] = (byte)0xFF;
  	int[] temp = new int[4];
  	
  	try
  	{
 
  	StringTokenizer st = new StringTokenizer(ipstr,".");
  	if(st.countTokens()!=4)
  	  return bytesIp;
  	for(int i=0; i<4;i++)
    {
      temp[i] = sti(st.nextToken());
      bytesIp[i] = intToByte(temp[i]);
      if(temp[i]!=toInt(bytesIp[i]))
        return bytesIp;
    }
    bytesIp[4] = (byte)0x00;
  	}
  	catch(Exception e)
  	{
  	}		 	
    return bytesIp;
  }
	
	/**
	 * Little-endian 16-bit value, e.g. low 0x50 and high 0x1F give 31 * 256 + 80 = 8016.
	 */
	public int buildLowHigh(byte low, byte high)
	{	
  	return (toInt(high) * 256 + toInt(low));
	}
   
  /**
   * Hex digit of the low nibble only, e.g. 0x3C gives "C".
   */
  public String byteToStringOneDigit(byte b)
  {
    byte ba;
    ba = (byte)((b)&0x0f);
    return getStringHex(ba);
  }

  /**
   * Expects a value from 0 to 15; other values above 9 give an empty string.
   */
  public String getStringHex(byte a)
  {
    String st = new String();
    if(a<10)
    {
    	st = "" + toInt(a);
      return st;
    }
    switch(a)
    {
      case(10): st="A"; break;
      case(11): st="B"; break;
      case(12): st="C"; break;
      case(13): st="D"; break;
      case(14): st="E"; break;
      case(15): st="F"; break;
      default: break;
    }
    
    return st;
  }
   
  /**
   * Always two hex digits, high nibble first, e.g. 0x05 gives "05" and 0xAB gives "AB".
   */
  public String byteToString(byte b)
  {
    byte ba,bb;
    ba = (byte)((b>>4)&0x0f);
    bb = (byte)((b)&0x0f);
    return getStringHex(ba) + getStringHex(bb);
  }

  /**
   * Six MAC bytes taken from off+20 to off+25 of the record.
   */
  public byte[] getByteMac(byte[] rec1)
  {
    byte[] gbmac = new byte[6];
    for(int i=0; i<6; i++)
    {
   	   gbmac[i] = rec1[off+20+i];
    }
    return gbmac;
  }

  public String convertSubnet(byte subnet)
  {
    // A zero mask byte falls back to the classful default for the first IP byte from load_config:
    // 1 to 127 gives /8, 128 to 191 gives /16, 192 to 223 gives /24, anything else 0.0.0.0.
    if(subnet==0x00)
    {
      // no mask stored: derive the default mask from the address class
      load_config l_c = new load_config(t);
      int temp = toInt(l_c.IP_Address_[0]);
   	  if(temp>0 && temp<128)
   	    return "255.0.0.0";
   	  else if(temp>127 && temp<192)
   	    return "255.255.0.0";
   	  else if(temp>191 && temp<224)
   	    return "255.255.255.0";
   	  else 
   	    return "0.0.0.0";
    }
    else
    {
      int k=0;
 	    byte []s = new byte[4];
 	    for(int i=3;i>=0;i--)
 	    {
 	      for(int j=0;j<8;j++)
 	      {
 	    	  if(subnet<=k)
 	      	   s[i] +=(byte)Math.pow(2,j);
 		      k++;
 	      }
 	    } 
 	    return convertIpToString(s);
    }
  }
     
  public String convertIpToString(byte[] Ip)
  {
    int[] a = new int[4];
    for(int i=0;i<4;i++)
      a[i]= toInt(Ip[i]);
    return convertIpToString(a);
  }
  /**
   * Each byte becomes one char; a byte of 0x80 or above is sign-extended, so it maps to a char
   * above 0xFF7F.
   */
  public String transB(byte[] b)
  {
    int len = b.length;
    String str = new String();
     
    for(int i=0; i<len; i++)
      str += (char)b[i];
     
    return str;
  }

  /**
   * Gateway octets from off+12 to off+15, read as 0 to 255.
   */
  public int[] getGateway(byte[] tmp)
  {
    int[] gateway = new int[4];
     for(int i=0; i<4; i++)
      gateway[i] = toInt(tmp[off+12+i]);
    return gateway;
  }

  /**
   * fac 2 reads the channel 2 block, 48 bytes further on; two zero bytes give an empty string so
   * the field shows blank, otherwise the little-endian port number.
   */
  public String LocalPortNumber(byte rec1[],int fac)
  {
    int off_i = 0;
    if(fac==2)
      off_i = 48;
  	if(rec1[off+20+off_i]==(byte)0 && rec1[off+21+off_i]==(byte)0)
      return "";
    else
    {
    	int tt = buildLowHigh(rec1[off+20+off_i],rec1[off+21+off_i]);
    	return tt+"";
    }
  }
  public String RemotePortNumber(byte rec1[],int fac)
  {
    int off_i = 0;
    if(fac==2)
      off_i = 48;
  	if(rec1[off+22+off_i]==(byte)0 && rec1[off+23+off_i]==(byte)0)
    		return "";
    else
    {
    	int tt = buildLowHigh(rec1[off+22+off_i],rec1[off+23+off_i]);
    	return tt+"";
    }
  }

  /**
   * Unlike the other readers this indexes without off. 0xFF maps to code 0; otherwise low nibble n
   * selects tbl[n+1], e.g. 0x03 gives 5.
   */
  public int baudrate(byte rec1[],int fac)
  {
    int off_i = 0;
    if(fac==2)
      off_i = 48;
    
    int [] tbl = new int[]{0,8,7,6,5,4,3,2,1,10,9,11,12,13};
    int i = 0;

    if((rec1[21+off_i]&0xff)==255)
      i = tbl[0];
    else
      i = tbl[(rec1[21+off_i]&0x0f)+1];
    
    return i;
  }

  /**
   * Copies the encoded string into four zero-padded bytes; the string must encode to at most four
   * bytes.
   */
  public byte[] setTelnetPwd(String strTelPwd)
  {
    byte[] tmpb = new byte[4];
    for(int i=0; i<4; i++)
      tmpb[i] = 0;
  
    byte[] myStrTelPwd = transS(strTelPwd);

    for(int i=0; i<myStrTelPwd.length; i++)
      tmpb[i] = myStrTelPwd[i];
    
    return tmpb;
  }
  
  /**
   * Reads the stored password bytes at off+8 to off+11 of the setup record, so setup must already
   * be loaded.
   */
  public byte[] getTelnetPwd()
  {
    byte[] tmpb = new byte[4];
    for(int i=0;i<4;i++)
    {
      tmpb[i] = setup[off+8+i];
    }
    return tmpb;
  }		 
  /**
   * n is a page number from 2 to 7; every content pane is hidden first so exactly one ends up
   * shown.
   */
  public void panel_visible(int n)
  {
    for(int i=0;i<scrp_tbl.length;i++)
    {
      scrp_tbl[i].setVisible(false);
    }
    scrp_tbl[n-2].setVisible(true);
  }
	

  public void setColor_gray()
  {
    for(int i=0; i<6; i++)
    {
      iG.bt_tbl[i].setBackground(Color.lightGray);
    }
  }
  /**
   * Highlights the chosen channel button and greys the other; other values leave both unchanged.
   */
  public void setChannel_Color(int ch)
  {
    if(ch==1)
    {
      iG.bt_Channel1.setBackground(col_button);
      iG.bt_Channel2.setBackground(Color.lightGray);
    }
    else if(ch==2)
    {
      iG.bt_Channel2.setBackground(col_button);
      iG.bt_Channel1.setBackground(Color.lightGray);
    }
  }

  /**
   * ch is the channel to reset and i the message index shown. The message page is shown, the
   * thread sleeps 1.5 s, then both pages load defaults for that channel and the port page is made
   * visible.
   */
  public void factory_settings(int ch , int i)
  {
    setColor_gray(); 
    iG.Port_Properties.setBackground(col_button);
    setChannel_Color(ch);    
    msg.textArea1.setText(t.Message_[i]);

    // Resetting clears the high-performance flag on both pages and the static copy.
    pp.isHighPerf = sp.isHighPerf = isHighPerf = false;
    pp.channel = ch;
    iG.bt_Channel1.setEnabled(true);
    if(channel_selection==2)
      iG.bt_Channel2.setEnabled(true);
        
    panel_visible(5);
    msg.textArea1.setText(t.Message_[i]);
          
    // This runs on the AWT event thread when called from the buttons, so the interface is blocked
    // during the pause.
    try { Thread.sleep(1500); } catch(Exception e) {}

    pp.lbl_channel_selection.setText(t.channel_[0] + pp.channel);
    udpp.lbl_channel_selection.setText(t.channel_[0] + pp.channel);
      
    factory = pp.channel;
    pp.factory_settings(pp.channel);
    pp.set_configuration(pp.channel);
    pp.read_configuration();
    udpp.factory_settings(pp.channel);
    udpp.set_configuration(pp.channel);
    scrollPanel2.setVisible(true);
  }

  public void channel_setting(int ch)
  {
     // Both pages must agree on the channel before every page reloads its fields for it below.
     udpp.channel = pp.channel = ch;
     pp.lbl_channel_selection.setText(t.channel_[0]+pp.channel);
     uc.lbl_channel_selection.setText(t.channel_[0]+pp.channel);
     sp.lbl_channel_selection.setText(t.channel_[0]+pp.channel);
     udpp.lbl_channel_selection.setText(t.channel_[0]+pp.channel);
     isHighPerf = pp.isHighPerf = sp.isHighPerf;
     pp.set_configuration(pp.channel);
     pp.read_configuration();
     uc.set_configuration(pp.channel);
     sp.set_configuration(pp.channel);
     udpp.set_configuration(pp.channel);
  }

  /**
   * Restores the UDP page values only for a channel whose Channel_Visible_Flag entry is nonzero.
   */
  public void udpp_original(int i)
  {     
    if(pp.Channel_Visible_Flag[i]!=0)
    {
      udpp.original(i);
      udpp.set_configuration(i);
      udpp.lbl_channel_selection.setText(t.channel_[0]+i);
    }
  }

  /**
   * Matches bytes off+4 and off+5 against the two-character product codes to pick 1 or 2 channels.
   * A listed code that is not named below stays at 1; with no match at all, a value of 2 or 3 in
   * the low three bits of byte off+23 gives 2 channels. Also sets showHighPerf, which is true only
   * for X2 and X3.
   */
  public int isMultiChannel(byte[] rec1)
  {	
 		int len = t.Product_Code_.length;
  	int channel = 1;
 		String str = new String();
  
  	boolean isCorrectPrdCode = false;
  	for(int i=0; i<len; i++)
  	{
  		if((rec1[off+4]==t.Product_Code_[i].charAt(0)) && (rec1[off+5]==t.Product_Code_[i].charAt(1)))
  		{
  			isCorrectPrdCode = true;
  			str = t.Product_Code_[i];
        break;
  		}			
  	}
  	
  	if(isCorrectPrdCode)
  	{		
  		if(str.equals("X1") || str.equals("X2") || str.equals("X3"))
  			channel = 1;
  		else if(str.equals("3M"))
  			channel = 2;
      else if(str.equals("D1"))
  		  channel = 1;
      else if(str.equals("D2"))
  		  channel = 2;
  	}
  	else
  	{
  		int byte23 = rec1[off+23]&0x07;

      if(byte23 == 2)
  			channel = 2;
  		else if(byte23 == 3)
  			channel = 2;
  	}
  	
  	if(str.equals("X2") || str.equals("X3"))
  	  showHighPerf = true;
  	else
  	  showHighPerf = false;
    
  	  
  	return channel;
	}
    

  public void check_password()
  {
    communicate com = new communicate(t);
    // The firmware record decides whether the channel 2 controls are shown before any password
    // check.
    firmware = com.connect_tcp((byte)0xF6);
    if(isMultiChannel(firmware)==2)
    {
      iG.Factory_Settings2.setVisible(true);
      iG.bt_Channel2.setVisible(true);
    }
    else
    {
      iG.Factory_Settings2.setVisible(false);
      iG.bt_Channel2.setVisible(false);
    }
    setup = com.connect_tcp((byte)0xF8);
    // A nonzero first password byte means a password is stored, so all navigation is disabled and
    // page 7 asks for it; tf1_keyPressed later calls read_update on a match.
    if(setup[off+8]!=0)
    {
      for(int i=0; i<iG.bt_tbl.length; i++)
        iG.bt_tbl[i].setEnabled(false);
      panel_visible(7);
      pw.lbl1.setText(t.Password_[0]);
    	pw.tf1.requestFocus();
    	pw.tf1.setText("");
    }
    else
    {
      read_update();
    }
  }

  /**
   * Sends the edited settings and then reloads them. rec3 must have been loaded by read_update,
   * since its high-performance bit is changed here.
   */
  void Update_Settings_mouseClicked(MouseEvent e)
  {
    set_config sc = new set_config(t);
    setColor_gray();
    iG.Update_Settings.setBackground(col_button);             
    iG.bt_Channel1.setBackground(Color.lightGray);
    iG.bt_Channel2.setBackground(Color.lightGray);
    isHighPerf = pp.isHighPerf = sp.isHighPerf;


    pp.channel = 1;
    iG.bt_Channel1.setEnabled(true);
    if(channel_selection==2)
      iG.bt_Channel2.setEnabled(true);

    if(Server_Properties.IP_Change_Flag)
      msg.textArea1.setText(t.Message_[3]);
    else
      msg.textArea1.setText(t.Message_[2]);

    factory = 0;
    panel_visible(5);
    // Navigation stays disabled until read_update below enables it again.
    for(int i=0; i<iG.bt_tbl.length; i++)
      iG.bt_tbl[i].setEnabled(false);
    if(!Server_Properties.IP_Change_Flag)
      msg.textArea1.setText(t.Message_[2]);
        
    // Bit 7 of byte off+116 carries the high-performance flag, e.g. 0x25 becomes 0xA5 when set and
    // 0xA5 becomes 0x25 when cleared.
    if(isHighPerf)
      rec3[116+off] = (byte)(rec3[116+off] |(byte)0x80);
    else
      rec3[116+off] = (byte)(rec3[116+off] & (byte)0x7F);
    sc.setConfig_Rec(3,rec3);
    try { Thread.sleep(500); } catch(Exception e1) {}
  
    pp.set_config(channel_selection,0);

    // After an address change the JVM exits, so the reload below never runs.
    if(Server_Properties.IP_Change_Flag)
      System.exit(0);
    // Waits 9 s on the event thread before reading the settings back.
    try { Thread.sleep(9000); } catch(Exception e2) {}

    read_update();
      
  }  

  void tf1_keyPressed(KeyEvent e) 
  {
    if(e.getKeyCode()==KeyEvent.VK_ENTER)
    {
      String str1 = pw.tf1.getText();
      String str2 = "";
      byte[] b = getTelnetPwd();
       
      // Zero bytes are padding, so the stored password is rebuilt from the nonzero bytes only.
      for(int i=0; i<4; i++)
      {
        if(b[i]!=0)
          str2 += (char)b[i];
      }
       
      if(str1.equals(str2))
      {
        Server_Properties.temp_Retype_Password = str2;
        read_update();
      }
      else
      {
        // A wrong entry only clears the field; the pages stay locked.
        pw.tf1.setText("");
      }
    }
  }

  /**
   * Reads the setup, firmware and rec3 records in this order, loads channel 1, and loads channel 2
   * only when isMultiChannel reports two channels. It then sets channel_selection, refreshes the
   * server and port pages for channel 1 and enables all navigation buttons.
   */
  public void read_update()
  {
     load_config load_c = new load_config(t);
     communicate com = new communicate(t);
     setup = com.connect_tcp((byte)0xF8);
     firmware = com.connect_tcp((byte)0xF6);
     load_c.load_config_unit(firmware,setup,1);
     rec3 = com.connect_tcp((byte)0xE3);
     // The static high-performance flag is taken from rec3 here, and the pages copy it on later
     // clicks.
     isHighPerf = load_c.getHighPerf(rec3);

     load_c.load_conf(setup,1); 
     load_c.load_UDP_prot_address(setup,1);
      
     if(isMultiChannel(firmware)==2)
     {
      
    load_c.load_config_unit(firmware,setup,2); 
    load_c.load_conf(setup,2); 
    load_c.load_UDP_prot_address(setup,2);
    iG.Factory_Settings2.setVisible(true);
    iG.bt_Channel2.setVisible(true);
    channel_selection = 2;
  }
  else
  {
    channel_selection = 1;
    iG.bt_Channel2.setVisible(false);
    iG.Factory_Settings2.setVisible(false);
  }
      
  sp.set_configuration(1);
  sp.read_configuration();

  pp.set_configuration(1);
  pp.read_configuration();

      
  panel_visible(2);
  iG.Factory_Settings1.setVisible(true);
      
  pp.lbl_channel_selection.setText(t.channel_[0]+1);
  udpp.lbl_channel_selection.setText(t.channel_[0]+1);
      
  for(int i=0; i<iG.bt_tbl.length; i++)
    iG.bt_tbl[i].setEnabled(true);
      
  // Leaves Port Properties and channel 1 highlighted, matching page 2 for channel 1 shown above.
  setColor_gray();    
  iG.bt_Channel1.setBackground(col_button); 
  iG.Port_Properties.setBackground(col_button);
  }  
}
