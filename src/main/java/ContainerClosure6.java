import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure6 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure6(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		container.iG.Factory_Settings1.setBackground(this$0.col_button);
		this$0.factory_settings(1, 0);
		container.iG.Factory_Settings1.setBackground(Color.lightGray);
	}
}
