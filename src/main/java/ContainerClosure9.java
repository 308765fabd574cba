import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure9 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure9(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		this$0.panel_visible(6);
		if(Port_Properties.Channel_Visible_Flag[1] == 0)
			container.iG.bt_Channel1.setEnabled(false);
		if(this$0.channel_selection == 2 && Port_Properties.Channel_Visible_Flag[2] == 0)
			container.iG.bt_Channel2.setEnabled(false);
		if(Port_Properties.channel == 1)
			container.udpp.set_configuration(1);
		else
			container.udpp.set_configuration(2);
	}
}
