import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure8 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure8(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		this$0.Update_Settings_mouseClicked(e);
	}
}
