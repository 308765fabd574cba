/*
 * Mouse adapter that drives hover help through static flags shared by every instance: entering a
 * field picks a help index from its component name and starts a help_thread, while clicking or
 * leaving sets hide_help.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MyMouseListener extends MouseAdapter {
  public static boolean hide_help = false;
  public static int help_text = 0;
  public static boolean show = true;

  text t;
  public MyMouseListener(text t){this.t=t;}

  public void mouseClicked(MouseEvent e){
     hide_help = true;
  }

  public void mouseExited(MouseEvent e) {
     hide_help = true;
  }
  
  // Selects the help text for the entered field and starts the help thread
  public void mouseEntered(MouseEvent e) {
     String name = e.getComponent().getName();
     if( name.equals(t.txt_field_name_[0])) help_text = 0;
     // Names at positions 2 to 13 map to help indices 1 to 12, so txt_field_name_[9] gives 8; with
     // no match, help_text keeps its previous value.
     for(int i=2;i<14;i++){
        if(name.equals(t.txt_field_name_[i])){help_text = i-1; break;}
     }
     hide_help = false;	
     new help_thread(t).start();     
  }
}
