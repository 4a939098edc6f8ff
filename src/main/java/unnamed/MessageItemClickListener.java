/*
 * Opens a tapped message in the detail panel. It records the selection, sets that row's icon to
 * the drawable without the hint, and fills the detail title, time, HTML content, optional source
 * line and optional image. It passes the type to showAction and the data to setActionData, which
 * ActionButtonListener reads back, then stores the id and swaps the list for the detail. An unread
 * message (state "1") also lowers the unread count, has its state set to "2", and triggers a
 * mark-read request.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetra.platform.util.ResourceUtil;

public class MessageItemClickListener
  implements AdapterView.OnItemClickListener
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public MessageItemClickListener(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Recorded first; case 7 in ActionButtonListener uses this index to find the message.
    com.bridetra.platform.view.menu.MessageCenterView.selectMessage(menu, position);
    LinearLayout linear = (LinearLayout)view;
    int ivResourceId;
    // The tapped row's icon changes here at once, without waiting for an adapter refresh, and
    // follows the adapter's rule: type 1 gives operation, anything else gives system.
    if (1 == ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getType())
      ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_operation");
    else
      ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_system");

    ((ImageView)linear.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_item_iv"))).setBackgroundResource(ivResourceId);
    com.bridetra.platform.view.menu.MessageCenterView.getDetail(menu).setVisibility(View.VISIBLE);
    // While the detail is open, the header shows the detail title string.
    com.bridetra.platform.view.menu.MessageCenterView.getTitleView(menu).setText(menu.text("dk_message_content_title"));
    com.bridetra.platform.view.menu.MessageCenterView.getDetailTitle(menu).setText(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getTitle());
    com.bridetra.platform.view.menu.MessageCenterView.getDetailTime(menu).setText(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getTime());
    com.bridetra.platform.view.menu.MessageCenterView.getDetailContent(menu).setText(Html.fromHtml(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getContent()));

    // Source line is shown only when the source is non-null and non-empty; it is passed as the
    // argument to the localized source template.
    if ((((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getSource() != null) && (!"".equals(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getSource())))
    {
      String source = com.bridetra.platform.view.menu.MessageCenterView.getContext(menu).getString(ResourceUtil.getStringId(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), "dk_message_content_source"), ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getSource());

      com.bridetra.platform.view.menu.MessageCenterView.getDetailSource(menu).setText(source);
      com.bridetra.platform.view.menu.MessageCenterView.getDetailSource(menu).setVisibility(View.VISIBLE);
    }
    else
    {
      com.bridetra.platform.view.menu.MessageCenterView.getDetailSource(menu).setVisibility(View.GONE);
    }

    // The image appears only for a non-empty URL. UrlImageLoader fills a new ImageView, which is
    // appended to the images container.
    if ((((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getImage() != null) && (!"".equals(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getImage())))
    {
      com.bridetra.platform.util.UrlImageLoader loader = new com.bridetra.platform.util.UrlImageLoader();
      ImageView imageView = new ImageView(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu));
      loader.load(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getImage(), imageView);

      com.bridetra.platform.view.menu.MessageCenterView.getImages(menu).addView(imageView);
      com.bridetra.platform.view.menu.MessageCenterView.getImages(menu).setVisibility(View.VISIBLE);
    }
    else
    {
      // Without an image URL the whole container is hidden.
      com.bridetra.platform.view.menu.MessageCenterView.getImages(menu).setVisibility(View.GONE);
    }

    com.bridetra.platform.view.menu.MessageCenterView.showAction(menu, ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getType());
    com.bridetra.platform.view.menu.MessageCenterView.setActionData(menu, ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getData());
    // List hidden and back control shown; MessageBackClickListener handles the way back.
    com.bridetra.platform.view.menu.MessageCenterView.getListView(menu).setVisibility(View.GONE);
    com.bridetra.platform.view.menu.MessageCenterView.getBackView(menu).setVisibility(View.VISIBLE);
    // Stored before the mark-read request below, which reads it back through getMessageId.
    com.bridetra.platform.view.menu.MessageCenterView.setMessageId(menu, ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getId());
    // Setting the detail open lets both web clients switch the loading and web views; claiming is
    // reset to false for the newly opened message.
    com.bridetra.platform.view.menu.MessageCenterView.setDetailOpen(menu, true);
    com.bridetra.platform.view.menu.MessageCenterView.setClaiming(menu, false);

    // Unread message: lower the unread count and report it as read
    if ("1".equals(((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).getState()))
    {
      // For example, an unread count of 3 becomes 2. Setting the state to "2" keeps a second tap
      // on the same message from lowering the count again.
      com.bridetra.platform.view.menu.MessageCenterView.setUnread(menu, com.bridetra.platform.view.menu.MessageCenterView.getUnread(menu) - 1);
      ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(position)).setState("2");

      // The request body is built from the stored message id and an empty second argument.
      String userSession = com.bridetra.platform.config.ConfigManager.getInstance().requestBody(com.bridetra.platform.view.menu.MessageCenterView.getMessageId(menu), "");

      // Posted with request code 15 and a callback that is given the message center.
      com.bridetra.platform.g.RequestManager.getInstance().post("http://sdk.example/unionsdk/markReadMessage", 15, userSession, new EmptyMenuCallback(menu));
    }
  }
}
