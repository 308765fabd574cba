/*
 * Builds a read-only AWT panel that shows one device's server settings and one channel's port
 * settings as rows of labels and text fields. Static fields hold the values and are shared by all
 * instances, with per-channel values kept in four-slot arrays. The constructor stores the text
 * source and serial number, then builds the layout through InitGUI. Later, set_configuration
 * copies the static values into the fields for a chosen channel and locks each field through
 * setEditable_Color. Labels go in a left column and fields in a right column, so both columns must
 * be filled in the same row order.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;

public class Unit_Configuration extends Panel {


     /**
      * InitGUI prints this value after t.channel_[0] in the heading, so the default of 1 gives
      * that prefix followed by "1". set_configuration takes its own channel argument and does not
      * read this field.
      */
     protected static int channel=1;

     /**
      * Device-wide values shared by every instance; set_configuration copies each one unchanged
      * into its text field.
      */
     protected static String Product;

     protected static String Model;

     protected static String Firmware_Version;

     protected static String Serial_Number;

     protected static String Hardware_Address;

     protected static String IP_Address;

     protected static String Subnet_Mask;

     protected static String Gateway_Address;

     /**
      * Per-channel arrays with four slots, indexed by the channel passed to set_configuration, so
      * only 0 to 3 are valid indexes.
      */
     protected static String[] Local_Port_Number = new String[4];

     protected static String[] Remote_Port_Number = new String[4];

     protected static String[]Serial_Port_Speed = new String[4];

     protected static String[] Flow_Control = new String[4];

     protected static String[] Interface_Mode = new String[4];

     protected static String[] Connect_Mode = new String[4];

     protected static String[] Disconnect_Mode = new String[4];

     protected static String[] Flush_Mode = new String[4];
     protected static String[] Pack_Ctrl = new String[4];

     protected static String[] UDP_Datagram_Type = new String[4];

      /********************************************/
      Label lbl_channel_selection = new Label();
      Label lbl_server_configuration = new Label();
      Label lbl_Port_Configuration = new Label();

      Label lbl_Product = new Label();
      Label lbl_Model = new Label();
      Label lbl_Firmware_Version = new Label();
      Label lbl_Serial_Number = new Label();
      Label lbl_Hardware_Address = new Label();
      Label lbl_IP_Address = new Label();
      Label lbl_Subnet_Mask = new Label();
      Label lbl_Gateway_Address = new Label();

      Label lbl_Local_Port_Number = new Label();
      Label lbl_Remote_Port_Number = new Label();
      Label lbl_Serial_Port_Speed = new Label();
      Label lbl_Flow_Control = new Label();
      Label lbl_Interface_Mode = new Label();
      Label lbl_Connect_Mode = new Label();
      Label lbl_Disconnect_Mode = new Label();
      Label lbl_Flush_Mode = new Label();
      Label lbl_Pack_Ctrl = new Label();
      Label lbl_UDP_Datagram_Type = new Label();

      TextField txt_Product = new TextField();
      TextField txt_Model = new TextField();
      TextField txt_Firmware_Version = new TextField();
      TextField txt_Serial_Number = new TextField();
      TextField txt_Hardware_Address = new TextField();
      TextField txt_IP_Address = new TextField();
      TextField txt_Subnet_Mask = new TextField();
      TextField txt_Gateway_Address = new TextField();

      TextField txt_Local_Port_Number = new TextField();
      TextField txt_Remote_Port_Number = new TextField();
      TextField txt_Serial_Port_Speed = new TextField();
      TextField txt_Flow_Control = new TextField();
      TextField txt_Interface_Mode = new TextField();
      TextField txt_Connect_Mode = new TextField();
      TextField txt_Disconnect_Mode = new TextField();
      TextField txt_Flush_Mode = new TextField();
      TextField txt_Pack_Ctrl = new TextField();
      TextField txt_UDP_Datagram_Type = new TextField();

      GridLayout gridLayout1 = new GridLayout();
      VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
      VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
      /**
       * Source of every label string; it must be set before InitGUI reads its arrays.
       */
      text t;
      Panel panel2 = new Panel();
      Panel panel3 = new Panel();
      Panel panel4 = new Panel();

      /**
       * Blank spacer labels that exist only for their height, which comes from the font each one
       * gets in InitGUI.
       */
      Label free2 = new Label();
      Label free3 = new Label();
      Label free5 = new Label();
      Label free10 = new Label();
      /**
       * Serial number passed to the constructor; when it equals the empty string, the
       * serial-number row is left out of both columns. It must not be null, since InitGUI calls
       * equals on it.
       */
      String serial_number;


