/*
 * Panel for 16 UDP datagram address entries per channel, kept in static 4 by 17 tables shared by
 * all instances. Each field is named by its UDP_Proto_ text; focus loss or a click runs
 * read_configuration, which copies every field into add[channel] and replaces any entry
 * testaddress rejects with "0" in both the field and the table. set_configuration, original and
 * factory_settings move data between the fields, the saved copy temp and the working copy add.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//******************************Page for UDP Protocol***********************************************************
public class UDP_Protocol extends Panel implements FocusListener,MouseListener{
   protected static int channel = 1;
   
   Button bt_Undo   = new Button();
   Button bt_OK     = new Button();
   Button bt_Exit   = new Button();
   
   /**
    * Rows are indexed by channel and columns 1 to 16 by field; the loops here never touch column
    * 0.
    */
   protected static String temp[][] = new String[4][17];
   protected static String add[][] = new String[4][17];

   /**
    * Sized 17 so that index i matches UDP_Proto_[i]; slot 0 stays null.
    */
   TextField txt_add[] = new TextField[17];
   Label lbl_add[] = new Label[17];
   Label free[] = new Label[6];

   Label lbl_channel_selection = new Label();
   Label lbl_UDP_Datagram_Address = new Label();
   VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
   VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
   text t;
   Panel panel2 = new Panel();
   Panel panel3 = new Panel();
   Panel panel4 = new Panel();

//******************public UDP_Protocol()****************************************
public UDP_Protocol(text  t){
  this.t  = t;
  initGUI();
}

public void initGUI(){
    setLayout(null);

        Color col    = new Color(204,204,204);
        Font f1 = new Font("",Font.BOLD,12);
        Font f2 = new Font("",Font.BOLD,20);
        Font f3 = new Font("",Font.BOLD,26);
        Font f4 = new Font("",Font.BOLD,22);
        Font f5 = new Font("",Font.BOLD,16);
        setBackground(col);
        panel2.setLayout(null);
        panel2.setBounds(new Rectangle(0, 0, 520, 1200));
        panel2.setLayout(new GridLayout(0,2));
        panel3.setLayout(verticalFlowLayout2);
        panel4.setLayout(verticalFlowLayout1);

        setLayout(verticalFlowLayout1);
        setLayout(verticalFlowLayout2);

        // Only free[1] to free[5] are created, so free[0] stays null.
        for(int i=1;i<6;i++){free[i] = new Label();}
        free[2].setFont(f1);
        free[3].setFont(f3);
        free[4].setFont(f4);
        free[5].setFont(f5);
        for(int i=1;i<6;i++){free[i].setText("");}

        lbl_channel_selection.setFont(f2);
        // Built once from the value of channel at construction; with channel 1 the text ends in
        // "1".
        lbl_channel_selection.setText(t.channel_[0] + channel);
        lbl_UDP_Datagram_Address.setFont(f1);
        lbl_UDP_Datagram_Address.setText(t.UDP_Proto_[0]);

        //**************************GUI-Instanz*****************************************
        for(int i=1;i<17;i++){
            txt_add[i] = new TextField();
            lbl_add[i] = new Label();

            txt_add[i].addFocusListener(this);
            txt_add[i].addMouseListener(this);
            // The label text doubles as the field name, which handle_for_select matches on.
            txt_add[i].setName(t.UDP_Proto_[i]);

            lbl_add[i].setText(t.UDP_Proto_[i]);
        }
        // Entries 17 to 19 label the buttons, so UDP_Proto_ must have at least 20 entries.
        bt_OK.setLabel(t.UDP_Proto_[17]);
        bt_Undo.setLabel(t.UDP_Proto_[18]);
        bt_Exit.setLabel(t.UDP_Proto_[19]);

        //*******************************************Hierarchie******************************
        add(panel2);
        panel2.add(panel3);
        panel2.add(panel4);

        panel3.add(lbl_channel_selection);
        panel3.add(lbl_UDP_Datagram_Address);
        for(int i=1;i<17;i++){panel3.add(lbl_add[i]);}
        
        panel3.add(free[4]);
        panel3.add(bt_OK);

        panel4.add(free[3]);
        panel4.add(free[2]);
        for(int i=1;i<17;i++){ panel4.add(txt_add[i]);}

        panel4.add(free[5]);
        panel4.add(bt_Undo);
        panel4.add(bt_Exit);
}

public void focusGained(FocusEvent e) {
  
}

/**
 * Reads the row given as argument, while read_configuration always writes the row of the static
 * channel.
 */
public void set_configuration(int channel){
   for(int i=1;i<17;i++){
     txt_add[i].setText(add[channel][i]);
   }
}

public void focusLost(FocusEvent e) {
   read_configuration();
}

public void read_configuration(){
   boolean b;
   testvalue test = new testvalue();
   // Every field is reread, not just the one that lost focus; if testaddress rejects field 5, both
   // txt_add[5] and add[channel][5] become "0".
   for(int i=1;i<17;i++){
   add[channel][i]=txt_add[i].getText();
   //Test of adress
   b = test.testaddress(add[channel][i]);
   if(b==false)
   {
      txt_add[i].setText("0");
      add[channel][i]= "0";
   }
    }
}

/**
 * Only the table changes; the fields show the restored values after set_configuration.
 */
public void original(int channel){
   for(int i=1;i<17;i++){ add[channel][i] = temp[channel][i];}
}

public void factory_settings(int channel){
   // Same as original: the fields show the zeros only after set_configuration.
   for(int i=1;i<17;i++){ add[channel][i] = "0";}
}

public void mouseClicked(MouseEvent e){
    read_configuration();
    set_configuration(channel);
    String name = e.getComponent().getName();
    handle_for_select(name);
}
public void mouseEntered(MouseEvent e){}
public void mouseExited(MouseEvent e){}
public void mousePressed(MouseEvent e){}
public void mouseReleased(MouseEvent e){}
public void handle_for_select(String name){
       TextField array_tf[] = txt_add;   
       // The first matching name wins, and an unmatched name selects nothing.
       for(int i=1;i<17;i++){
          if(name.equals(t.UDP_Proto_[i])){
            array_tf[i].selectAll();break;
          }
       }
    }
}
