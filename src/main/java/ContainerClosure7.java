import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure7 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure7(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		container.iG.Factory_Settings2.setBackground(this$0.col_button);
		this$0.factory_settings(2, 1);
		container.iG.Factory_Settings2.setBackground(Color.lightGray);
	}
}
