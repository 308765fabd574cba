/*
 * Panel that uses absolute coordinates to place a bold label and a white text field side by side
 * at height 200 inside a 589 by 582 inner panel; the field masks each typed character with 'X'.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;

//******************************Page for Telnet Password***********************************************************
public class Password extends Panel
{

  Panel panel2 = new Panel();
  Color col    = new Color(204,204,204);
  Label lbl1   = new Label();
  TextField tf1 = new TextField();
  
  public Password()
  {
      setLayout(null);
      Font f1 = new Font("",Font.BOLD,16);
      setBackground(col);
      panel2.setBounds(new Rectangle(0, 0, 589, 582));
      panel2.setLayout(null);

      // lbl1 gets a position and font but no text in this constructor.
      lbl1.setBounds(new Rectangle(100, 200, 200, 30));
      lbl1.setFont(f1);

      tf1.setBounds(new Rectangle(300, 200, 200, 27));
      tf1.setBackground(Color.white);
      tf1.setFont(f1);
      tf1.setEchoChar('X');

      add(panel2);
      panel2.add(tf1);
      panel2.add(lbl1);
  }
}
