/*
 * Sizing and placement walk the children in the same order and skip the same hidden ones, so the
 * preferred height equals the height layoutContainer fills. Insets pad the size and offset the
 * placement, and the layout keeps no per-component state.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

// Stacks the visible components from the top, each at its preferred height, as wide as the parent
public class VerticalFlowLayout implements LayoutManager
{
  /**
   * Gap above the first visible component and after each one, counted the same way in sizing and
   * placement.
   */
  int vgap = 5;

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Insets in = parent.getInsets();
    // Height starts at one vgap for the gap above the first child; two visible children 20 and 30
    // high with vgap 5 give 5 + 25 + 35 = 65, plus the top and bottom insets.
    Dimension d = new Dimension(0, vgap);
    for(int i=0; i<parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if(c.isVisible())
      {
        Dimension p = c.getPreferredSize();
        d.width = Math.max(d.width, p.width);
        d.height += p.height + vgap;
      }
    }
    d.width += in.left + in.right;
    d.height += in.top + in.bottom;
    return d;
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int w = parent.getWidth() - in.left - in.right;
    int y = in.top + vgap;
    for(int i=0; i<parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if(c.isVisible())
      {
        int h = c.getPreferredSize().height;
        c.setBounds(in.left, y, w, h);
        y += h + vgap;
      }
    }
  }
}
