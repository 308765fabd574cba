import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContainerClosure4 extends MouseAdapter
{

	private final container this$0;

	ContainerClosure4(container container1)
	{
		this$0 = container1;
	}

	public void mouseClicked(MouseEvent e)
	{
		this$0.setColor_gray();
		container.iG.Server_Properties.setBackground(this$0.col_button);
		container.iG.bt_Channel1.setBackground(Color.lightGray);
		container.iG.bt_Channel2.setBackground(Color.lightGray);
		container.iG.bt_Channel1.setEnabled(false);
		container.iG.bt_Channel2.setEnabled(false);
		container.isHighPerf = container.sp.isHighPerf;
		if(this$0.showHighPerf)
		{
			container.sp.lbl_HighPerf.setVisible(true);
			container.sp.cb_highPerf.setEnabled(true);
			container.sp.cb_highPerf.setVisible(true);
		} else
		{
			container.sp.lbl_HighPerf.setVisible(false);
			container.sp.cb_highPerf.setEnabled(false);
			container.sp.cb_highPerf.setVisible(false);
		}
		container.sp.txt_Retype_Password.setVisible(false);
		container.sp.lbl_Retype_Password.setVisible(false);
		this$0.panel_visible(4);
		container.sp.set_configuration(Port_Properties.channel);
	}
}
