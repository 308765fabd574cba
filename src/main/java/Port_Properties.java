/*
 * Builds an AWT panel that edits the serial and network settings of one port channel at a time and
 * keeps those settings in static arrays with one slot per channel index. The constructor fills the
 * drop-down lists from the text object, then lays out a label column beside a control column. Item
 * changes, focus loss, key releases and mouse clicks all call read_configuration, which copies the
 * controls into the arrays at the static channel index. It also checks the text values, enables or
 * disables dependent controls, and resets choices that the selected protocol forbids.
 * set_configuration copies a slot back into the controls, and factory_settings fills a slot with
 * default values without touching the controls.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * One instance is registered as item, focus, key and mouse listener on its own controls, so every
 * handler below acts on the same shared arrays through the static channel index.
 */
public class  Port_Properties extends Panel implements ItemListener,FocusListener,KeyListener,MouseListener
{
  /**
   * Product code checked in set_configuration to trim the protocol and speed lists; it must be
   * non-null before set_configuration runs, because the code calls equals on it directly.
   */
  public static String Product;
  /**
   * While false, picking 460800 or 921600 in the speed list shows a help message; the value is
   * stored either way.
   */
  public boolean isHighPerf = false;
  /**
   * These record which item set cb_Response holds (normal response items or modem items), so
   * read_configuration rebuilds the list only when it switches between the two; both start false.
   */
  protected boolean Response_Flag, Modem_Flag;
  /**
   * Each array holds one setting per channel index, and every instance shares them because they
   * are static; most values are selected-item indices of the matching Choice.
   */
  protected static int[] serial_protocol = new int[4],
                         speed = new int[4],
                         character_size = new int[4],
                         parity = new int[4],
                         stopbit = new int[4],
                         flow_control = new int[4],
                         temp_flow_control = new int[4],
                         UDP_Datagram_Mode = new int[4];
  protected static String[] UDP_Datagram_Type = new String[4];
  protected static int[] Incoming_Connection = new int[4],
                         Response = new int[4],
                         Startup = new int[4];
  /**
   * Text settings stored exactly as read from their fields, or as the replacement string that
   * read_configuration writes when a check fails.
   */
  protected static String[] Remote_IP_Address = new String[4],
                            Remote_Port = new String[4],
                            Local_Port = new String[4];
  protected static int[] On_Active_Connection_LtN = new int[4],
                         On_Passive_Connection_LtN = new int[4],
                         At_Time_To_Disconnect_LtN = new int[4],
                         On_Active_Connection_NtL = new int[4],
                         On_Passive_Connection_NtL = new int[4],
                         At_Time_To_Disconnect_NtL = new int[4],
                         Packing_Algorithm_ = new int[4],
                         Idle_Time = new int[4],
                         Trailing_Characters = new int[4],
                         Send_Immediate = new int[4],
                         Sendchar_2Byte = new int[4];
  protected static String[] temp1 = {"","","","",}, temp2 = {"","","","",},
                            Send_Characters_01 = new String[4],
                            Send_Characters_02 = new String[4];
  protected static int[] Disconnect_Mode = new int[4],
                         Port_Password = new int[4],
                         CTRL_to_Disconnect = new int[4],
                         Telnet_Mode = new int[4],
                         Inactivity_Timeout = new int[4];
  protected static String[] Inactivity_Timer = new String[4],
                            Terminal_Type = new String[16];
  /**
   * Set to 1 only when UDP mode index 0 is selected and the datagram type text equals entry 0 or 9
   * of UDP_Datagram_Type_; otherwise 0.
   */
  protected static int [] Channel_Visible_Flag = new int[4];
  /**
   * Index of the slot that read_configuration writes and mouseClicked restores; starts at 1.
   */
  protected static int channel = 1;
  /**
   * Stays false until read_configuration runs to its end once, so the first pass keeps the initial
   * datagram type text even if it fails its check.
   */
  protected static boolean first = false;
  /**
   * Scratch slot for the selected item text compared during the protocol checks at the end of
   * read_configuration.
   */
  protected static String[] selItem = new String[4];
  public  Label lbl_channel_selection = new Label();
  Label lbl_serial_settings = new Label(),
        lbl_serial_protocol = new Label(),
	lbl_speed = new Label(),
	lbl_character_size = new Label(),
	lbl_parity = new Label(),
	lbl_stopbit = new Label(),
	lbl_flow_control = new Label(),
	lbl_Connect_Mode_Settings = new Label(),
	lbl_UDP_Datagram_Mode = new Label(),
	lbl_UDP_Datagram_Type = new Label(),
	lbl_Incoming_Connection = new Label(),
	lbl_Response = new Label(),
	lbl_Startup = new Label(),
	lbl_Dedicated_Connection = new Label(),
	lbl_Remote_IP_Address = new Label(),
	lbl_Remote_Port = new Label(),
	lbl_Local_Port = new Label(),
	lbl_Flush_Mode_IBLtN = new Label(),
	lbl_On_Active_Connection_LtN = new Label(),
	lbl_On_Passive_Connection_LtN = new Label(),
	lbl_At_Time_To_Disconnect_LtN = new Label(),
	lbl_Flush_Mode_IBNtL = new Label(),
	lbl_On_Active_Connection_NtL = new Label(),
	lbl_On_Passive_Connection_NtL = new Label(),
	lbl_At_Time_To_Disconnect_NtL = new Label(),
	lbl_Packing_Algorithm = new Label(),
	lbl_Packing_Algorithm_ = new Label(),
	lbl_Idle_Time = new Label(),
	lbl_Trailing_Characters = new Label(),
	lbl_Send_Immediate = new Label(),
	lbl_Sendchar_2Byte = new Label(),
	lbl_Send_Characters_01 = new Label(),
	lbl_Send_Characters_02 = new Label(),
	lbl_Additional_Settings = new Label(),
	lbl_Disconnect_Mode = new Label(),
        lbl_Port_Password = new Label(),
	lbl_Telnet_Mode = new Label(),
	lbl_Inactivity_Timeout = new Label(),
	lbl_Inactivity_Timer = new Label(),
	lbl_Terminal_Type = new Label(),
        lbl_CTRL_to_Disconnect = new Label();

