/*
 * Read-only display panel: a bold 16-point text area that cannot be edited and scrolls only
 * vertically fills a 594 by 1250 inner panel on a grey background.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextArea;

public class Message extends Panel
{
  Panel panel2 = new Panel();
  Color col     = new Color(204,204,204);
  Color col1    = new Color(204,204,204);  
  TextArea textArea1 = new TextArea("",2,2,TextArea.SCROLLBARS_VERTICAL_ONLY);
  
  public Message()
  {
     // Null layouts throughout, so the bounds set below are the only sizing these components get.
     setLayout(null);
     Font f1 = new Font("",Font.BOLD,16);
     setBackground(col);
     panel2.setBounds(new Rectangle(0, 0, 594, 1250));
     panel2.setLayout(null);

     textArea1.setEditable(false);
     textArea1.setFont(f1);
     textArea1.setBackground(col1);
     textArea1.setBounds(new Rectangle(0, 0,  594, 1250));

     add(panel2, null);
     panel2.add(textArea1, null);
  }
}
