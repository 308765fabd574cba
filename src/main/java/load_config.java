/**
 * Decodes raw device configuration buffers into the static settings of Port_Properties,
 * Unit_Configuration, Server_Properties and UDP_Protocol, mostly as small integer codes or hex and
 * text strings. Every read is at a fixed position shifted by off and by coff, which is set to 48
 * when c is 2, while c also picks the destination slot. load_conf sets UDP_Flag, which gates its
 * own startup-mode decode and load_UDP_prot_address, so load_conf must run first for a channel.
 * load_config_unit decodes product identity before the network and per-channel unit values.
 */
public class	load_config extends container
{
	public byte UDP_Datagram_Mode_;
	/**
	 * Starts at 0 and is set to 48 by load_conf or load_config_unit when they receive c equal to
	 * 2.
	 */
	public int coff=0;
	/**
	 * True only when bits 2–3 of byte 32 are both set; it suppresses the startup-mode decode and
	 * enables load_UDP_prot_address.
	 */
	protected boolean UDP_Flag=false;
	public static String	IP_Address= "";
	public static byte[]	IP_Address_= new byte[4];
	text t;

	public load_config(text parm)
	{
		t=parm;
	}

	public void load_conf(byte[] buffer,int c)
	{
		// channel 2 settings follow 48 bytes after channel 1
		if(c==2)
			coff=48;
		// The low two bits of byte 20 index this table: for example, bits 11 give protocol 2, bit
		// pattern 01 gives 1, and 00 or 10 give 0.
		final int[] serial_interface_ =					 	{0,1,0,2};
		Port_Properties.serial_protocol[c] = serial_interface_[buffer[20+coff] &	0x03];

		pp.isHighPerf=isHighPerf;
		sp.isHighPerf=isHighPerf;

		Port_Properties.speed[c] = baudrate(buffer,c);

		//Character_Size
		if((buffer[20+coff] & 0x0c) == 0x08) // 8 bit
			Port_Properties.character_size[c] = 1;
		else
			Port_Properties.character_size[c] = 0; //7 bit

		// Parity bits 0x20 reach default and leave the earlier stored parity in place.
		switch((buffer[20+coff] & 0x30)) //parity
		{
			case 0x00:
					Port_Properties.parity[c] = 0;
				   break;
			case 0x30:
					Port_Properties.parity[c] = 1;
				   break;
			case 0x10:
					Port_Properties.parity[c] = 2;
				   break;
			default:
				   break;
		}

// 64 :- 1 stop bit  0 :- 2 stop bits
		if((buffer[20+coff] & 0xc0) == 0x40)
			Port_Properties.stopbit[c] = 0;

		else
			Port_Properties.stopbit[c] = 1;

		// The low three bits must be 0–5 to stay inside this six-entry table; for example, 2
		// stores 3 and 5 stores 2.
		final int flow_control[] ={0,1,3,0,0,2};
		Port_Properties.flow_control[c] = flow_control[buffer[22+coff] & 0x07];//Flow Control
		// Patterns 0x04, 0x08 and 0 all clear UDP_Flag and store mode 1; only 0x0c stores mode 0
		// and reads byte 33 as a datagram type.
		switch(buffer[32+coff] & 0x0c)
		{
			case 0x04:
			case 0x08:UDP_Flag=false;
						Port_Properties.UDP_Datagram_Mode[c] = 1;
						break;

			case 0x0c:  UDP_Flag=true;
						Port_Properties.UDP_Datagram_Mode[c] = 0;
							// Bytes are signed, so the 0xF8–0xFD cases need (byte) casts: 0xFD
							// maps to index 0 down to 0xF8 at index 5, and 0x00 maps to index 8.
							// Unlisted values keep the previous type.
							switch(buffer[33+coff])
							{
								case 0x00: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[8]; break;
								case 0x01: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[7]; break;
								case 0x02: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[6]; break;
								case (byte)0xFD: Port_Properties.UDP_Datagram_Type[c] =t.UDP_Datagram_Type_[0]; break;
								case (byte)0xFC: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[1]; break;
								case (byte)0xFB: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[2]; break;
								case (byte)0xFA: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[3]; break;
								case (byte)0xF9: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[4]; break;
								case (byte)0xF8: Port_Properties.UDP_Datagram_Type[c] = t.UDP_Datagram_Type_[5]; break;
								default:   break;
							}
							break;

			default:	UDP_Flag=false;
						Port_Properties.UDP_Datagram_Mode[c] = 1;
						break;
		}

			// Masking the promoted byte gives a non-negative int, so case 0xc0 can match; 0x80
			// reaches default and keeps the earlier value.
			switch((buffer[28+off+coff] & 0xc0))
		{
			case 0x00:  Port_Properties.Incoming_Connection[c] = 1;
						break;
			case 0x40:  Port_Properties.Incoming_Connection[c] = 2;
						break;
			case 0xc0:  Port_Properties.Incoming_Connection[c] = 0;
						break;
			default: 	break;
		}

	if((buffer[28+off+coff] & 0x10) == 0)
		   Port_Properties.Response[c]=0;
	else
		   Port_Properties.Response[c]=1;


	if(!UDP_Flag)
	{
		int Startup[] ={0,1,2,3,4,5,6};
		// The identity table needs the low four bits to be 0–6.
		Port_Properties.Startup[c] = Startup[(buffer[28+off+coff] & 0x0f)];
	}

	int[] param = new int[4];

	// A zero first byte means no remote address, and an empty string is stored instead of
	// converting the four bytes.
	if(buffer[24+off+coff]!=0)
	{

		for(int i=0; i<4; i++)
		{
			param[i]			= 	toInt(buffer[24+off+i+coff]);
		}
		Port_Properties.Remote_IP_Address[c] = convertIpToString(param);
	}
	else
		Port_Properties.Remote_IP_Address[c] = "";

	Port_Properties.Remote_Port[c] = RemotePortNumber(buffer,c);
	Port_Properties.Local_Port[c] =	LocalPortNumber(buffer,c);

	//					L----> N

	if(((buffer[34+off+coff] & 0x10)==0x10))
		Port_Properties.On_Active_Connection_LtN[c]=0;
	else
		Port_Properties.On_Active_Connection_LtN[c]=1;

	if(((buffer[34+off+coff] & 0x20)==0x20))
		Port_Properties.On_Passive_Connection_LtN[c]=0;
	else
		Port_Properties.On_Passive_Connection_LtN[c]=1;

	if(((buffer[34+off+coff] & 0x40)==0x40))
		Port_Properties.At_Time_To_Disconnect_LtN[c]=0;
	else
		Port_Properties.At_Time_To_Disconnect_LtN[c]=1;

	//					N----> L

	if(((buffer[34+off+coff] & 0x01)==1))
		Port_Properties.On_Active_Connection_NtL[c]=0;
	else
		Port_Properties.On_Active_Connection_NtL[c]=1;

	if(((buffer[34+off+coff] & 0x02)==2))
		Port_Properties.On_Passive_Connection_NtL[c]=0;
	else
		Port_Properties.On_Passive_Connection_NtL[c]=1;

	if(((buffer[34+off+coff] & 0x04)==4))
		Port_Properties.At_Time_To_Disconnect_NtL[c]=0;
	else
		Port_Properties.At_Time_To_Disconnect_NtL[c]=1;

	if((buffer[34+off+coff] & 0x80)==0)
		Port_Properties.Packing_Algorithm_[c]  = 1;
	else
		Port_Properties.Packing_Algorithm_[c]  = 0;

	// The low two bits give an idle time code from 0 to 3.
	Port_Properties.Idle_Time[c] = (buffer[35+off+coff]) & 0x03;

	// Bits 0x0c reach default and leave the previous value unchanged.
	switch(buffer[35+off+coff] & 0x0c)
	{
		case 0x0:   Port_Properties.Trailing_Characters[c] = 0;
					break;
		case 0x4:   Port_Properties.Trailing_Characters[c] = 1;
					break;
		case 0x8:   Port_Properties.Trailing_Characters[c] = 2;
					break;
		default:	break;
	}

	if((buffer[35+off+coff] & 0x20)==0)
		Port_Properties.Send_Immediate[c]=1;
	else
		Port_Properties.Send_Immediate[c]=0;

	if((buffer[35+off+coff] & 0x10)==0)
		Port_Properties.Sendchar_2Byte[c] =1;
	else
		Port_Properties.Sendchar_2Byte[c]=0;

	// toHexString sign-extends negative bytes, so (byte)0x9A becomes "ffffff9a" and substring(6)
	// keeps "9a". Values below 0x10, such as 5, give "5", which is padded to "05".
	Port_Properties.Send_Characters_01[c]=Integer.toHexString(buffer[off+32+coff]);
	if(Port_Properties.Send_Characters_01[c].length()>6)
		Port_Properties.Send_Characters_01[c]=Port_Properties.Send_Characters_01[c].substring(6);
	if(Port_Properties.Send_Characters_01[c].length()<2)
		Port_Properties.Send_Characters_01[c]="0"+Port_Properties.Send_Characters_01[c];

	Port_Properties.Send_Characters_02[c]=Integer.toHexString(buffer[off+33+coff]);
	if(Port_Properties.Send_Characters_02[c].length()>6)
		Port_Properties.Send_Characters_02[c]=Port_Properties.Send_Characters_02[c].substring(6);
	if(Port_Properties.Send_Characters_02[c].length()<2)
		Port_Properties.Send_Characters_02[c]="0"+Port_Properties.Send_Characters_02[c];

	//						***  disconnect mode ***

	if((buffer[29+off+coff] & 0x80)==0)
		Port_Properties.Disconnect_Mode[c]=0;
	else
		Port_Properties.Disconnect_Mode[c]=1;
	//						***  port password ***

    if((buffer[29+off+coff] & 0x10)==0x10)
		Port_Properties.Port_Password[c]=0;
	else
		Port_Properties.Port_Password[c]=1;
 	//						***  telnet mode ***

    if((buffer[29+off+coff] & 0x40)==0x40)
		Port_Properties.Telnet_Mode[c]=0;
	else
		Port_Properties.Telnet_Mode[c]=1;

 	//						***  ctrl to disconnect ***

    if((buffer[29+off+coff] & 0x20)==0x20)
		Port_Properties.CTRL_to_Disconnect[c]=0;
	else
		Port_Properties.CTRL_to_Disconnect[c]=1;

	//						*** inactivity timer ***
	int Minutes = toInt(buffer[30+off+coff]);
	int Seconds    = toInt(buffer[31+off+coff]);
	// The parts are joined without padding, so 5 and 7 are stored as "5:7".
	Port_Properties.Inactivity_Timer[c] = ""+Minutes+":"+Seconds;

	//						*** Terminal Type ***

	int t[] = new int[15];
	String T = "";

	// From here on, the local array t hides the field t. Zero bytes are kept as NUL characters;
	// any value from 1 to 19 or above 127 empties T and stops the loop, so the stored terminal
	// type becomes "".
	for(int i=0; i<15; i++)
	{
		t[i]	=	toInt(buffer[off+48+i+coff]);
		if(t[i]==0||(t[i]<=127&&t[i]>19))
			T = T + (char)t[i];
		else
		{
			T = "";
			break;
		}
	}
	Port_Properties.Terminal_Type[c] = T;

}
	/**
	 * Reports bit 7 of byte off+116.
	 */
	public boolean getHighPerf(byte[] buffer)
	{
		if((buffer[off+116] & 0x80)!=0)
				return true;
		else
				return false;
	}

/**
 * The two ASCII characters at off+4 and off+5 are matched against Product_Code_. A match sets the
 * product name and clears the serial number; without a match, the serial number is built from the
 * MAC.
 */
private void setProductInfo(byte[] product)
{
	boolean b=false;
	Unit_Configuration.Product=t.Product_Model_[0];
	String Prod_Info=new String(product,4+off,2);
	Port_Properties.Product=Prod_Info;
	for(int i=0;i<t.Product_Code_.length;i++)
	{
		if(product[4+off]==t.Product_Code_[i].charAt(0) && product[5+off]==t.Product_Code_[i].charAt(1))
		{
			Unit_Configuration.Product=t.Product_Name_[i];
			Unit_Configuration.Serial_Number="";
			b=true;
			break;
		}
	}
	if(b)
	{
		// Matched codes outside these six leave Model unchanged.
		if(Prod_Info.equals("X1")||Prod_Info.equals("X2")||Prod_Info.equals("D1")||Prod_Info.equals("X3"))
			Unit_Configuration.Model=t.Product_Model_[2];
		else
			if(Prod_Info.equals("3M")||Prod_Info.equals("D2"))
				Unit_Configuration.Model=t.Product_Model_[1];

	}
	else
    {

		// For an unmatched product, low three bits of 2 or 3 select Product_Model_[1], and any
		// other value selects Product_Model_[2].
		if((product[23+off] & 0x07) == 2 || (product[23+off] & 0x07) ==3)
			Unit_Configuration.Model=t.Product_Model_[1];
		else
			Unit_Configuration.Model=t.Product_Model_[2];
    }


    /* give corresponding firmware version */
	Unit_Configuration.Firmware_Version = "V" + byteToStringOneDigit(product[3+off]) +"." +byteToString(product[2+off]);
	byte[] MacAddr=getByteMac(product);

	if(!b)
	{
        // Left-padding with five zeros and then keeping the last five characters makes a fixed
        // width; for example, "123" becomes "00123".
        String str1 = "00000"+buildLowHigh(MacAddr[5],MacAddr[4]);
        int length=str1.length();
        Unit_Configuration.Serial_Number = byteToString(MacAddr[3])+""+str1.substring(length-5,length);
	}
	String mac = new String();
	for(int i=0;i<6;i++)
		mac=mac+byteToString(MacAddr[i])+"-";
	// Drops the trailing hyphen left by the loop.
	Unit_Configuration.Hardware_Address = mac.substring(0,mac.length()-1);
}

