import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure3 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure3(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		this$0.setColor_gray();
		container.iG.Unit_Configuration.setBackground(this$0.col_button);
		this$0.setChannel_Color(Port_Properties.channel);
		container.iG.bt_Channel1.setEnabled(true);
		if(this$0.channel_selection == 2)
			container.iG.bt_Channel2.setEnabled(true);
		this$0.panel_visible(3);
		this$0.uc.lbl_channel_selection.setText((new StringBuffer()).append(container.t.channel_[0]).append(Port_Properties.channel).toString());
		this$0.uc.set_configuration(Port_Properties.channel);
	}
}
