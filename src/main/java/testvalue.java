/*
 * Checks user-entered setting strings and returns true when a value is accepted. An empty string
 * passes testRIP, testRP and testHStB. testTP stores the password in the static pwd1, so it must
 * run before testRtP compares the retyped text with it.
 */
import java.util.StringTokenizer;

public class testvalue extends container {    
	 
public boolean retval;

protected static String pwd1;

public boolean testRIP(String RIP) {
    
byte rip[];    

if (RIP.equals("")) return true;
    
rip = stringToIp(RIP);
if (rip[4] == -1) return false;
else return true;
}

public boolean testRP(String RP) {
    
int p;
    
if (RP.equals("")) return true;
    
p = sti(RP);
// Values over 65535 fail, and so do the listed port numbers.
if (p == -1 || p > 65535 || p == 9999 || p == 30718 || p == 0x0007) retval = false;
else retval = true;
return retval;

}

public boolean testTimer(String T) {
    
StringTokenizer tk;
int min, sec;
retval = true;
try {
   tk = new StringTokenizer(T, ":");
   // More than two tokens marks the value as bad but parsing goes on; a single token makes the
   // second nextToken throw, which also gives false.
   if (tk.countTokens() > 2) retval = false;
    
   min = sti(tk.nextToken());
   sec = sti(tk.nextToken());
    
   if (min < 0 || min > 59 || sec < 0 ||  sec > 59) retval = false;
    
}catch(Exception e){ retval = false;}

return retval;

}

public boolean testHStB(String HS){
    
if (HS.equals("")) return true;
    
if (HexStringToByte(HS) == 0   &&   fin == false ) retval = false;
else {retval = true; fin= false;}
return retval;

}

public boolean testSM(String M) {
    
String Sub1;
int COL = -1;

// Accepts a mask only if one of the 256 codes converts back to exactly this text.
for (int i=0; i <= 255 ; i++){
    
    Sub1= convertSubnet(intToByte(i));
if (M.equals(Sub1)){
     COL = i;  
   }
}

if (COL == -1) return false;
else return true; 
    
}

public boolean testGA(String G) {
    
byte gat[];
    
gat = stringToIp(G);
if (gat[4] == 0) return true;
else return false;

}

public boolean testTP(String PWD){
	
	
if (PWD.length() > 4) retval = false;
else 
    {
 	 testvalue.pwd1 = PWD;
     retval= true;
   }
return retval; 
}

public boolean testRtP(String PWD){
	
return PWD.equals(pwd1); 
}


public boolean testaddress(String add){
	
int adr;	

retval = true;
adr = sti(add);
if (adr < 0 || adr > 255) retval = false;
return retval;
}

}