	public void load_config_unit(byte[] product,byte[] net,int c)
	{
		if(c==2)	coff=48;
		// Runs first because it resets Product and may clear Serial_Number before the network
		// values are stored.
		setProductInfo(product);
		int[] param=new int[4];

		for(int i=0; i<4; i++)
		{
			IP_Address_[i]		=	net[off+0+i];
			param[i]			= 	toInt(IP_Address_[i]);
		}
		IP_Address=convertIpToString(param);

		// Only Unit_Configuration falls back to container.myip when the first byte is zero;
		// Server_Properties always receives the decoded address.
		if(net[off+0]!=0)
			Unit_Configuration.IP_Address = IP_Address;
		else
			Unit_Configuration.IP_Address= container.myip;

		Server_Properties.IP_Address = IP_Address;

		String Sub = convertSubnet(net[off+6]);

		Unit_Configuration.Subnet_Mask=Sub;
		Server_Properties.Subnet_Mask=Sub;

		Unit_Configuration.Gateway_Address=convertIpToString(getGateway(net));
		Server_Properties.Gateway_Address=Unit_Configuration.Gateway_Address;

		Unit_Configuration.Local_Port_Number[c] = LocalPortNumber(net,c);
		Unit_Configuration.Remote_Port_Number[c] = RemotePortNumber(net,c);

		// The baudrate result is used as an item index into container.pp.cb_speed.
		Unit_Configuration.Serial_Port_Speed[c] = container.pp.cb_speed.getItem(baudrate(net,c));
		Unit_Configuration.Flow_Control[c]="0"+intToByte(net[off+18+coff] & intToByte(7));
	    Unit_Configuration.Interface_Mode[c]=byteToString((byte)(net[off+16+coff] & 0xff));

		Unit_Configuration.Connect_Mode[c]= byteToString((byte)(net[off+28+coff] & 0xff));

		// Bits 2–3 of byte 28 decide whether byte 29 is shown as the disconnect mode or as the UDP
		// datagram type below; the other field gets t.load_config_[0].
		if((net[off+28+coff]&0x0c)!=0x0c)
			Unit_Configuration.Disconnect_Mode[c] =byteToString(intToByte(net[off+29+coff] & 0xff));
		else
			Unit_Configuration.Disconnect_Mode[c]=t.load_config_[0];

		Unit_Configuration.Flush_Mode[c]=byteToString((byte)(net[off+34+coff] & 0xff));

		Unit_Configuration.Pack_Ctrl[c]=byteToString((byte)(net[off+35+coff] & 0xff));

		if((net[off+28+coff]&0x0c)==0x0c)
			Unit_Configuration.UDP_Datagram_Type[c]=byteToString((byte)(net[off+29+coff] & 0xff));
		else
			Unit_Configuration.UDP_Datagram_Type[c]=t.load_config_[0];
  }

	/**
	 * Copies 16 values into slots 1–16, reading from off+38+coff up to off+53+coff; slot 0 is
	 * never written. It does nothing unless the last load_conf set UDP_Flag.
	 */
	public void load_UDP_prot_address(byte[] buffer,int c)
	{
		if(UDP_Flag)
		for(int i=1; i<17; i++)
		{
			UDP_Protocol.add[c][i]=""+toInt(buffer[off+(i+37)+coff]);
			UDP_Protocol.temp[c][i]=UDP_Protocol.add[c][i];
		}
	}

}
