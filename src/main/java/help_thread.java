/**
 * Drives one help window by polling the static MyMouseListener.hide_help flag once a second, after
 * a one-second start delay. While the flag stays false, the first tick passes the text chosen by
 * MyMouseListener.help_text to help.text: codes 0–7 index help_text_pp_, and codes 8–12 index
 * help_text_sp_ counted from 0. Once the flag turns true, the thread hides and disposes the
 * window, lowers help.count and ends.
 */
public class help_thread extends Thread
{
	text t;
	boolean first =true;

	MyMouseListener mm;
	help h;
	public static boolean flag8=false;

	public help_thread(text parm)
	{
		t=parm;

		mm=new MyMouseListener(t);
		h=new help(t);
	}
	public void run()
	{
		try
		{
			Thread.sleep(1000);
		}
		catch(Exception e){}

		while (true)
		{
			if(MyMouseListener.hide_help)
			{
				 h.setVisible(false);
				 h.dispose();
				 if(h.count>0)
					h.count--;
				return;
			}
			try
      		{
				Thread.sleep(1000);
				if(!MyMouseListener.hide_help)
				{
					// show the help text only once per thread
					if(first)
					{
						switch(MyMouseListener.help_text)
						{
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 6:
							case 7: h.text(t.help_text_pp_[MyMouseListener.help_text]);
									break;
							case 8:
							case 9:
							case 10:
							case 11:
							case 12: h.text(t.help_text_sp_[MyMouseListener.help_text-8]);
									 break;
							default: break;
						}
					}
					first=false;
				}
				else
				{
					h.setVisible(false);
					h.dispose();
					if(h.count>0)
						h.count--;
					break;
				}
			}catch(InterruptedException e)
			{}
		}

	}
}
