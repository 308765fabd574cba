/*
 * Server settings page for an IP address, subnet mask, gateway, a high-performance choice and a
 * telnet password with a retype step, keeping the address and password values in static fields
 * shared by all instances. Focus loss and clicks on the address fields call read_configuration,
 * which checks each entry with testvalue and replaces a rejected one with a message in the field
 * and "0" in storage; set_configuration writes the stored values back. In either password field,
 * Enter runs control_pwd or control_pwd_retype, and any other key sets no_CR, which makes later
 * focus and click events call setText_ instead of reading the configuration.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//******************************Page for Server Properties***********************************************************

public class Server_Properties extends Panel implements FocusListener,KeyListener,MouseListener
{
  public static int channel = 1;
  protected  static String IP_Address;
  protected  static String tempIP;
  protected  static String Subnet_Mask;
  protected  static String Gateway_Address;
  /**
   * Overwritten with the field text when Enter is pressed in the matching field, and cleared to ""
   * if the check fails.
   */
  protected  static String Telnet_Password = "XXXX";
  protected  static String Retype_Password = "XXXX";
  protected  static String temp_Retype_Password="";
  protected  static boolean Retype_Flag = false;
  /**
   * True when a valid IP entry differs from load_config.IP_Address; left unchanged when the IP
   * entry fails its check.
   */
  protected  static boolean IP_Change_Flag = false;
  /**
   * Set by control_pwd on an accepted password, so that the next setText_ call for either password
   * name only clears it and skips the warning.
   */
  protected  boolean retype_flag = false;

  protected  String name;
  /**
   * True after any non-Enter key in a password field and reset only by a successful retype; while
   * true, focus loss and clicks call setText_ instead of read_configuration.
   */
  protected  boolean no_CR;

  //-----------------Graphiccomponent
  Label lbl_channel_selection       = new Label();
  Label lbl_Server_Properties       = new Label();
  Label lbl_IP_Address              = new Label();
  Label lbl_Subnet_Mask             = new Label();
  Label lbl_Gateway_Address         = new Label();
  Label lbl_Telnet_Password         = new Label();
  Label lbl_Retype_Password         = new Label();
  TextField txt_IP_Address          = new TextField();
  TextField txt_Subnet_Mask         = new TextField();
  TextField txt_Gateway_Address     = new TextField();
  TextField txt_Telnet_Password     = new TextField();
  TextField txt_Retype_Password     = new TextField();
  
  /**
   * Index 0 of cb_highPerf means true and any other index false; set_configuration applies the
   * reverse mapping.
   */
  public boolean isHighPerf = false;
  Label lbl_HighPerf = new Label();
  Choice cb_highPerf = new Choice();
  
  GridLayout gridLayout1 = new GridLayout();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  text t;
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
  Label free1  = new Label();
  Label free2  = new Label();
  Label free3  = new Label();

