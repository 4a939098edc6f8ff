/*
 * Supplies rows for the message list from MessageCenterView's message list. Each row is inflated
 * once from a landscape or portrait layout, and its four views are cached in an ItemViewHolder
 * tag. Each bind chooses the icon from two facts: whether hints are on and the state is "1", and
 * whether the type is 1. Title, time and an HTML-rendered overview are then set. For example, with
 * hints on, state "1" and type 2, the row gets dk_message_system_hint; the same message in state
 * "2" gets dk_message_system.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.util.ResourceUtil;

public class MessageAdapter extends BaseAdapter
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public MessageAdapter(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public int getCount()
  {
    return com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).size();
  }

  @Override
  public Object getItem(int position)
  {
    // Returns the boxed position rather than the message item.
    return Integer.valueOf(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ItemViewHolder holder = null;
    if (convertView == null) {
      holder = new ItemViewHolder();
      // Orientation matters only at inflation; recycled rows keep their original layout.
      if (SdkContext.getInstance().isLandscape() == true)
        convertView = LayoutInflater.from(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu)).inflate(ResourceUtil.getLayoutId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_lv_item_landscape"), null);
      else
        convertView = LayoutInflater.from(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu)).inflate(ResourceUtil.getLayoutId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_lv_item_port"), null);

      holder.nameView = ((TextView) convertView.findViewById(ResourceUtil
          .getViewId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_item_title")));

      // priceView is bound to the dk_message_item_time view and later receives the message time.
      holder.priceView = ((TextView) convertView.findViewById(ResourceUtil
          .getViewId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_item_time")));

      // countView is bound to the overview view and later receives the HTML overview text.
      holder.countView = ((TextView) convertView.findViewById(ResourceUtil
          .getViewId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_item_overview")));

      holder.iconView = ((ImageView) convertView.findViewById(ResourceUtil.getViewId(
          com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_item_iv")));
      convertView.setTag(holder);
    } else {
      holder = (ItemViewHolder)convertView.getTag();
    }

    // Unread messages get the hint icon
    if ((com.bridetra.platform.view.menu.MessageCenterView.hasHints(menu)) && ("1".equals(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getState())))
    {
      int ivResourceId;

      // Type 1 selects the operation hint drawable; every other type, including unknown values,
      // selects the system one.
      if (1 == ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getType())
        ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_operation_hint");
      else
        ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_system_hint");

      // Both branches set the background, so the icon left behind by a recycled row's previous
      // message is always replaced.
      holder.iconView.setBackgroundResource(ivResourceId);
    }
    else
    {
      int ivResourceId;

      // Same type rule as above, but with the drawables that have no hint, used for read messages
      // or when hints are off.
      if (1 == ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getType())
        ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_operation");
      else
        ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_system");

      holder.iconView.setBackgroundResource(ivResourceId);
    }

    holder.nameView.setText(((com.bridetra.platform.ui.a.MessageItem) com.bridetra.platform.view.menu.MessageCenterView.getMessages(
        menu).get(position)).getTitle());

    holder.priceView.setText(((com.bridetra.platform.ui.a.MessageItem) com.bridetra.platform.view.menu.MessageCenterView.getMessages(
        menu).get(position)).getTime());

    // Overview is parsed as HTML, so its markup shows as styled text rather than as raw tags.
    holder.countView.setText(Html
        .fromHtml(((com.bridetra.platform.ui.a.MessageItem) com.bridetra.platform.view.menu.MessageCenterView
            .getMessages(menu).get(position)).getOverview()));
    return convertView;
  }
}