  Choice  cb_serial_protocol = new Choice(),
          cb_speed = new Choice(),
          cb_character_size = new Choice(),
          cb_parity = new Choice(),
          cb_stopbit = new Choice(),
          cb_flow_control = new Choice(),
	  cb_UDP_Datagram_Mode = new Choice(),
	  cb_Incoming_Connection = new Choice(),
	  cb_Response = new Choice(),
	  cb_Startup = new Choice(),
	  cb_On_Active_Connection_LtN = new Choice(),
	  cb_On_Passive_Connection_LtN = new Choice(),
	  cb_At_Time_To_Disconnect_LtN = new Choice(),
	  cb_On_Active_Connection_NtL = new Choice(),
	  cb_On_Passive_Connection_NtL = new Choice(),
	  cb_At_Time_To_Disconnect_NtL = new Choice(),
	  cb_Packing_Algorithm_ = new Choice(),
	  cb_Idle_Time = new Choice(),
	  cb_Trailing_Characters = new Choice(),
	  cb_Send_Immediate = new Choice(),
	  cb_Sendchar_2Byte = new Choice(),
	  cb_Disconnect_Mode = new Choice(),
	  cb_Port_Password = new Choice(),
	  cb_Telnet_Mode = new Choice(),
	  cb_Inactivity_Timeout = new Choice(),
          cb_CTRL_to_Disconnect = new Choice();

  TextField txt_UDP_Datagram_Type=new TextField(),
            txt_Remote_IP_Address=new TextField(),
            txt_Remote_Port=new TextField(),
            txt_Local_Port=new TextField(),
            txt_Send_Characters_01=new TextField(),
            txt_Send_Characters_02=new TextField(),
            txt_Inactivity_Timer =new TextField(),
            txt_Terminal_Type =new TextField(),
            txt_dummy = new TextField();

  /**
   * Empty labels with assorted fonts, added to the control column in the places where the label
   * column shows a header or the channel title.
   */
  Label free = new Label(),
        free2 = new Label(),
        free3 = new Label(),
        free4 = new Label(),
        free5 = new Label(),
        free6 = new Label(),
        free7 = new Label(),
        free8 = new Label(),
        free9 = new Label(),
        free10 = new Label();

  Button bt_change_address_table = new Button();
  GridLayout  gridLayout1 =new GridLayout();
  /**
   * verticalFlowLayout1 ends up only on panel4; verticalFlowLayout2 is shared by panel3 and this
   * panel.
   */
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  Panel panel2=new Panel(),panel3=new Panel(),panel4=new Panel();
  Component comp;
  /**
   * Source of every label text and list item; it must be assigned before create_combos and
   * InitGUI, because both read from it.
   */
  text t;
  help h;

