import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure2 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure2(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		this$0.setChannel_Color(2);
		this$0.channel_setting(2);
	}
}