//******************public Server_Properties()****************************************
public Server_Properties( text  t) {
  this.t=t; //uebergeben
  InitGUI();                   //instanzieren
}

  //******************public void InitGUI()****************************************

  public void  InitGUI(){
     setLayout(null);
          Color col    = new Color(204,204,204);
          Font f1 = new Font("",Font.BOLD,12);
          Font f2 = new Font("",Font.BOLD,20);
          Font f3 = new Font("",Font.BOLD,26);
     setBackground(col);
     panel2.setLayout(null);
     panel2.setBounds(new Rectangle(0, 0, 520, 1200));

     // Two-column grid: panel3 holds the labels and panel4 the inputs, so each label sits beside
     // its input only if both are added in the same order.
     panel2.setLayout(new GridLayout(0,2));
     panel3.setLayout(verticalFlowLayout2);
     panel4.setLayout(verticalFlowLayout1);

     setLayout(verticalFlowLayout1);
     // setLayout replaces the previous manager, so the page stacks its children with
     // verticalFlowLayout2.
     setLayout(verticalFlowLayout2);

     // The empty labels are spacers; their different font sizes give them different heights, which
     // shifts where each column's first real row starts.
     free1.setFont(f2);
     free1.setText("");

     free2.setFont(f1);
     free2.setText("");

     free3.setFont(f3);
     free3.setText("");

     free1.setFont(f2);
     lbl_Server_Properties.setFont(f1);

     //***************************Actions****************************************************
     lbl_Server_Properties.setText(t.Server_Properties_[0]);
     // addAction sets each label's text, registers this panel for focus and mouse events plus a
     // MyMouseListener for help, and names the field txt_field_name_[9] to [12]; handle_for_select
     // and the help index both rely on these names.
     addAction(lbl_IP_Address,             txt_IP_Address,t.Server_Properties_[1],t.txt_field_name_[9]);
     addAction(lbl_Subnet_Mask,            txt_Subnet_Mask,t.Server_Properties_[2],t.txt_field_name_[10]);
     addAction(lbl_Gateway_Address,        txt_Gateway_Address,t.Server_Properties_[3],t.txt_field_name_[11]);
     addAction(lbl_Telnet_Password,        txt_Telnet_Password,t.Server_Properties_[4],t.txt_field_name_[12]);
     txt_Telnet_Password.setEchoChar('X');

     ItemListener l1 = new ItemListener(){
     public void itemStateChanged(ItemEvent e) {
          ItemSelectable c = e.getItemSelectable(); 
          if(c==cb_highPerf){
       	       Choice lc = (Choice)c;
       	       int ind = lc.getSelectedIndex();
       	       if(ind==0)isHighPerf = true;
       	       else isHighPerf = false;
          }
     }	  
     };
     lbl_HighPerf.setText(t.txt_field_name_[14]);
     for(int i=0;i<2;i++) cb_highPerf.add(t.High_Perf_[i]);
     cb_highPerf.addItemListener(l1);
     
     txt_Telnet_Password.addKeyListener(new KeyAdapter() {
       public void keyPressed(KeyEvent e) {
            txt_Telnet_Password_keyPressed(e);
        }
     });

     lbl_Retype_Password.setText(t.Server_Properties_[5]);
     txt_Retype_Password.addFocusListener(this);
     // The retype field gets the focus and help listeners but not this panel's mouse listener, so
     // clicks on it do not run mouseClicked.
     txt_Retype_Password.addMouseListener(new MyMouseListener(t));
     txt_Retype_Password.setName(t.txt_field_name_[13]);
     txt_Retype_Password.setEchoChar('X');
     txt_Retype_Password.addKeyListener(new KeyAdapter() {
       public void keyPressed(KeyEvent e) {
 	   txt_Telnet_Password_keyPressed(e);
     }
  });
   
   //*******************Hierarchie********************************************************
   add(panel2);
   panel2.add(panel3);
   panel2.add(panel4);
   
   panel3.add(free1);
   panel3.add(lbl_Server_Properties);
   panel3.add(lbl_IP_Address);
   panel3.add(lbl_Subnet_Mask);
   panel3.add(lbl_Gateway_Address);
   panel3.add(lbl_HighPerf);
   panel3.add(lbl_Telnet_Password);
   panel3.add(lbl_Retype_Password);

   panel4.add(free3);
   panel4.add(free2);
   panel4.add(txt_IP_Address);
   panel4.add(txt_Subnet_Mask);
   panel4.add(txt_Gateway_Address);
   panel4.add(cb_highPerf);
   panel4.add(txt_Telnet_Password);
   panel4.add(txt_Retype_Password);
}

//*************************************Method set_configuration(int channel)*************************************************
public void set_configuration(int channel){
   // A rejected entry shows up here as "0", because read_configuration stores that in place of the
   // typed value.
   txt_IP_Address.setText(IP_Address);
   txt_Subnet_Mask.setText(Subnet_Mask);
   txt_Gateway_Address.setText(Gateway_Address);
   if(isHighPerf)cb_highPerf.select(0);
   else cb_highPerf.select(1);   
      
   // Unless the field shows the rejection message Server_Properties_[9] written by control_pwd,
   // its text is replaced by Server_Properties_[6], the same text written after an accepted
   // password.
   if(!txt_Telnet_Password.getText().equals(t.Server_Properties_[9]))
      txt_Telnet_Password.setText(t.Server_Properties_[6]);
}