    /**
     * Sets texts and fonts, attaches listeners, and places labels in panel3 and controls in
     * panel4, which sit side by side in panel2.
     */
    public void InitGUI ()
    {
         // This null layout is replaced further down by verticalFlowLayout2, which is the one that
         // stays in effect.
         setLayout(null);
	 Color background_gray = new Color(204,204,204);
	 Font font = new Font("", Font.BOLD, 12);
	 Font font_header = new Font("", Font.BOLD, 20);
	 Font font_eigth = new Font("", Font.BOLD, 22);
	 Font font_head = new Font("", Font.BOLD, 15);
	 Font font_sub = new Font("", Font.BOLD, 18);
	 Font font_py = new Font("", Font.BOLD, 10);

        setBackground(background_gray);

        panel2.setLayout(null);
	panel2.setBounds(new Rectangle(0, 0, 520, 1200));
	// Zero rows and two columns put panel3 (labels) on the left and panel4 (controls) on the
	// right; the earlier null layout and bounds are overridden by this layout.
	panel2.setLayout(new GridLayout(0,2));
        panel3.setLayout(verticalFlowLayout2);
	panel4.setLayout(verticalFlowLayout1);
        setLayout(verticalFlowLayout1);
        // Only this second call counts, so this panel stacks its single child, panel2, vertically.
        setLayout(verticalFlowLayout2);


	free2.setFont(font);
	free2.setText("");
	free3.setFont(font_sub);
	free3.setText("");
	free4.setFont(font_eigth);
	free4.setText("");
	free5.setFont(font_head);
	free5.setText("");
	free6.setFont(font_head);
	free6.setText("");
	free7.setFont(font_sub);
	free7.setText("");
	free8.setFont(font_sub);
	free8.setText("");
	free9.setFont(font_header);
	free9.setText("");
	free10.setFont(font_py);
	free10.setText("");


	lbl_channel_selection.setFont(font_header);
	// The title joins a prefix with the channel number as it stands at construction; for channel 1
	// it shows the prefix followed by 1.
	lbl_channel_selection.setText(t.channel_[0]+channel);

	///Serial interface
	lbl_serial_settings.setFont(font);
	lbl_serial_settings.setText(t.labeltext_[0]);
	lbl_serial_protocol.setText(t.labeltext_[1]);
	cb_serial_protocol.addItemListener(this);
	lbl_speed.setText(t.labeltext_[2]);
	cb_speed.addItemListener(this);
	lbl_character_size.setText(t.labeltext_[3]);
	cb_character_size.addItemListener(this);
	lbl_parity.setText(t.labeltext_[4]);
	cb_parity.addItemListener(this);
	lbl_stopbit.setText(t.labeltext_[5]);
	cb_stopbit.addItemListener(this);
	lbl_flow_control.setText(t.labeltext_[6]);
	cb_flow_control.addItemListener(this);


	//Connect Mode Settings
	lbl_Connect_Mode_Settings.setFont(font);
	lbl_Connect_Mode_Settings.setText(t.Connect_Mode_Settings_[0]);
	lbl_UDP_Datagram_Mode.setText(t.Connect_Mode_Settings_[1]);
	cb_UDP_Datagram_Mode.addItemListener(this);
	// addAction also names the field with txt_field_name_[0], the name handle_for_select later
	// matches to pick this field.
	addAction(lbl_UDP_Datagram_Type,txt_UDP_Datagram_Type,t.Connect_Mode_Settings_[2],t.txt_field_name_[0]);
	// Only this field gets a key listener, so it is checked on every key release; the other text
	// fields are checked when they lose focus.
	txt_UDP_Datagram_Type.addKeyListener(this);
	lbl_Incoming_Connection.setText(t.Connect_Mode_Settings_[3]);
	cb_Incoming_Connection.addItemListener(this);
	lbl_Response.setText(t.Connect_Mode_Settings_[4]);
	cb_Response.addItemListener(this);
	lbl_Startup.setText(t.Connect_Mode_Settings_[5]);
	cb_Startup.addItemListener(this);
	// The button label takes txt_field_name_[1]; in handle_for_select that index maps to
	// txt_dummy, which keeps the other names aligned with their fields.
	bt_change_address_table.setLabel(t.txt_field_name_[1]);

	//Dedicated Connection
	lbl_Dedicated_Connection.setFont(font);
	lbl_Dedicated_Connection.setText(t.Dedicated_Connection_[0]);
	addAction(lbl_Remote_IP_Address,txt_Remote_IP_Address,t.Dedicated_Connection_[1],t.txt_field_name_[2]);

	addAction(lbl_Remote_Port,txt_Remote_Port,t.Dedicated_Connection_[2],t.txt_field_name_[3]);
	addAction(lbl_Local_Port,txt_Local_Port,t.Dedicated_Connection_[3],t.txt_field_name_[4]);

	//Flush Mode to IBL to N
	lbl_Flush_Mode_IBLtN.setFont(font);
	lbl_Flush_Mode_IBLtN.setText(t.Flush_Mode_IBLtN_[0]);
	lbl_On_Active_Connection_LtN.setText(t.Flush_Mode_IBLtN_[1]);
	cb_On_Active_Connection_LtN.addItemListener(this);
	lbl_On_Passive_Connection_LtN.setText(t.Flush_Mode_IBLtN_[2]);
	cb_On_Passive_Connection_LtN.addItemListener(this);
	lbl_At_Time_To_Disconnect_LtN.setText(t.Flush_Mode_IBLtN_[3]);
	cb_At_Time_To_Disconnect_LtN .addItemListener(this);

	//Flush Mode to IBN to L
	lbl_Flush_Mode_IBNtL.setFont(font);
	lbl_Flush_Mode_IBNtL.setText(t.Flush_Mode_IBNtL_[0]);
	lbl_On_Active_Connection_NtL.setText(t.Flush_Mode_IBNtL_[1]);
	cb_On_Active_Connection_NtL.addItemListener(this);
	lbl_On_Passive_Connection_NtL.setText(t.Flush_Mode_IBNtL_[2]);
	cb_On_Passive_Connection_NtL.addItemListener(this);
	lbl_At_Time_To_Disconnect_NtL.setText(t.Flush_Mode_IBNtL_[3]);
	cb_At_Time_To_Disconnect_NtL.addItemListener(this);

	//Packing Algorithm
	lbl_Packing_Algorithm.setFont(font);
	lbl_Packing_Algorithm.setText(t.Packing_Algorithm[0]);
	lbl_Packing_Algorithm_.setText(t.Packing_Algorithm[1]);
	cb_Packing_Algorithm_.addItemListener(this);
	lbl_Idle_Time.setText(t.Packing_Algorithm[2]);
	cb_Idle_Time.addItemListener(this);
	lbl_Trailing_Characters.setText(t.Packing_Algorithm[3]);
	cb_Trailing_Characters.addItemListener(this);
	lbl_Send_Immediate.setText(t.Packing_Algorithm[4]);
	cb_Send_Immediate.addItemListener(this);
	// Text entries do not follow panel order: this label takes entry 7, while the two
	// send-character fields below take entries 5 and 6.
	lbl_Sendchar_2Byte.setText(t.Packing_Algorithm[7]);
	cb_Sendchar_2Byte.addItemListener(this);
	addAction(lbl_Send_Characters_01,txt_Send_Characters_01,t.Packing_Algorithm[5],t.txt_field_name_[5]);
	addAction(lbl_Send_Characters_02,txt_Send_Characters_02,t.Packing_Algorithm[6],t.txt_field_name_[6]);

	//Additional Settings
	lbl_Additional_Settings.setFont(font);
	lbl_Additional_Settings.setText(t.Additional_Settings_[0]);
	// Entry 3 of Additional_Settings_ is used here for the port password label and again by
	// read_configuration as one of the two texts of the terminal type label.
	lbl_Disconnect_Mode.setText(t.Additional_Settings_[2]);
	cb_Disconnect_Mode.addItemListener(this);
        lbl_CTRL_to_Disconnect.setText(t.Additional_Settings_[8]);
        cb_CTRL_to_Disconnect.addItemListener(this);
	lbl_Port_Password.setText(t.Additional_Settings_[3]);
	cb_Port_Password.addItemListener(this);
	lbl_Telnet_Mode.setText(t.Additional_Settings_[4]);
	cb_Telnet_Mode.addItemListener(this);
	lbl_Inactivity_Timeout.setText(t.Additional_Settings_[5]);
	cb_Inactivity_Timeout.addItemListener(this);
	addAction(lbl_Inactivity_Timer,txt_Inactivity_Timer,t.Additional_Settings_[6],t.txt_field_name_[7]);
	addAction(lbl_Terminal_Type,txt_Terminal_Type,t.Additional_Settings_[7],t.txt_field_name_[8]);

	// Rows line up only because each control goes into panel4 at the same position as its label in
	// panel3: empty free labels fill the header rows, and free10 in panel3 pairs with the
	// address-table button.
	add(panel2);
	panel2.add(panel3);
	panel2.add(panel4);
        panel4.add(free3);
	panel4.add(free2);
	panel4.add(cb_serial_protocol);
	panel4.add(cb_speed);
	panel4.add(cb_character_size);
	panel4.add(cb_parity);
	panel4.add(cb_stopbit);
	panel4.add(cb_flow_control);
	panel4.add(free4);
	panel4.add(cb_UDP_Datagram_Mode);
	panel4.add(txt_UDP_Datagram_Type);
	panel4.add(bt_change_address_table);
	panel4.add(cb_Incoming_Connection);
	panel4.add(cb_Response);
	panel4.add(cb_Startup);
	panel4.add(free5);
	panel4.add(txt_Remote_IP_Address);
	panel4.add(txt_Remote_Port);
	panel4.add(txt_Local_Port);
	panel4.add(free6);
	panel4.add(cb_On_Active_Connection_LtN);
	panel4.add(cb_On_Passive_Connection_LtN);
	panel4.add(cb_At_Time_To_Disconnect_LtN);
	panel4.add(free7);
	panel4.add(cb_On_Active_Connection_NtL);
	panel4.add(cb_On_Passive_Connection_NtL);
	panel4.add(cb_At_Time_To_Disconnect_NtL);
	panel4.add(free8);
	panel4.add(cb_Packing_Algorithm_);
	panel4.add(cb_Idle_Time);
	panel4.add(cb_Trailing_Characters);
	panel4.add(cb_Send_Immediate);
	panel4.add(cb_Sendchar_2Byte);
	panel4.add(txt_Send_Characters_01);
	panel4.add(txt_Send_Characters_02);
	panel4.add(free9);
	panel4.add(cb_Disconnect_Mode);
	panel4.add(cb_CTRL_to_Disconnect);
	panel4.add(cb_Port_Password);
	panel4.add(cb_Telnet_Mode);
	panel4.add(cb_Inactivity_Timeout);
	panel4.add(txt_Inactivity_Timer);
	panel4.add(txt_Terminal_Type);
	panel3.add(lbl_channel_selection);
	panel3.add(lbl_serial_settings);
	panel3.add(lbl_serial_protocol);
	panel3.add(lbl_speed);
	panel3.add(lbl_character_size);
	panel3.add(lbl_parity);
	panel3.add(lbl_stopbit);
	panel3.add(lbl_flow_control);
	panel3.add(lbl_Connect_Mode_Settings);
	panel3.add(lbl_UDP_Datagram_Mode);
	panel3.add(lbl_UDP_Datagram_Type);
	panel3.add(free10);
	panel3.add(lbl_Incoming_Connection);
	panel3.add(lbl_Response);
	panel3.add(lbl_Startup);
	panel3.add(lbl_Dedicated_Connection);
	panel3.add(lbl_Remote_IP_Address);
	panel3.add(lbl_Remote_Port);
	panel3.add(lbl_Local_Port);
	panel3.add(lbl_Flush_Mode_IBLtN);
	panel3.add(lbl_On_Active_Connection_LtN);
	panel3.add(lbl_On_Passive_Connection_LtN);
	panel3.add(lbl_At_Time_To_Disconnect_LtN);
	panel3.add(lbl_Flush_Mode_IBNtL);
	panel3.add(lbl_On_Active_Connection_NtL);
	panel3.add(lbl_On_Passive_Connection_NtL);
	panel3.add(lbl_At_Time_To_Disconnect_NtL);
	panel3.add(lbl_Packing_Algorithm);
	panel3.add(lbl_Packing_Algorithm_);
	panel3.add(lbl_Idle_Time);
	panel3.add(lbl_Trailing_Characters);
	panel3.add(lbl_Send_Immediate);
	panel3.add(lbl_Sendchar_2Byte);
	panel3.add(lbl_Send_Characters_01);
	panel3.add(lbl_Send_Characters_02);
	panel3.add(lbl_Additional_Settings);
	panel3.add(lbl_Disconnect_Mode);
	panel3.add(lbl_CTRL_to_Disconnect);
	panel3.add(lbl_Port_Password);
	panel3.add(lbl_Telnet_Mode);
	panel3.add(lbl_Inactivity_Timeout);
	panel3.add(lbl_Inactivity_Timer);
	panel3.add(lbl_Terminal_Type);
    }

