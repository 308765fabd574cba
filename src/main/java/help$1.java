import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class help$1 extends WindowAdapter
{

	private final help this$0;

	help$1(help help1)
	{
		this$0 = help1;
	}

	public void windowClosing(WindowEvent e)
	{
		this$0.setVisible(false);
		this$0.dispose();
	}
}