//*********************************************Method read_configuration()***********************************************
public void read_configuration(){
   // Each address is copied to its static field and checked; on failure the field shows
   // Server_Properties_[7] and the static value becomes "0". For example, if testRIP rejects the
   // IP entry, IP_Address is "0" and IP_Change_Flag keeps its previous value.
   testvalue test = new testvalue();
   boolean value1, value2, value3;

   IP_Address = txt_IP_Address.getText();
   value1 = test.testRIP(IP_Address);
      if(value1==false)
      {
          txt_IP_Address.setText(t.Server_Properties_[7]);
          IP_Address= "0";
      }
      else
      {
          // load_config is constructed with t before its static IP_Address is read and compared
          // with the new entry.
          new load_config(t);
          if(!(load_config.IP_Address.equals(IP_Address) ))
          {
            IP_Change_Flag = true;
          }
          else
          {
            IP_Change_Flag = false;
          }
      }

   Subnet_Mask = txt_Subnet_Mask.getText();
   value2 = test.testSM(Subnet_Mask);
      if(value2==false)
      {
          txt_Subnet_Mask.setText(t.Server_Properties_[7]);
          Subnet_Mask="0";
      }
      
   Gateway_Address =  txt_Gateway_Address.getText();
   value3 = test.testGA(Gateway_Address);
      if(value3==false)
      {
          txt_Gateway_Address.setText(t.Server_Properties_[7]);
          Gateway_Address= "0";
      }
}

//*********************************************Method control_pwd()*********************************************************
public void control_pwd(){
  // A rejected password shows Server_Properties_[9] unmasked and selected and clears
  // Telnet_Password; an accepted one is replaced by Server_Properties_[6], the retype row appears
  // with Server_Properties_[8] selected, and name points at the retype field.
  testvalue test = new testvalue();
  boolean b;
  Telnet_Password= txt_Telnet_Password.getText();
    b = test.testTP(Telnet_Password);//Methode aufrufe
    if(b==false)
    {
    txtSelect(txt_Telnet_Password,t.Server_Properties_[9]);
    Telnet_Password= "";
    caret_solution();
    }
    else
    {
    txt_Telnet_Password.setText(t.Server_Properties_[6]);
    txtSelect(txt_Retype_Password,t.Server_Properties_[8]);
    //anzeige retypefeld
    txt_Retype_Password.setVisible(true);
    lbl_Retype_Password.setVisible(true);
    retype_flag = true;
    name = t.txt_field_name_[13];
    }
}

//**********************************Method control_pwd_retype()*************************************************************

public void control_pwd_retype(){
   // On failure the field shows Server_Properties_[10] and Retype_Password is cleared; on success
   // the value is kept in temp_Retype_Password, no_CR is cleared so focus and clicks read the
   // addresses again, and the retype row is hidden.
   testvalue test = new testvalue();
   boolean b;
   Retype_Password= txt_Retype_Password.getText();
   b = test.testRtP(Retype_Password);
   if(b==false)    {
   txtSelect(txt_Retype_Password,t.Server_Properties_[10]);
   Retype_Password= "";
   caret_solution();
   } else   {
   txt_Retype_Password.setText(t.Server_Properties_[6]);
   temp_Retype_Password = Retype_Password;
   no_CR = false; 
   txt_Retype_Password.setVisible(false);
   lbl_Retype_Password.setVisible(false);	
   }
}