    /**
     * Fixed loop counts set how many items each list gets, and an item's position is the index
     * stored in the arrays, so each text array must hold at least that many entries.
     */
    public void create_combos()
    {
      int i;
      for (i=0;i<2;i++)
      {
        cb_UDP_Datagram_Mode.add(t.UDP_Datagram_Mode_[i]);
        cb_Response.add(t.Response_[i]);
        cb_On_Active_Connection_LtN.add(t.On_Active_Connection_LtN_[i]);
        cb_On_Passive_Connection_LtN.add(t.On_Passive_Connection_LtN_[i]);
        cb_At_Time_To_Disconnect_LtN.add(t.At_Time_To_Disconnect_LtN_[i]);
        cb_On_Active_Connection_NtL.add(t.On_Active_Connection_NtL_[i]);
        cb_On_Passive_Connection_NtL.add(t.On_Passive_Connection_NtL_[i]);
        cb_At_Time_To_Disconnect_NtL.add(t.At_Time_To_Disconnect_NtL_[i]);
        cb_Packing_Algorithm_.add(t.Packing_Algorithm_[i]);
        cb_Send_Immediate.add(t.Send_Immediate_[i]);
        cb_Sendchar_2Byte.add(t.Sendchar_2Byte_[i]);
        cb_Disconnect_Mode.add(t.Disconnect_Mode_[i]);
        cb_CTRL_to_Disconnect.add(t.CTRL_to_Disconnect_[i]);
        cb_Port_Password.add(t.Port_Password_[i]);
        cb_Telnet_Mode.add(t.Telnet_Mode_[i]);
        cb_Inactivity_Timeout.add(t.Inactivity_Timeout_[i]);
	cb_character_size.add(t.character_[i]);
        cb_stopbit.add(t.stopbit_[i]);
      } //for
      // Three items each for incoming connection, trailing characters, protocol and parity;
      // read_configuration treats protocol index 2 as the strictest case.
      for (i=0;i<3;i++)
      {
        cb_Incoming_Connection.add(t.Incoming_Connection_[i]);
        cb_Trailing_Characters.add(t.Trailing_Characters_[i]);
        cb_serial_protocol.add(t.serial_[i]);
	cb_parity.add(t.parity_[i]);
      }
      for (i=0;i<4;i++)
      {
       cb_flow_control.add(t.flow_control_[i]);
       cb_Idle_Time.add(t.Idle_Time_[i]);
      }
      for (i=0;i<7;i++)
        cb_Startup.add(t.Startup_[i]);
      // All 14 speed items are added here; set_configuration may later remove items 11 to 13
      // depending on Product.
      for (i=0;i<14;i++)
        cb_speed.add(t.speed_[i]);
    }

