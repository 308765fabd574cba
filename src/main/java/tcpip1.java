/*
 * Wraps one socket for synchronized transfers: send writes and flushes a whole array, and receive
 * reads blocks of the buffer size (130) until the block is full or read returns nothing more.
 * Either call can close the socket afterwards, and any failure is rethrown as a RuntimeException.
 * send makes a new output stream on each call, while receive keeps its input stream for later
 * calls.
 */
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

public class tcpip1 extends container {

protected Socket s;

protected DataInputStream dis;

protected DataOutputStream dos;

protected int buffer = 130;


public tcpip1(Socket s) {
this.s = s;	
	
}

public synchronized void send(byte[] b, boolean close_r) {
	
try{

dos = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));

dos.write(b, 0, b.length);
dos.flush();

if (close_r) {
	s.close();
	dos.close();
}

}
catch(Exception e) {
	
   throw new RuntimeException(e);
}
 
}

public synchronized byte[] receive( boolean close_r ){

byte re[] = new byte[0];	
try
{

if (dis == null) dis = new DataInputStream(new BufferedInputStream(s.getInputStream()));

re = initByteArray(this.buffer);

int n = 0, r;
while (n < re.length && (r = dis.read(re, n, re.length - n)) > 0) n += r;

if (close_r) {
	dis.close();
	s.close();

}

}

catch(Exception e) {
	
   throw new RuntimeException(e);
   
}


return re;
}


}
