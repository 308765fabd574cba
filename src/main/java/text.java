/**
 * Holds the tool's user-visible text as final String arrays grouped by screen section, often with
 * a heading first and then row labels or the choices of a selection. Several choice lists are the
 * same array object as UDP_Datagram_Mode_. The lengths of the choice lists match the case counts
 * of the related switches in set_config, and Server_Properties_ supplies the text that set_config
 * compares with the remote IP.
 */
public class text {

protected final String[] channel_ = {" Selected Channel : "};  

protected final String[] labeltext_ = {"Serial Port Settings", " Serial Protocol",
		                              " Speed", " Character Size",
		                             " Parity", " Stopbit", " Flow Control"};  

/**
 * Three entries, matching set_config's cases 0 to 2, which encode 0x00, 0x01 and 0x03.
 */
protected final String[] serial_ = {"RS232" , "RS422/485- 4 wire", "RS485- 2 wire" };

/**
 * Fourteen entries, one per case 0 to 13 of set_config's speed switch.
 */
protected final String[] speed_ = {"0", "300" ,"600" ,"1200" ,"2400" ,"4800" ,"9600" ,
"19200", "38400" ,"57600" ,"115200" ,"230400" ,"460800" ,"921600"};

/**
 * Two entries; set_config maps 1 to 0x08 and any other value to 0x0c.
 */
protected final String[] character_ = { "8","7"};

/**
 * Three entries, as many as the parity cases, which give 0x00, 0x30 and 0x10.
 */
protected final String[] parity_ = { "None","Even","Odd"};

protected final String[] stopbit_ = { "1","2"};

/**
 * Four entries, matching flow cases 0 to 3, which give 0x00, 0x01, 0x05 and 0x02.
 */
protected final String[] flow_control_ = { "None","XON/XOFF","XON/XOFF pass characters to host",
           "CTS/RTS (Hardware)"};

protected final String[] Connect_Mode_Settings_ ={ "Connect Mode Settings", " UDP Datagram Mode",
		" UDP Datagram Type",	" Incoming Connection", " Response", " Startup"} ;

/**
 * For this setting set_config turns 0 into 0x0C and any other value into 0x00; the aliases below
 * treat 0 as setting their flag.
 */
protected final String[] UDP_Datagram_Mode_  = { "Enable", "Disable"};

/**
 * Hex text; set_config parses the chosen datagram type with HexStringToByte for byte 29.
 */
protected final String[] UDP_Datagram_Type_  = { "fd", "fc", "fb", "fa", "f9", "f8",
	"02","01","00", "FD", "FC", "FB", "FA"};

/**
 * Three entries, matching cases that give 0xc0, 0x00 and 0x40.
 */
protected final String[] Incoming_Connection_ = { "Accept unconditional", "Never Accept Incoming",
		"Accept Incoming/DTR"};

protected final String[] Response_ = { "Nothing (quiet)", "Character Response"};

/**
 * Seven entries, matching startup cases 0 to 6, which fill the low three bits of byte 28.
 */
protected final String[] Startup_ = { "No Active Connection Startup", "With Any Character", 
		"With Active DTR", "With CR (0x0D) Only" , "Manual Connection", "Autostart", "Modem Mode"};
	
	
protected final String[] Dedicated_Connection_ = {"Dedicated Connection", " Remote IP Address",
		" Remote Port", " Local Port"};
	
protected final String[] Flush_Mode_IBLtN_ = {"Flush Mode Input Buffer (Line to Network)", 
		" On Active Connection", " On Passive Connection", " At Time To Disconnect"};
	
/**
 * Same array object as UDP_Datagram_Mode_, so final stops reassignment but not element changes,
 * and an element change shows through every alias.
 */
protected final String[] On_Active_Connection_LtN_  = UDP_Datagram_Mode_; 

protected final String[] On_Passive_Connection_LtN_  = UDP_Datagram_Mode_; 

protected final String[] At_Time_To_Disconnect_LtN_  = UDP_Datagram_Mode_; 

protected final String[] Flush_Mode_IBNtL_ = {"Flush Mode Input Buffer (Network to Line)", 
		" On Active Connection", " On Passive Connection", " At Time To Disconnect"};

protected final String[] On_Active_Connection_NtL_  = UDP_Datagram_Mode_; 

protected final String[] On_Passive_Connection_NtL_  = UDP_Datagram_Mode_; 

protected final String[] At_Time_To_Disconnect_NtL_  = UDP_Datagram_Mode_; 

protected final String[] Packing_Algorithm = { "Packing Algorithm", " Packing Algorithm", " Idle Time",
        " Trailing Characters", " Send Immediate After Sendchars", " Send Character 01",
        " Send Character 02", " Sendchar Define 2-Byte Sequence"};

protected final String[] Packing_Algorithm_  = UDP_Datagram_Mode_;  

/**
 * Four entries; set_config ORs the idle value straight into byte 35, so 0 to 3 fit the low two
 * bits beside the 0x04, 0x08, 0x10 and 0x20 flags.
 */
protected final String[] Idle_Time_   =  {"Force Transmit 12ms", "Force Transmit 52ms",
		"Force Transmit 250ms", "Force Transmit 5000ms"};

/**
 * Three entries, matching cases that give 0x00, 0x04 and 0x08.
 */
protected final String[] Trailing_Characters_  = { "None", "One", "Two"};

/**
 * Three entries, but set_config only tells 0 (0x20) apart from the rest.
 */
protected final String[] Send_Immediate_ = { "Enable", "Disable", "Not Set"};

protected final String[] Sendchar_2Byte_ = UDP_Datagram_Mode_;  

protected final String[] Additional_Settings_ = {"Additional Settings", " Send Immediate",
		" Disconnect Mode", " Port Password", " Telnet Mode", " Inactivity Timeout",
		" Inactivity Timer", " Terminal Type", " Check for CTRL-D To Disconnect"};

protected final String[] Disconnect_Mode_ ={"Ignore DTR", "With DTR Drop"};

protected final String[] CTRL_to_Disconnect_ = UDP_Datagram_Mode_;  

protected final String[] Port_Password_ = UDP_Datagram_Mode_;  

protected final String[] Telnet_Mode_ = UDP_Datagram_Mode_;  

protected final String[] Inactivity_Timeout_ = UDP_Datagram_Mode_;  

/**
 * Fifteen field names.
 */
protected final String[] txt_field_name_  = {"UDP_Datagram_Type", "Change Address Table",
		                             "Remote_IP_Address", "Remote_Port", "Local_Port",
                                    "Send_Characters_01", "Send_Characters_02", "Inactivity_Timer",
 									"Terminal_Type", "IP_Address", "Subnet_Mask",
 									"Gateway_Address", "Telnet_Password", "Retype_Password",  "High Performance"};

protected final String[] Password_ = {"Please Enter Password: "};

protected final String[] example_ = {"example", "Help For Exemplar Web-Manager"};

/**
 * The inactivity example "01:12" passes testTimer because both parts are at most 59.
 */
protected final String[] help_text_pp_ = {"Please Enter The UDP Datagram Type e.g. fd ",
	  "Please Enter The Remote IP Address e.g. 203.0.113.247 ",
	  "Please Enter The Remote Port e.g. 10002 ",
	  "Please Enter The Local Port e.g. 10001 ",
	  "Please Enter The 1st Send Character In Hexadecimal Representation e.g. 1a ",
      "Please Enter The 2nd Send Character In Hexadecimal Representation e.g. 12 ",
      "Please Enter The Inactivity Timeout [min:sec] e.g. 01:12 ",
      "Please Enter The Password max.15 characters e.g. WEB-Manager "};

/**
 * The four-character limit matches testTP, which rejects longer text, and set_config, which copies
 * four password bytes.
 */
protected final String[] help_text_sp_ = {"Note: If you change the IP address you must reload the browser with the new IP address e.g 203.0.113.10 ",
    "Please enter The Subnet Mask e.g. 255.255.255.0 ",
    "Please Enter The Gateway Address e.g. 203.0.113.11 ",
    "Please Enter The Telnet Password max 4 chars e.g. 1a2b .If you want to delete the password, delete all chars and press CR  ",
    "Please Retype Your Password and press CR"};

protected final String[] Server_Configuration_ = {"Server Configuration",
		"Product", "Model", "Firmware Version", "Serial Number",
		"Hardware Address", "IP Address", "Subnet Mask",
		"Gateway Address"};

protected final String[] Port_Configuration_ = {"Port Configuration",
        "Local Port Number", "Serial Port Speed", "Flow Control" ,
        "Interface Mode", "Connect Mode", "Disconnect Mode",
        "Flush Mode", "UDP Datagram Type", "Remote Port Number",
         "Pack Control"};

 
protected final String[] Product_Model_ = {"Exemplar Universal Device Server",
 	         "Ethernet 2 Channel",
 	         "Ethernet 1 Channel"};
 	
/**
 * Six codes, the same count as Product_Name_.
 */
protected final String[] Product_Code_ = {"X1", "3M", "X2", "D1", "D2","X3"};

protected final String[] Product_Name_ = {"XPort Device Server",
"Universal Device Server",
"Xport Device Server",
"Secure Device Server",
"Secure Device Server",
"XP485 Device Server"
};
 	
protected final String[] message_ = {"The factory settings are now transmitted to the CoBox",
		"", "Ethernet 1 Channel"
	};

/**
 * Position 7, "ERROR", is the text set_config compares with a channel's remote IP before zeroing
 * its address bytes.
 */
protected final String[] Server_Properties_ = {"Server Properties",
		"IP Address", "Subnet Mask", "Gateway Address",
		"Telnet Password", "Retype Password",
		"XXXX", "ERROR", "Please Retype Password", "Max 4 chars allowed", "Wrong Password", "Make the changes effect with CR !" };

protected final String[] High_Perf_ = { "Enable", "Disable"};

/**
 * Eleven button captions.
 */
protected final String[] Action_Button_ = {"Menu", "Unit Configuration", "Server Properties",
		"Port Properties", "Technical Support", "Factory Settings1",
		"Factory Settings2", "Update Settings","Select Channel","Channel1","Channel2"};

protected final String[] load_config_ = {"Not Supported By These Settings"};

/**
 * Address labels fill positions 1 to 16, the same range set_config reads from UDP_Protocol.add.
 */
protected final String[]	UDP_Proto_ = {"UDP Datagram Address Table",
	"Address 1", "Address 2", "Address 3", "Address 4",
	"Address 5", "Address 6", "Address 7", "Address 8",
	"Address 9", "Address 10", "Address 11", "Address 12",
	"Address 13", "Address 14", "Address 15", "Address 16",
	"OK", "Undo", "Exit"};

protected final String[] Modem_Mode_ = {"Without Echo", "With Echo"};

protected final String[] Message_ = {"Factory Setting Is Set For Channel 1 .....",
	"Factory Setting Is Set For Channel 2 .....",
	"Please wait while Device is booting .....",
	"The IP Address has changed !  Please type the new IP Address in the Browser location field and press enter."};

protected final String[] restart_ = {
		"No Connection With Device. Please Check Connection And Restart The Web-Manager"  };

protected final String[] highPerfMesg_ = {
	"In order to ensure operation within spec, please enable the High Performance mode in server settings"	  			
};

}
