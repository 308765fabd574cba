/*
 * Builds a white side menu panel that stacks, in one column inside panel1, a name and version
 * heading, a menu title, six action buttons and a channel section with two channel buttons. Every
 * caption except the name and version comes from the text object passed to the constructor, which
 * must be set before GUIInit runs.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

public class actionButton extends Panel {

    Panel panel1 = new Panel();
    Button Unit_Configuration = new Button();
    Button Server_Properties = new Button();
    Button Port_Properties = new Button();
    Button Factory_Settings1 = new Button();
    Button Factory_Settings2 = new Button();
    Button Update_Settings = new Button();
    Button bt_Channel1 = new Button();
    Button bt_Channel2 = new Button();

    Label free = new Label();
    Label lbl_Menu = new Label();
    Label lbl_Channel = new Label();
    Label lbl_ProdVers = new Label();
    Label lbl_ProdName=new Label();
    VerticalFlowLayout vFL1=new VerticalFlowLayout();
    /**
     * Holds the same Button objects declared above, since field initializers run in order; the
     * first six entries are the menu actions and the last two are the channel buttons.
     */
    Button bt_tbl[]={Unit_Configuration,Server_Properties,Port_Properties,
    						  Factory_Settings1,Factory_Settings2,Update_Settings,
    						  bt_Channel1, bt_Channel2};

    text t;
    version vers;

    public void GUIInit() {
        panel1.setLayout(null);
        setBackground(Color.white);
        panel1.setLayout(vFL1);
        panel1.setBackground(Color.white);
        Font font = new Font("",Font.BOLD,16);
        Font font1 = new Font("",Font.BOLD,10);
        Font font2 = new Font("",Font.BOLD,12);

 //本程序版本号
        String strlab = "Web Manager";
        strlab.concat(" ");
        strlab.concat("Version 3.6");
        lbl_ProdName.setFont(font2);
        lbl_ProdName.setAlignment(Label.LEFT);
        lbl_ProdName.setText(strlab);

        lbl_ProdVers.setFont(font2);
        lbl_ProdVers.setAlignment(Label.LEFT);
        lbl_ProdVers.setText("Version 3.6");


        ///////////////////////////////
        lbl_Menu.setFont(font);
        lbl_Menu.setText(t.Action_Button_[0]);
        lbl_Menu.setAlignment(Label.CENTER);

        free.setFont(font1); free.setText("");
        // Action_Button_ index 4 is skipped, so the factory-settings buttons read 5 and 6 and
        // Update_Settings reads 7.
        Unit_Configuration.setLabel(t.Action_Button_[1]);
        Server_Properties.setLabel(t.Action_Button_[2]);
        Port_Properties.setLabel(t.Action_Button_[3]);
        Factory_Settings1.setLabel(t.Action_Button_[5]);
        Factory_Settings2.setLabel(t.Action_Button_[6]);
        Update_Settings.setLabel(t.Action_Button_[7]);
        lbl_Channel.setFont(font);
        lbl_Channel.setAlignment(Label.CENTER);
        lbl_Channel.setText(t.Action_Button_[8]);
        bt_Channel1.setLabel(t.Action_Button_[9]);
        bt_Channel2.setLabel(t.Action_Button_[10]);

        ///////////////////////////////////////////////
        add(panel1);
        panel1.add(lbl_ProdName);
        panel1.add(lbl_ProdVers);
        panel1.add(free);
        panel1.add(lbl_Menu);
        // Only the first six table entries are added here; the two channel buttons are added after
        // lbl_Channel so they sit under the channel heading.
        for(int i=0;i<6;i++)
        	panel1.add(bt_tbl[i]);

        panel1.add(lbl_Channel);
        panel1.add(bt_Channel1);
        panel1.add(bt_Channel2);
    }

    public actionButton(text textMenu) {
        t = textMenu;
        GUIInit();
    }
}
