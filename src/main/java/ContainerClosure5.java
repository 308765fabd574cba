import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure5 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure5(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		this$0.setColor_gray();
		container.iG.Port_Properties.setBackground(this$0.col_button);
		this$0.setChannel_Color(Port_Properties.channel);
		container.isHighPerf = container.pp.isHighPerf = container.sp.isHighPerf;
		container.iG.bt_Channel1.setEnabled(true);
		if(this$0.channel_selection == 2)
			container.iG.bt_Channel2.setEnabled(true);
		this$0.panel_visible(2);
		container.iG.Factory_Settings1.setVisible(true);
		if(this$0.channel_selection == 2)
			container.iG.Factory_Settings2.setVisible(true);
	}
}