    /**
     * A change in any Choice ends in read_configuration; only a speed change can also raise the
     * high-speed message first.
     */
    public void itemStateChanged(ItemEvent e)
    {
      ItemSelectable ip;
      ip=e.getItemSelectable();
      if ((ip == cb_speed)&&(isHighPerf == false))
      {
       // This local String hides the static speed array for the rest of the block.
       String speed = ((Choice)ip).getSelectedItem();
       // Compares the visible item text, so the message appears only if the speed list entries are
       // exactly these digit strings.
       if ((speed.equals("460800"))||(speed.equals("921600")))
        h.text(t.highPerfMesg_[0]);
      }
      read_configuration();
    }

    /**
     * Reached from the text fields registered through addAction, so edits are stored and checked
     * when the user leaves a field.
     */
    public void focusLost(FocusEvent e)
    {
      read_configuration();
    }


    public void focusGained(FocusEvent e) {
    }

    /**
     * Stores the current controls, writes the slot back into them (which also runs the
     * Product-based list trimming), then selects all text in the clicked field.
     */
    public void mouseClicked(MouseEvent e)  // select text when mouse clicks
    {
      read_configuration();
      set_configuration(channel);
      handle_for_select(e.getComponent().getName());
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }


    /**
     * Finds the field whose name equals txt_field_name_[i] and selects its text; array order must
     * match the name indices given in addAction, and if nothing matches, nothing is selected.
     */
    public void handle_for_select(String s)
    {
      // Position 1 is txt_dummy because name 1 belongs to the address-table button rather than a
      // text field.
      TextField[] tf={txt_UDP_Datagram_Type,
                      txt_dummy,
                      txt_Remote_IP_Address,
                      txt_Remote_Port,
                      txt_Local_Port,
                      txt_Send_Characters_01,
                      txt_Send_Characters_02,
                      txt_Inactivity_Timer,
                      txt_Terminal_Type
                     };
      for (int i=0;i<tf.length;i++)
      {
        if (s.equals(t.txt_field_name_[i]))
        {
         tf[i].selectAll();
         break;
        }
      }
    }

