/*
 * Builds a 124-byte setup image from the per-channel Port_Properties arrays and the
 * Server_Properties fields, and sends it with command byte 0xFD through communicate. setConfig_Rec
 * sends a caller-supplied array instead, tagged with 0xc0 OR'd with its command. Each pass of the
 * loop in set_conf packs one channel's settings as bit fields into a block at off+16+coff, then
 * adds 48 to coff and 1 to channel. The server IP, mask code, gateway and telnet password go to
 * fixed offsets from off on every pass. The code fields are instance state, so a setting that
 * matches no case keeps the value from an earlier pass or call.
 */
import java.util.StringTokenizer;

public class set_config extends container {
	
/**
 * coff is the byte distance of the current channel's block from the first channel's block, in
 * steps of 48; channel indexes the Port_Properties arrays and starts at 1.
 */
protected int  coff = 0 ,channel = 1;

protected  byte serial_protocol, char_size, parity;

protected int  flow_cont, stopbit, speed, Incom_Connect, Response, Start, UDP_Data_Mode, 
		Port_Pass, Inac_Time, Tel_Mode, Dis_Mode, On_A_Con_LtN, On_P_Con_LtN, AT_T_LtN, On_A_Con_NtL,
		On_P_Con_NtL, AT_T_NtL, Pack_Algo, Idle, Trail_Chars, Send_Imm, Send_seq, CTRL;

/**
 * The image is reused across calls, so bytes that a pass does not write keep their earlier
 * contents.
 */
protected byte setup[] = new byte[124];

text t;

public set_config(text t) {
	
	this.t=t;
	
}

public void setConfig_Rec (int cmd_16, byte data[]){
	
	
	// The command byte keeps the top two bits set, e.g. cmd_16 = 3 gives 0xC3.
	new communicate(t).connect_tcp_send_setup((byte)(0xc0 | cmd_16 ), data, true, false);
	

}

public void set_conf(int cmd_32, int mode_32){
    
int i;   

// Mode 1 runs one pass at coff 0 and mode 2 one pass at coff 48 for channel 2; any other mode runs
// cmd_32 passes from the current coff and channel.
switch(mode_32){
case 1:
cmd_32 = 1;
coff = 0 ;
break;
case 2:
cmd_32 = 1;
coff = 48;
channel = 2;
break;

}

for (i=0; i<cmd_32; i++){

	
switch(Port_Properties.serial_protocol[channel]){ 
	case 0 : serial_protocol = 0x00;	break;
	case 1 : serial_protocol = 0x01;	break;
	case 2 : serial_protocol = 0x03;	break;
   }

switch(Port_Properties.character_size[channel]){ 
	case 1 : char_size = 0x08;	break;
	default : char_size = 0x0c;	break;
            }

switch(Port_Properties.parity[channel]){ 
	case 0 : parity = 0x00;	break;
	case 1 : parity = 0x30;	break;
	case 2 : parity = 0x10;	break;
            }

switch(Port_Properties.stopbit[channel]){ 
	case 0 : stopbit = 0x40;	break;
	default : stopbit = 0xc0;	break;
            }
// Byte 16 merges four fields, e.g. protocol 0 (0x00), size 1 (0x08), parity 0 (0x00) and stopbit 0
// (0x40) give 0x48.
setup[off+16 + coff]=(byte)(serial_protocol | char_size  | parity | stopbit); 


// Index 0 gives 0xFF, 1 to 8 count down from 0x07 to 0x00, 9 and 10 swap to 0x09 and 0x08, and 11
// to 13 give 0x0a to 0x0c.
switch(Port_Properties.speed[channel]){ 
	case  0 : speed = 0xFF;		break;
	case  1 : speed = 0x07;		break;
	case  2 : speed = 0x06;		break;
	case  3 : speed = 0x05;		break;
	case  4 : speed = 0x04;		break;
	case  5 : speed = 0x03;		break;
	case  6 : speed = 0x02;		break;
	case  7 : speed = 0x01;		break;
	case  8 : speed = 0x00;		break;
	case  9 : speed = 0x09;		break;
	case 10 : speed = 0x08;		break;
	case 11 : speed = 0x0a;		break;
	case 12 : speed = 0x0b;		break;
	case 13 : speed = 0x0c;		break;
}	
setup[off+17 + coff]=(byte)(speed); 

switch(Port_Properties.flow_control[channel]){ 
	case 0 : flow_cont = 0x00;	break;
	case 1 : flow_cont = 0x01;	break;
	case 2 : flow_cont = 0x05;	break;
	case 3 : flow_cont = 0x02;	break;
         
        }
setup[off+18 + coff]=(byte)(flow_cont); 

// The port is stored low byte first, e.g. 10001 = 0x2711 puts 0x11 in byte 20 and 0x27 in byte 21;
// zero or negative writes two zeros, and only the low 16 bits are kept.
int local = sti(Port_Properties.Local_Port[channel]);
if (local > 0){ 
byte Lp1 = intToByte(local & 0x000000ff);
byte Lp2 = intToByte((local >> 8) & 0x000000ff);
setup[off+20 + coff]=Lp1; 
setup[off+21 + coff]=Lp2;
}
else {
	setup[off+20 + coff]=0; 
	setup[off+21 + coff]=0;
}


int remote = sti(Port_Properties.Remote_Port[channel]);
if (remote > 0){
byte Rp1 = intToByte(remote & 0x000000ff);
byte Rp2 = intToByte((remote >> 8) & 0x000000ff);
setup[off+22 + coff]=Rp1; 
setup[off+23 + coff]=Rp2;
}
else {
	setup[off+22 + coff]=0; 
	setup[off+23 + coff]=0;
}

String RIP = Port_Properties.Remote_IP_Address[channel];

// Matching the text at Server_Properties_[7] zeroes the four address bytes; otherwise they are
// written only when the fifth byte from stringToIp is 0, and are left as they were when it is not.
if(RIP.equals(t.Server_Properties_[7])){
for(int l = 0; l < 4; l++)
	setup[off+24 + l + coff] = 0 ; 
}
else{
byte Rip[] = stringToIp(RIP);
if (Rip[4] == 0){
	for(int l = 0; l < 4; l++)
		setup[off+24 + l + coff] = Rip[l]; 
}
}
switch(Port_Properties.Incoming_Connection[channel]){
case 0 : Incom_Connect = 0xc0; 	break;
case 1 : Incom_Connect = 0x00;	break;
case 2 : Incom_Connect = 0x40;	break;
            }

switch(Port_Properties.UDP_Datagram_Mode[channel]) {
case 0 : UDP_Data_Mode = 0x0C;	break;
default : UDP_Data_Mode = 0x00;  break;
}

 // UDP_Data_Mode 12 (0x0C) is the UDP datagram case, and it forces Response and Start to zero.
 if (UDP_Data_Mode != 12){
   switch(Port_Properties.Response[channel]){
      case 0 : Response = 0x00;	break;
      default : Response = 0x10;	break;
   }
   switch(Port_Properties.Startup[channel]){
      case 0 : Start = 0x00;	break;
      case 1 : Start = 0x01;	break;
      case 2 : Start = 0x02;	break;
      case 3 : Start = 0x03;	break;
      case 4 : Start = 0x04;	break;
      case 5 : Start = 0x05;	break;
      case 6 : Start = 0x06;	break;
      }
 }
else{
   Response =0x00;
   Start = 0x00;
} 
// e.g. incoming 2 (0x40), a non-zero response (0x10) and startup 3 give 0x53 in byte 28.
setup[off+28 + coff]=(byte)(Incom_Connect | Response | Start | UDP_Data_Mode ); 

// In UDP mode byte 29 holds the datagram type parsed from hex text instead of the password,
// telnet, disconnect and CTRL flags.
if (UDP_Data_Mode == 12){
   setup[off+29 + coff]= (HexStringToByte(Port_Properties.UDP_Datagram_Type[channel]));
}
else {
  switch(Port_Properties.Port_Password[channel]) { 
	case 0 : Port_Pass = 0x10;	break;
	default : Port_Pass = 0x00;	break;
}
  switch(Port_Properties.CTRL_to_Disconnect[channel]){ 
	case 0 : CTRL = 0x20;	break;
	default : CTRL = 0x00;	break;
}
  switch(Port_Properties.Telnet_Mode[channel]){ 
	case 0 : Tel_Mode = 0x40;	break;
	default : Tel_Mode = 0x00;	break;
}
  switch(Port_Properties.Disconnect_Mode[channel]){ 
	case 0 : Dis_Mode = 0x00;	break;
	default : Dis_Mode = 0x80;	break;
}
setup[off+29 + coff]=(byte)(Port_Pass | Tel_Mode | Dis_Mode | CTRL);
} 

try{
   // "01:12" puts 1 in byte 30 and 12 in byte 31; a missing token throws, and the exception is
   // swallowed, so both bytes stay unchanged.
   StringTokenizer tk = new StringTokenizer(Port_Properties.Inactivity_Timer[channel], ":");
   int min = sti(tk.nextToken());
   int sec = sti(tk.nextToken());
   setup[off+31 + coff]=intToByte(sec);
   setup[off+30 + coff]=intToByte(min);
   }catch(Exception e){}
  
setup[off+32 + coff]= (HexStringToByte(Port_Properties.Send_Characters_01[channel]));

setup[off+33 + coff]= (HexStringToByte(Port_Properties.Send_Characters_02[channel]));
       
if (UDP_Data_Mode != 12){
  switch(Port_Properties.On_Active_Connection_LtN[channel]){
      case 0 : On_A_Con_LtN = 0x10;	break;
      default : On_A_Con_LtN = 0x00;	break;
  }                                                                           
    
  switch(Port_Properties.On_Passive_Connection_LtN[channel]){
      case 0 : On_P_Con_LtN = 0x20;	break;
      default : On_P_Con_LtN = 0x00;	break;
  }                                                                      
  switch(Port_Properties.At_Time_To_Disconnect_LtN[channel]){
      case 0 : AT_T_LtN = 0x40;	break;
      default : AT_T_LtN = 0x00;	break;
  }                                                                   
    
  switch(Port_Properties.On_Active_Connection_NtL[channel]){
      case 0 : On_A_Con_NtL = 0x01;	break;
      default : On_A_Con_NtL = 0x00;	break;
  }                                                                           
                                                                  
  switch(Port_Properties.On_Passive_Connection_NtL[channel]){
       case 0 : On_P_Con_NtL = 0x02;	break;
       default : On_P_Con_NtL = 0x00;	break;
  }                                                                           
                                                                  
  switch(Port_Properties.At_Time_To_Disconnect_NtL[channel]){
       case 0 : AT_T_NtL = 0x04;	break;
       default : AT_T_NtL = 0x00;	break;
  }                                                                           
} 
switch(Port_Properties.Packing_Algorithm_[channel]){
	case 0 : Pack_Algo = 0x80;	break;
    default : Pack_Algo = 0x00;	break;
}
// The flush switches above are skipped in UDP mode, so without this reset, values from an earlier
// pass would leak into byte 34, which then carries only the 0x80 packing bit.
if (UDP_Data_Mode == 12){
  On_A_Con_LtN =  0x00;    
  On_P_Con_LtN =  0x00;
  AT_T_LtN =      0x00;
  On_A_Con_NtL =  0x00;    
  On_P_Con_NtL =  0x00;
  AT_T_NtL =      0x00;                    
}
          
setup[off+34 + coff]=(byte)(On_A_Con_LtN | On_P_Con_LtN | AT_T_LtN | On_A_Con_NtL | On_P_Con_NtL |
AT_T_NtL | Pack_Algo ); 

// Packing index 0 fills byte 35, e.g. Idle 2, trailing 1 (0x04), send immediate 0 (0x20) and a
// non-zero 2-byte flag (0x00) give 0x26; any other index writes 0.
if (Port_Properties.Packing_Algorithm_[channel] == 0){
  Idle = Port_Properties.Idle_Time[channel];                                                
        
  switch(Port_Properties.Trailing_Characters[channel]) { 
      case 0 : Trail_Chars = 0x00;	break;          
      case 1 : Trail_Chars = 0x04;	break;
      case 2 : Trail_Chars = 0x08;	break;
}

  switch(Port_Properties.Send_Immediate[channel]) {
	case 0 : Send_Imm = 0x20;	break;
	default : Send_Imm = 0x00;	break;
}
  switch(Port_Properties.Sendchar_2Byte[channel]) { 
	case 0 : Send_seq = 0x10;	break;
	default : Send_seq = 0x00;	break;
}
setup[off+35 + coff]=(byte)(Idle | Trail_Chars  | Send_Imm | Send_seq );
}
else setup[off+35 + coff]=intToByte(0);

if (UDP_Data_Mode != 12){
// Up to 15 terminal-type bytes go to offsets 48 to 62 of the block and are zero-padded; longer
// text is cut at 15.
if(Port_Properties.Terminal_Type[channel].equals("")){
       for (int l= 0; l < 15; l ++)
     	  setup[off+l+48 + coff] = intToByte(0); 
}
else{
 byte Term_Type[] = transS(Port_Properties.Terminal_Type[channel]);
       for (int l= 0; l < 15; l ++){
 if (l < Term_Type.length) setup[off + l + 48 + coff] = intToByte(Term_Type[l]); 
    else setup[off+l + 48 + coff] = intToByte(0); 
}
}
}
   // The server address goes to off+0 to off+3 only when stringToIp reports 0 in its fifth byte.
   byte ip[] = stringToIp(Server_Properties.IP_Address);
if (ip[4] == 0) 
   for(int l = 0; l < 4; l++)
     	setup[off+l+0] = ip[l]; 

   String Sub1;
   int COL = -1;

// find the mask code whose textual form matches the configured subnet mask
for (int f=0; f <= 255 ; f++){
    
     Sub1= convertSubnet(intToByte(f));
if (Server_Properties.Subnet_Mask.equals(Sub1)){
     // The scan never breaks, so if several codes share one text the highest wins; no match leaves
     // byte 6 untouched.
     COL = f;
  }
}
if (COL != - 1) 
     setup[off+6] = intToByte(COL);  

byte gat[] = stringToIp(Server_Properties.Gateway_Address);
    if (gat[4] == 0) 
     for(int l = 0; l < 4; l++)
     	   setup[off+l+12] = gat[l];

    String pwd;
    pwd = Server_Properties.temp_Retype_Password;
    // An empty retyped password zeroes bytes off+8 to off+11; otherwise the first four bytes from
    // setTelnetPwd are stored.
    if (pwd.equals("")){
     for(int l = 0; l < 4; l++)
     	   setup[off+l+8] = 0;
}
else {
    byte pwd1[] = setTelnetPwd (pwd);
     for(int l = 0; l < 4; l++)
     	   setup[off+l+8] = pwd1[l];
}

if (UDP_Data_Mode == 12 && Port_Properties.Channel_Visible_Flag[channel] ==  1) {
   
    // Entries 1 to 16 of the address table land at offsets 38 to 53 of the block.
    for (int l= 1; l < 17; l ++)
     	  setup[off+l+37 + coff] = intToByte(sti(UDP_Protocol.add[channel][l])); 
}


coff=coff + 48;

channel++;
}

// The image is sent once, after every pass has finished.
new communicate(t).connect_tcp_send_setup((byte)0xFD, setup, false, true);

}


}