//*****************************AB HIER EVENTS FUER DEN AKTUELLEN PANel***************************************************
public void mouseClicked(MouseEvent e) {
   // A click while the retype row is open hides that row, returns focus to the telnet field and
   // sets name to its name, so setText_ below targets that field.
   if(txt_Retype_Password.isVisible()){
      txt_Retype_Password.setVisible(false);
      lbl_Retype_Password.setVisible(false);
      txt_Telnet_Password.requestFocus();
      name = t.txt_field_name_[12];
   }
     if(no_CR){
           setText_(name);
     }else{
          read_configuration();
          set_configuration(channel);
          name = e.getComponent().getName();
          handle_for_select(name);
   }
}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
/**
 * Names txt_field_name_[9] to [13] map to array positions 0 to 4; a name equal to
 * txt_field_name_[11] gives position 2, txt_Gateway_Address. An unmatched name selects nothing.
 */
public void handle_for_select(String name){
  	TextField  array_tf[] = {txt_IP_Address,txt_Subnet_Mask,txt_Gateway_Address,txt_Telnet_Password,txt_Retype_Password};
  	for(int i=9;i<14;i++){
  	   if(name.equals(t.txt_field_name_[i])){
  	   	array_tf[i-9].selectAll();break;
  	   }
     }
}

// Toggles the address fields off and on to reset their caret
public void caret_solution(){
         TextField array_[] = {txt_IP_Address,txt_Subnet_Mask,txt_Gateway_Address};
         for(int i=0;i<array_.length;i++){
            array_[i].setEnabled(false);
            array_[i].setEnabled(true);
         }
}
//*****************************Actions************************************************************
public void focusGained(FocusEvent e){

}

/**
 * Fires for the four addAction fields and the retype field.
 */
public void focusLost(FocusEvent e){
     if(no_CR){
        setText_(name);  
     }else{
       read_configuration();
     }
}

//********************************************public void setText_(String) *******************************************************

public void setText_(String name){
     // For either password name, the first call after control_pwd accepts a password only clears
     // retype_flag; otherwise that field shows Server_Properties_[11] selected and the address
     // carets are reset. Other names change nothing.
     if(name.equals(t.txt_field_name_[12])){
     if(!retype_flag){
     txtSelect(txt_Telnet_Password,t.Server_Properties_[11]);
     caret_solution();
     }else{
          retype_flag = false;
     }
     }
     if(name.equals(t.txt_field_name_[13])){
     if(!retype_flag){
     txtSelect(txt_Retype_Password,t.Server_Properties_[11]);
     caret_solution();
     }else{
          retype_flag = false;
     }
     }
}

public void txtSelect(TextField txt_field,String str){
       // Echo char 0 turns masking off so the message can be read; the next non-Enter key in that
       // field restores 'X'.
       txt_field.setEchoChar((char)0);
       txt_field.setText(str);
       txt_field.requestFocus();
       txt_field.selectAll();
}

public void keyPressed(KeyEvent e){}
public void keyReleased(KeyEvent e){}
public void keyTyped(KeyEvent e){}
//*******************************funktion in Eventhandler****************************************************************
void txt_Telnet_Password_keyPressed(KeyEvent e){
   // Enter dispatches by component name: the telnet field's name runs control_pwd, and any other
   // name, which among the fields wired here means the retype field, runs control_pwd_retype.
   int keyCode = e.getKeyCode();
   name = e.getComponent().getName();
   if(keyCode==KeyEvent.VK_ENTER){
   if(name.equals(t.txt_field_name_[12])){
       control_pwd();
   }else{
       control_pwd_retype();
   }
   }else{
        no_CR = true;
        ((TextField)e.getComponent()).setEchoChar('X');
   }
}

//***********************************Method addAction(Label lbl,TextField txt,String text,String name)**********************************
public void addAction(Label lbl_name,TextField txt_field_name,String name,String txt_name) {
     lbl_name.setText(name);
     txt_field_name.addFocusListener(this);
     txt_field_name.addMouseListener(this);
     txt_field_name.addMouseListener(new MyMouseListener(t));
     txt_field_name.setName(txt_name);
}
}