    /**
     * Registered only on txt_UDP_Datagram_Type.
     */
    public void keyReleased(KeyEvent e)
    {
      read_configuration();
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Copies the controls into the slot at channel, in order: protocol and speed, then either the
     * UDP branch or the connection branch, then values read in both branches, packing, and finally
     * the protocol restrictions.
     */
    public void read_configuration()
    {
        boolean testRIP,testRP,testRP1,testHStB,testHStB1,testTimer;
        // Controls that depend on the packing choice and are enabled or disabled together by the
        // switch below.
        Component[] comp = {
                            txt_Send_Characters_01,
                            txt_Send_Characters_02,
                            cb_Idle_Time,
                            cb_Trailing_Characters,
                            cb_Send_Immediate,
                            cb_Sendchar_2Byte
                            };
        testvalue testval = new testvalue();

        serial_protocol[channel] = cb_serial_protocol.getSelectedIndex();
        speed[channel] = cb_speed.getSelectedIndex();
        // Speed index 0 disables both control groups and returns early, so only protocol and speed
        // are stored and first stays unchanged.
        if (speed[channel] == 0)
        {
          enable_port_settings (false);
          set_Enabled(false);
          return;
        }//IF
        // Enabling first lets the UDP branch below disable the connection group again.
        enable_port_settings (true);
        set_Enabled(true);
        character_size[channel] = cb_character_size.getSelectedIndex();
        parity[channel] = cb_parity.getSelectedIndex();
        stopbit[channel] = cb_stopbit.getSelectedIndex();
        flow_control[channel] = cb_flow_control.getSelectedIndex();

        UDP_Datagram_Mode[channel] = cb_UDP_Datagram_Mode.getSelectedIndex();
        // Index 0 selects the UDP path: the datagram type is stored, while startup, inactivity,
        // terminal, disconnect and flush settings keep their last stored values.
        if (UDP_Datagram_Mode[channel] == 0)
        {
            // If cb_Response still holds modem items, put the normal response items back and swap
            // the flags; rebuilding leaves the first item selected.
            if (Modem_Flag == true)
            {
                lbl_Response.setText(t.Connect_Mode_Settings_[4]);
                cb_Response.removeAll();
                for (int i=0;i<2;i++)
                    cb_Response.add(t.Response_[i]);
                Modem_Flag = false;
                Response_Flag =  true;
            }//IF
            UDP_Datagram_Type[channel] = txt_UDP_Datagram_Type.getText();
            testHStB = testval.testHStB(UDP_Datagram_Type[channel]);
            // A failed check on the first pass is ignored, so the initial value survives; on later
            // passes the field and slot get Server_Properties_[7].
            if (testHStB == false && first==true)
            {
              txt_UDP_Datagram_Type.setText(t.Server_Properties_[7]);
              UDP_Datagram_Type[channel] = t.Server_Properties_[7];
            }
            if (UDP_Datagram_Type[channel].equals(t.UDP_Datagram_Type_[0]) || UDP_Datagram_Type[channel].equals(t.UDP_Datagram_Type_[9]))
            {
              bt_change_address_table.setEnabled(true);
              Channel_Visible_Flag[channel] = 1;
            }
            else
            {
              bt_change_address_table.setEnabled(false);
              Channel_Visible_Flag[channel] = 0;
            }
            txt_UDP_Datagram_Type.setEnabled(true);
            // In UDP mode the whole connection group is disabled, and only the datagram type field
            // and possibly the address-table button stay usable.
            set_Enabled(false);
          lbl_Terminal_Type.setText(t.Additional_Settings_[3]);
        }  //IF UDP disable all others combos

        else
        {
            Channel_Visible_Flag[channel] = 0;
            bt_change_address_table.setEnabled(false);
            txt_UDP_Datagram_Type.setEnabled(false);
            set_Enabled(true);
            Startup[channel] = cb_Startup.getSelectedIndex();
            // Startup index 5 switches cb_Response to modem items and relabels it; after a
            // rebuild, the Response value stored below is 0 because the first item becomes
            // selected.
            if (Startup[channel] == 5)
            {
                lbl_Response.setText(t.Startup_[5]);
                if (Response_Flag == true)
                {
                    cb_Response.removeAll();
                    for (int i=0;i<2;i++)
                        cb_Response.add(t.Modem_Mode_[i]);
                }//IF
                Response_Flag = false;
                Modem_Flag = true;
            }//IF
            else    //Startup not modem mode
            {
              lbl_Response.setText(t.Connect_Mode_Settings_[4]);
              // Rebuild only if the list last held modem items; for example, going from startup 5
              // back to 0 restores the normal response items once.
              if (Response_Flag == false)
              {
               cb_Response.removeAll();
                  for (int i=0;i<2;i++)
                    cb_Response.add(t.Response_[i]);
              }//IF
              Response_Flag = true;
            }
            Inactivity_Timeout[channel] = cb_Inactivity_Timeout.getSelectedIndex();
            // Index 0 keeps the timer editable and replaces text that fails testTimer with "0:0";
            // any other index forces "0:0" and disables the field.
            if (Inactivity_Timeout[channel]==0)
            {
              Inactivity_Timer[channel] = txt_Inactivity_Timer.getText();
              testTimer = testval.testTimer(Inactivity_Timer[channel]);
              if (testTimer == false )
              {
                txt_Inactivity_Timer.setText("0:0");
                Inactivity_Timer[channel] = "0:0";
                txt_Inactivity_Timer.selectAll();
              }
            }//IF
            else
            {
              txt_Inactivity_Timer.setText("0:0");
              Inactivity_Timer[channel] = "0:0";
              txt_Inactivity_Timer.setEnabled(false);
            }
            Terminal_Type[channel] = txt_Terminal_Type.getText();
            // Text longer than 15 characters is replaced with Additional_Settings_[9], for example
            // a 16-character entry.
            if (Terminal_Type[channel].length() > 15)
            {
              txt_Terminal_Type.setText(t.Additional_Settings_[9]);
              Terminal_Type[channel] = t.Additional_Settings_[9];
              txt_Terminal_Type.selectAll();
            }//IF
            Disconnect_Mode[channel] = cb_Disconnect_Mode.getSelectedIndex();
            CTRL_to_Disconnect[channel] = cb_CTRL_to_Disconnect.getSelectedIndex();
            // CTRL_to_Disconnect 0 forces telnet index 0, but port password 0 below then selects
            // telnet 1, so with both at 0 the telnet value read afterwards is 1.
            if(CTRL_to_Disconnect[channel] == 0)
            { Telnet_Mode[channel] = 0;
              cb_Telnet_Mode.select(0);
            }//IF
            Port_Password[channel] = cb_Port_Password.getSelectedIndex();
            // Port password 0 locks the telnet choice at index 1; index 1 unlocks it.
            if (Port_Password[channel] == 0)
            {
              lbl_Terminal_Type.setText(t.Additional_Settings_[3]);
              cb_Telnet_Mode.setEnabled(false);
              cb_Telnet_Mode.select(1);
            }//IF
            else      //Port_Password == Enabled
            {
              lbl_Terminal_Type.setText(t.Additional_Settings_[7]);
              cb_Telnet_Mode.setEnabled(true);
            }//ELSE
            Telnet_Mode[channel] = cb_Telnet_Mode.getSelectedIndex();
            // Telnet 0 locks port password at index 1 unless the password is already 0; telnet 1
            // unlocks it, and the terminal type label switches between entries 3 and 7.
            if (Telnet_Mode[channel] == 0 )  //Telnet Mode Disabled
            {
              lbl_Terminal_Type.setText(t.Additional_Settings_[7]);
              if ((Telnet_Mode[channel]==0)&&(Port_Password[channel]==0))
              {
                lbl_Terminal_Type.setText(t.Additional_Settings_[3]);
                cb_Port_Password.setEnabled(true);
              }//IF
              else
              {
                cb_Port_Password.setEnabled(false);
                cb_Port_Password.select(1);
              }//ELSE
            }//IF
            else   //Telnet enabled
            {
              lbl_Terminal_Type.setText(t.Additional_Settings_[3]);
              cb_Port_Password.setEnabled(true);
            }//ELSE
            // With password and telnet both at 1, the terminal type field is disabled and the slot
            // stores an empty string, while the field text stays as it was.
            if ((Port_Password[channel] == 1)&&(Telnet_Mode[channel] == 1))
            {
              txt_Terminal_Type.setEnabled(false);
              Terminal_Type[channel] = "";
            }//IF
            else txt_Terminal_Type.setEnabled(true);
            On_Active_Connection_LtN[channel] = cb_On_Active_Connection_LtN.getSelectedIndex();
            On_Passive_Connection_LtN[channel] = cb_On_Passive_Connection_LtN.getSelectedIndex();
            At_Time_To_Disconnect_LtN[channel] = cb_At_Time_To_Disconnect_LtN.getSelectedIndex();
            On_Active_Connection_NtL[channel] = cb_On_Active_Connection_NtL.getSelectedIndex();
            On_Passive_Connection_NtL[channel] = cb_On_Passive_Connection_NtL.getSelectedIndex();
            At_Time_To_Disconnect_NtL[channel] = cb_At_Time_To_Disconnect_NtL.getSelectedIndex();
        }
        // These values are read in both branches, so they stay current in UDP mode too.
        Incoming_Connection[channel] = cb_Incoming_Connection.getSelectedIndex();
        Response[channel] = cb_Response.getSelectedIndex();
        Remote_IP_Address[channel] = txt_Remote_IP_Address.getText();
        // A remote address that fails testRIP is replaced by Server_Properties_[7] and selected so
        // the user can retype it.
        testRIP = testval.testRIP(Remote_IP_Address[channel]);
        if (testRIP == false )
        {
          txt_Remote_IP_Address.setText(t.Server_Properties_[7]);
          Remote_IP_Address[channel] = t.Server_Properties_[7];
          txt_Remote_IP_Address.selectAll();
        }
        Remote_Port[channel] = txt_Remote_Port.getText();
        testRP = testval.testRP(Remote_Port[channel]);
        if (testRP == false )
        {
          txt_Remote_Port.setText(t.Server_Properties_[7]);
          Remote_Port[channel] = t.Server_Properties_[7];
          txt_Remote_Port.selectAll();
        }
        Local_Port[channel] = txt_Local_Port.getText();
        // The local port uses the same testRP check as the remote port.
        testRP1 = testval.testRP(Local_Port[channel]);
        if (testRP1 == false )
        {
          txt_Local_Port.setText(t.Server_Properties_[7]);
          Local_Port[channel] = t.Server_Properties_[7];
          txt_Local_Port.selectAll();
        }

        Packing_Algorithm_[channel] = cb_Packing_Algorithm_.getSelectedIndex();
        // Index 0 enables the packing group and stores its values, checking both send-character
        // fields with testHStB; index 1 disables the group and leaves the stored values as they
        // were.
        switch (Packing_Algorithm_[channel])
        {
         case 0: //Change Packing to enabled
         for (int i=0;i<comp.length;i++) comp[i].setEnabled(true);
         Idle_Time[channel] = cb_Idle_Time.getSelectedIndex();
         Trailing_Characters[channel] = cb_Trailing_Characters.getSelectedIndex();
         Send_Immediate[channel] = cb_Send_Immediate.getSelectedIndex();
         Sendchar_2Byte[channel] = cb_Sendchar_2Byte.getSelectedIndex();
         Send_Characters_01[channel] = txt_Send_Characters_01.getText();
         testHStB = testval.testHStB(Send_Characters_01[channel]);
         if (testHStB == false )
         {
           txt_Send_Characters_01.setText(t.Server_Properties_[7]);
           Send_Characters_01[channel] = t.Server_Properties_[7];
           txt_Send_Characters_01.selectAll();
         }//IF
         else  Send_Characters_01[channel] = txt_Send_Characters_01.getText();
         Send_Characters_02[channel] = txt_Send_Characters_02.getText();
         testHStB1 = testval.testHStB(Send_Characters_02[channel]);
         if (testHStB1 == false )
         {
           txt_Send_Characters_02.setText(t.Server_Properties_[7]);
           Send_Characters_02[channel] = t.Server_Properties_[7];
           txt_Send_Characters_02.selectAll();
         }//ELSE
         else Send_Characters_02[channel] = txt_Send_Characters_02.getText();
        break;
        case 1:
         for (int i=0;i<comp.length;i++) comp[i].setEnabled(false);
        break;
        }  //SWITCH
      // Any protocol other than index 0 forbids flow control entry 3, startup entry 6, incoming
      // connection entry 2 and disconnect mode entry 1; each is reset to index 0 with a beep, and
      // the slot is updated too.
      if (serial_protocol[channel]!=0)
      {
        selItem[channel] = cb_flow_control.getSelectedItem();
        if (selItem[channel].equals(t.flow_control_[3]))
        { flow_control[channel] = 0;
          cb_flow_control.select(flow_control[channel]);
          cb_flow_control.getToolkit().beep();
        }
        selItem[channel] = cb_Startup.getSelectedItem();
        if (selItem[channel].equals(t.Startup_[6]))
        { Startup[channel] = 0;
          cb_Startup.select(Startup[channel]);
          cb_Startup.getToolkit().beep();
        }//IF
        selItem[channel] = cb_Incoming_Connection.getSelectedItem();
        if (selItem[channel].equals(t.Incoming_Connection_[2]))
        { Incoming_Connection[channel] = 0;
          cb_Incoming_Connection.select(Incoming_Connection[channel]);
          cb_Incoming_Connection.getToolkit().beep();
        }//IF
        selItem[channel] = cb_Disconnect_Mode.getSelectedItem();
        if (selItem[channel].equals(t.Disconnect_Mode_[1]))
        { Disconnect_Mode[channel] = 0;
          cb_Disconnect_Mode.select(Disconnect_Mode[channel]);
          cb_Disconnect_Mode.getToolkit().beep();
        }//IF
      }//IF
      // Protocol index 2 also forbids flow control entries 1 and 2, so only index 0 stays; for
      // example, entry 2 becomes 0 with a beep.
      if (serial_protocol[channel]==2)
      {
        selItem[channel] = cb_flow_control.getSelectedItem();
        if (selItem[channel].equals(t.flow_control_[3])||
            selItem[channel].equals(t.flow_control_[2])||
            selItem[channel].equals(t.flow_control_[1]))
        { flow_control[channel] = 0;
          cb_flow_control.select(flow_control[channel]);
          cb_flow_control.getToolkit().beep();
        }//IF
      }//IF
      // Marks that a full pass has run, which turns on the datagram type replacement above.
      first = true;
      }

    /**
     * The parameter hides the static channel, so any slot can be shown; list trimming happens
     * here, and each stored index must be below the item count that remains.
     */
    public void set_configuration(int channel)
    {
      cb_serial_protocol.select(serial_protocol[channel]);
      cb_character_size.select(character_size[channel]);
      cb_parity.select(parity[channel]);
      cb_stopbit.select(stopbit[channel]);
      cb_flow_control.select(flow_control[channel]);
      // Removing index 2 before index 1 keeps the lower index valid, and the count guard stops a
      // second trim, leaving one protocol item for these products.
      if (( Product.equals("X1") || Product.equals("U2") || Product.equals("X2") || Product.equals("3M") || Product.equals("D2") ) && (cb_serial_protocol.getItemCount() > 1)){
        cb_serial_protocol.remove(2);
        cb_serial_protocol.remove(1);
      }
      // For example, with product U2 the 14 speeds lose 13 and 12, then 11, leaving indices 0 to
      // 10; 3M keeps 12 items, and X2 or X3 keep all 14.
      if ((cb_speed.getItemCount()>12) && (!Product.equals("X2") && !Product.equals("X3")) ){
        cb_speed.remove(13);
        cb_speed.remove(12);
      }
      if ((cb_speed.getItemCount()>11) && (!Product.equals("3M") && !Product.equals("X1") && !Product.equals("X2") && !Product.equals("X3")) )
        cb_speed.remove(11);
      // Speed is selected only after trimming, so a stored index of 11 or more needs a product
      // that keeps those items.
      cb_speed.select(speed[channel]);
      cb_UDP_Datagram_Mode.select(UDP_Datagram_Mode[channel]);
      txt_UDP_Datagram_Type.setText(UDP_Datagram_Type[channel]);
      cb_Incoming_Connection.select(Incoming_Connection[channel]);
      cb_Response.select(Response[channel]);
      cb_Startup.select(Startup[channel]);
      txt_Remote_IP_Address.setText(Remote_IP_Address[channel]);
      txt_Remote_Port.setText(Remote_Port[channel]);
      txt_Local_Port.setText(Local_Port[channel]);
      cb_On_Active_Connection_LtN.select(On_Active_Connection_LtN[channel]);
      cb_On_Passive_Connection_LtN.select(On_Passive_Connection_LtN[channel]);
      cb_At_Time_To_Disconnect_LtN.select(At_Time_To_Disconnect_LtN[channel]);
      cb_On_Active_Connection_NtL.select(On_Active_Connection_NtL[channel]);
      cb_On_Passive_Connection_NtL.select(On_Passive_Connection_NtL[channel]);
      cb_At_Time_To_Disconnect_NtL.select(At_Time_To_Disconnect_NtL[channel]);
      cb_Packing_Algorithm_.select(Packing_Algorithm_[channel]);
      cb_Idle_Time.select(Idle_Time[channel]);
      cb_Trailing_Characters.select(Trailing_Characters[channel]);
      cb_Send_Immediate.select(Send_Immediate[channel]);
      cb_Sendchar_2Byte.select(Sendchar_2Byte[channel]);
      txt_Send_Characters_01.setText(Send_Characters_01[channel]);
      txt_Send_Characters_02.setText(Send_Characters_02[channel]);
      cb_Disconnect_Mode.select(Disconnect_Mode[channel]);
      cb_CTRL_to_Disconnect.select(CTRL_to_Disconnect[channel]);
      cb_Port_Password.select(Port_Password[channel]);
      cb_Telnet_Mode.select(Telnet_Mode[channel]);
      cb_Inactivity_Timeout.select(Inactivity_Timeout[channel]);
      txt_Inactivity_Timer.setText(Inactivity_Timer[channel]);
      txt_Terminal_Type.setText(Terminal_Type[channel]);
    }

    /**
     * Hands the index and value to a new set_config object built with the text object on every
     * call.
     */
    public void set_config(int index,int data)
    {
     set_config OBJ = new set_config(t);
     OBJ.set_conf(index,data);
    }

      /**
       * Format and mode controls that are only usable when a speed other than index 0 is selected.
       */
      void enable_port_settings (boolean mystate)
      {
       Component[] comp = {cb_character_size,
                           cb_parity,
                           cb_stopbit,
                           cb_flow_control,
                           cb_UDP_Datagram_Mode,
                           cb_Incoming_Connection,
                           cb_Packing_Algorithm_
                           };
       for ( int i=0 ; i<comp.length ; i++ )
          comp[i].setEnabled(mystate);
      }

      /**
       * Connection, startup, disconnect and flush controls plus two text fields, disabled when
       * speed is 0 or UDP mode is active.
       */
      public void set_Enabled(boolean mystate)
      {
       Component[] comp = {
			cb_Inactivity_Timeout,
			cb_Disconnect_Mode,
                        cb_CTRL_to_Disconnect,
			cb_Port_Password,
			cb_Telnet_Mode,
			cb_Response,
			cb_Startup,
			cb_On_Active_Connection_LtN,
			cb_On_Passive_Connection_LtN,
			cb_At_Time_To_Disconnect_LtN,
			cb_On_Active_Connection_NtL,
			cb_On_Passive_Connection_NtL,
			cb_At_Time_To_Disconnect_NtL,
                        txt_Inactivity_Timer,
                        txt_Terminal_Type
                          };
       for ( int i=0 ; i<comp.length ; i++ )
          comp[i].setEnabled(mystate);
      }
      /**
       * Writes only the arrays; set_configuration must be called for the controls to show these
       * values.
       */
      public void factory_settings(int i)
      {
          serial_protocol[i] = 0;
          // Speed index 6 is the seventh item of the full speed list.
          speed[i] = 6;
          character_size[i] = 0;
          parity[i] = 0;
          stopbit[i] = 0;
          flow_control[i] = 0;
          UDP_Datagram_Mode[i] = 1;
          UDP_Datagram_Type[i] = "";
          Incoming_Connection[i] = 0;
          Response[i] = 0;
          Startup[i] = 0;
	  Remote_IP_Address[i] = "";
	  Remote_Port[i] = "";
	  // Slot 1 gets local port 10001; every other slot gets 10002.
	  Local_Port[i] = (i==1)?"10001":"10002";
          On_Active_Connection_LtN[i] = 1;
          On_Passive_Connection_LtN[i] = 1;
          At_Time_To_Disconnect_LtN[i] = 1;
          On_Active_Connection_NtL[i] = 1;
          On_Passive_Connection_NtL[i] = 1;
          At_Time_To_Disconnect_NtL[i] = 1;
          Packing_Algorithm_[i] = 1;
          Idle_Time[i] = 0;
          Trailing_Characters[i] = 0;
          Send_Immediate[i] = 1;
          Sendchar_2Byte[i] = 1;
          Send_Characters_01[i] = "";
          Send_Characters_02[i] = "";
          Disconnect_Mode[i] = 0;
          CTRL_to_Disconnect[i] = 1;
          Port_Password[i] = 1;
          Telnet_Mode[i] = 1;
          Inactivity_Timeout[i] = 1;
	  Inactivity_Timer[i] = "";
          Terminal_Type[i] = "";
      }

    /**
     * Lists are filled before InitGUI attaches the item listeners.
     */
    public Port_Properties(text text)
    {
      //constructor

      t = text;
      h = new help(t);
      create_combos();
      InitGUI();
    }

    /**
     * The parameter t hides the text field t, so this.t is needed to pass the text object to
     * MyMouseListener; the name s2 is what handle_for_select matches.
     */
    public void addAction(Label l,TextField t,String s1,String s2)
    {
     l.setText(s1);
     t.addFocusListener(this);
     t.addMouseListener(this);
     // The field then has two mouse listeners: this panel, whose mouseClicked stores and restores
     // settings, and a MyMouseListener built with the text object.
     t.addMouseListener(new MyMouseListener(this.t));
     t.setName(s2);
    }

}
