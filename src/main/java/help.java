/*
 * Shows a fixed-size, read-only help text window in bold, placed near the screen centre and titled
 * from the shared text object. The static count is shared by every instance: text builds and shows
 * the window only on the call that raises count from 0 to 1, and help_thread lowers count again
 * when it hides the window.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class help extends Frame
{
	Label lbl_helptxt;
	TextArea textArea1;
	Panel panel1;

	public static int count,x,y;
	text t;

	public	help(text parm){
		lbl_helptxt = new Label();
		textArea1 = new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
		panel1 = new Panel();
		t=parm;
	}

	public void text(String parm)
	{
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				setVisible(false);
				dispose();
			}
		});

		count++;
		if(count<2)
		{
			Font d = new Font("",Font.BOLD,12);

			this.setLayout(null);
			textArea1.setEditable(false);
			textArea1.setSize(250,60);
			textArea1.setLocation(5,40);
			textArea1.setText(parm);
			textArea1.setFont(d);
			this.add(textArea1, null);
			this.setSize(260, 120);
			Dimension screenDim  = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameDim   = this.getSize();
			screenDim.height/=2;
			screenDim.width/=2;
			frameDim.height/=2;
			frameDim.width/=2;
			y =(screenDim.height-frameDim.height);
			// Both dimensions are halved before subtracting. For example, a 1920x1080 screen and
			// the 260x120 frame give y = 540 - 60 = 480 and x = 960 - (130 + 65) = 765, which is a
			// quarter frame width left of centre.
			x =(screenDim.width-(frameDim.width+frameDim.width/2));
			this.setLocation(x,y);
			this.setVisible(true);
			this.setTitle(t.example_[1]);
		}
	}
}