//界面初始化
     public void InitGUI(){
        setLayout(null);

        Color mainbc  = new Color(204,204,204) ;
        Font font = new Font("",Font.BOLD,12),
             font1 = new Font("",Font.BOLD,20),
             font2 = new Font("",Font.BOLD,26),
             font3 = new Font("",Font.BOLD,3),
             font4 = new Font("",Font.BOLD,22);
        setBackground(mainbc);

        panel2.setLayout(null);
        panel2.setBounds(new Rectangle(0,0,520,1200)) ;
        // panel2 becomes a two-column grid: the first component added, panel3, is the label column
        // and the second, panel4, is the field column.
        panel2.setLayout(new GridLayout(0,2));
        panel3.setLayout(verticalFlowLayout2);
        panel4.setLayout(verticalFlowLayout1);

        setLayout(verticalFlowLayout1);
        setLayout(verticalFlowLayout2);

        //////////////////////////

        free2.setFont(font);free2.setText("");
        free3.setFont(font2);free3.setText("");
        free5.setFont(font3);free5.setText("");
        free10.setFont(font4);free10.setText("");

        lbl_channel_selection.setFont(font1);
        lbl_channel_selection.setText(t.channel_[0]+channel);

        lbl_server_configuration.setFont(font);
        lbl_server_configuration.setText(t.Server_Configuration_[0]);
        lbl_Product.setText(t.Server_Configuration_[1]);
        lbl_Model.setText(t.Server_Configuration_[2]);
        lbl_Firmware_Version.setText(t.Server_Configuration_[3]);
        lbl_Serial_Number.setText(t.Server_Configuration_[4]);
        lbl_Hardware_Address.setText(t.Server_Configuration_[5]);
        lbl_IP_Address.setText(t.Server_Configuration_[6]);
        lbl_Subnet_Mask.setText(t.Server_Configuration_[7]);
        lbl_Gateway_Address.setText(t.Server_Configuration_[8]);

        lbl_Port_Configuration.setFont(font);
        lbl_Port_Configuration.setText(t.Port_Configuration_[0]);
        lbl_Local_Port_Number.setText(t.Port_Configuration_[1]);
        // Port_Configuration_ indexes are not in row order: remote port reads index 9, pack
        // control reads 10 and datagram type reads 8, while the other rows read 1 to 7.
        lbl_Remote_Port_Number.setText(t.Port_Configuration_[9]);
        lbl_Serial_Port_Speed.setText(t.Port_Configuration_[2]);
        lbl_Flow_Control.setText(t.Port_Configuration_[3]);
        lbl_Interface_Mode.setText(t.Port_Configuration_[4]);
        lbl_Connect_Mode.setText(t.Port_Configuration_[5]);
        lbl_Disconnect_Mode.setText(t.Port_Configuration_[6]);
        lbl_Flush_Mode.setText(t.Port_Configuration_[7]);
        lbl_Pack_Ctrl.setText(t.Port_Configuration_[10]);
        lbl_UDP_Datagram_Type.setText(t.Port_Configuration_[8]);

        //////////////////////////////
        add(panel2);
        // Add order sets the columns: panel3 is added first and lands on the left of the grid, and
        // panel4 lands on the right.
        panel2.add(panel3);
        panel2.add(panel4);
        panel3.add(lbl_channel_selection);

        panel3.add(lbl_server_configuration);
        panel3.add(lbl_Product);
        panel3.add(lbl_Model);
        panel3.add(lbl_Firmware_Version);
        // The same test guards the matching field in panel4, so the serial row is either in both
        // columns or in neither, and the rows below stay paired.
        if(!serial_number.equals("")) panel3.add(lbl_Serial_Number);
        panel3.add(lbl_Hardware_Address);
        panel3.add(lbl_IP_Address);
        panel3.add(lbl_Subnet_Mask);
        panel3.add(lbl_Gateway_Address);
        // free5 separates the server rows from the port heading; free10 fills that gap in the
        // field column.
        panel3.add(free5);

        panel3.add(lbl_Port_Configuration);
        panel3.add(lbl_Local_Port_Number);
        panel3.add(lbl_Remote_Port_Number);
        panel3.add(lbl_Serial_Port_Speed);
        panel3.add(lbl_Flow_Control);
        panel3.add(lbl_Interface_Mode);
        panel3.add(lbl_Connect_Mode);
        panel3.add(lbl_Disconnect_Mode);
        panel3.add(lbl_Flush_Mode);
        panel3.add(lbl_Pack_Ctrl);
        panel3.add(lbl_UDP_Datagram_Type);

        // free3 and free2 stand opposite the channel and server headings, so txt_Product lines up
        // with lbl_Product and each later field lines up with its label in add order.
        panel4.add(free3);
        panel4.add(free2);
        panel4.add(txt_Product);
        panel4.add(txt_Model);
        panel4.add(txt_Firmware_Version);
        if(!serial_number.equals("")) panel4.add(txt_Serial_Number);
        panel4.add(txt_Hardware_Address);
        panel4.add(txt_IP_Address);
        panel4.add(txt_Subnet_Mask);
        panel4.add(txt_Gateway_Address);
        panel4.add(free10);

        panel4.add(txt_Local_Port_Number);
        panel4.add(txt_Remote_Port_Number);
        panel4.add(txt_Serial_Port_Speed);
        panel4.add(txt_Flow_Control);
        panel4.add(txt_Interface_Mode);
        panel4.add(txt_Connect_Mode);
        panel4.add(txt_Disconnect_Mode);
        panel4.add(txt_Flush_Mode);
        panel4.add(txt_Pack_Ctrl);
        panel4.add(txt_UDP_Datagram_Type);
    }

     /**
      * Writes the stored values into the fields; channel selects the slot of each per-channel
      * array and must be 0 to 3, or the array access throws ArrayIndexOutOfBoundsException. The
      * serial field is filled even when InitGUI left it off the panel. Each field is made
      * read-only right after its text is set, so the panel only displays data.
      */
     public void set_configuration(int channel){    //Web Manager界面上的数据
         //use local variable
        txt_Product.setText(Product);
        setEditable_Color(txt_Product);
        txt_Model.setText(Model);
        setEditable_Color(txt_Model);
        txt_Firmware_Version.setText(Firmware_Version);
        setEditable_Color(txt_Firmware_Version);
        txt_Serial_Number.setText(Serial_Number);
        setEditable_Color(txt_Serial_Number);
        txt_Hardware_Address.setText(Hardware_Address);
        setEditable_Color(txt_Hardware_Address);
        txt_IP_Address.setText(IP_Address);
        setEditable_Color(txt_IP_Address);
        txt_Subnet_Mask.setText(Subnet_Mask);
        setEditable_Color(txt_Subnet_Mask);
        txt_Gateway_Address.setText(Gateway_Address);
        setEditable_Color(txt_Gateway_Address);
        txt_Local_Port_Number.setText(Local_Port_Number[channel]);
        setEditable_Color(txt_Local_Port_Number);
        txt_Remote_Port_Number.setText(Remote_Port_Number[channel]);
        setEditable_Color(txt_Remote_Port_Number);
        txt_Serial_Port_Speed.setText(Serial_Port_Speed[channel]);
        setEditable_Color(txt_Serial_Port_Speed);
        txt_Flow_Control.setText(Flow_Control[channel]);
        setEditable_Color(txt_Flow_Control);
        txt_Interface_Mode.setText(Interface_Mode[channel]);
        setEditable_Color(txt_Interface_Mode);
        txt_Connect_Mode.setText(Connect_Mode[channel]);
        setEditable_Color(txt_Connect_Mode);
        txt_Disconnect_Mode.setText(Disconnect_Mode[channel]);
        setEditable_Color(txt_Disconnect_Mode);
        txt_Flush_Mode.setText(Flush_Mode[channel]);
        setEditable_Color(txt_Flush_Mode);
        txt_Pack_Ctrl.setText(Pack_Ctrl[channel]);
        setEditable_Color(txt_Pack_Ctrl);
        txt_UDP_Datagram_Type.setText(UDP_Datagram_Type[channel]);
        setEditable_Color(txt_UDP_Datagram_Type);
    }

     /**
      * Makes a field read-only and gives it a grey of 221, lighter than the panel's 204
      * background, so the shown values stand out from the panel.
      */
     public void setEditable_Color(TextField txt){
          Color textbc  = new Color(221,221,221);
          txt.setEditable(false);
          txt.setBackground(textbc);
    }

     /**
      * Both fields are assigned before InitGUI because it reads t and serial_number while building
      * the rows; the text fields stay empty until set_configuration is called.
      */
     public Unit_Configuration(text pointer2text,String serial_number) {
        t=pointer2text;
        this.serial_number=serial_number;
        InitGUI();
    }

}
