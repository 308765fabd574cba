/*
 * Opens a new TCP connection to myip on port 30718 for each exchange, sends a command packet
 * through tcpip1 and then drops the connection reference. The first failure shows the restart
 * message and ends the program.
 */
import java.net.Socket;

public class communicate extends container{
  text t;
  public static tcpip1 tp;
  public static boolean show=false;
  public communicate(text textMenu){//构造函数
      t = textMenu;
  }

  /**
   * Sends a 130-byte packet with CMD in byte 3 and returns the reply; if tp is already set,
   * nothing is sent and the unchanged request buffer is returned.
   */
  public byte[] connect_tcp(byte CMD){ //连接数据包
       byte buf[] = initByteArray(16+114); //114长度不定
       buf[3] = CMD;
       try{
           if(tp==null){
              tp=new tcpip1(new Socket(myip,30718));
              tp.send(buf,false);
              buf=tp.receive(true); //传送数据包给服务端，并开始等待接收回应
           }
           tp=null; //将tp初始化成空
       }catch(Exception e){
           if(!show){ //show初始时为false
             show=true;
             new help(t).text(t.restart_[0]); //如果连接不上服务端，就显示错误提示对话框
             System.exit(0);
           }
       }
       return buf;
  }


  public void connect_tcp_send_setup(byte CMD, byte buf[],boolean sign,boolean send){
      initByteArray(4);//4位长度
      // Bytes 0 to 2 are cleared, and byte 1 becomes 1 when send is false; buf must hold at least
      // four bytes.
      for(int i=0;i<3;i++)buf[i]=0;
      if(!send)buf[1]=1;
      buf[3]=CMD;
      try{
           if(tp==null){
           	       tp=new tcpip1(new Socket(myip,30718));
                   if(send){
                   	  tp.send(buf,sign); //发送数据包buf，有回应
                   }
                   else{
                   	  tp.send(buf,false); //发送数据包buf，不需要回应
                   	  tp.receive(sign);
                   }
              }
           tp=null;
      }catch (Exception e){
          if(!show){
          		show=true;
           		new help(t).text(t.restart_[0]);
                System.exit(0);
                }
      }
    }
}
