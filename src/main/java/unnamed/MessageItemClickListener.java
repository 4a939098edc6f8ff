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
  final com.bridetra.platform.view.menu.e menu;

  public MessageItemClickListener(com.bridetra.platform.view.menu.e menu)
  {
    this.menu = menu;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    com.bridetra.platform.view.menu.e.a(menu, position);
    LinearLayout linear = (LinearLayout)view;
    int ivResourceId;
    if (1 == ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).c())
      ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.e.e(menu), "dk_message_operation");
    else
      ivResourceId = ResourceUtil.getDrawableId(com.bridetra.platform.view.menu.e.e(menu), "dk_message_system");

    ((ImageView)linear.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.e.e(menu), "dk_message_item_iv"))).setBackgroundResource(ivResourceId);
    com.bridetra.platform.view.menu.e.f(menu).setVisibility(View.VISIBLE);
    com.bridetra.platform.view.menu.e.g(menu).setText(menu.a("dk_message_content_title"));
    com.bridetra.platform.view.menu.e.h(menu).setText(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).g());
    com.bridetra.platform.view.menu.e.i(menu).setText(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).i());
    com.bridetra.platform.view.menu.e.j(menu).setText(Html.fromHtml(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).e()));

    if ((((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).h() != null) && (!"".equals(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).h())))
    {
      String source = com.bridetra.platform.view.menu.e.e(menu).getString(ResourceUtil.getStringId(com.bridetra.platform.view.menu.e.e(menu), "dk_message_content_source"), ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).h());

      com.bridetra.platform.view.menu.e.k(menu).setText(source);
      com.bridetra.platform.view.menu.e.k(menu).setVisibility(View.VISIBLE);
    }
    else
    {
      com.bridetra.platform.view.menu.e.k(menu).setVisibility(View.GONE);
    }

    if ((((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).a() != null) && (!"".equals(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).a())))
    {
      com.bridetra.platform.util.UrlImageLoader loader = new com.bridetra.platform.util.UrlImageLoader();
      ImageView imageView = new ImageView(com.bridetra.platform.view.menu.e.e(menu));
      loader.load(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).a(), imageView);

      com.bridetra.platform.view.menu.e.l(menu).addView(imageView);
      com.bridetra.platform.view.menu.e.l(menu).setVisibility(View.VISIBLE);
    }
    else
    {
      com.bridetra.platform.view.menu.e.l(menu).setVisibility(View.GONE);
    }

    com.bridetra.platform.view.menu.e.b(menu, ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).c());
    com.bridetra.platform.view.menu.e.a(menu, ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).b());
    com.bridetra.platform.view.menu.e.c(menu).setVisibility(View.GONE);
    com.bridetra.platform.view.menu.e.m(menu).setVisibility(View.VISIBLE);
    com.bridetra.platform.view.menu.e.b(menu, ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).d());
    com.bridetra.platform.view.menu.e.a(menu, true);
    com.bridetra.platform.view.menu.e.b(menu, false);

    // Unread message: lower the unread count and report it as read
    if ("1".equals(((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).f()))
    {
      com.bridetra.platform.view.menu.e.c(menu, com.bridetra.platform.view.menu.e.n(menu) - 1);
      ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(position)).e("2");

      String userSession = com.bridetra.platform.config.ConfigManager.getInstance().requestBody(com.bridetra.platform.view.menu.e.o(menu), "");

      com.bridetra.platform.g.RequestManager.getInstance().post("http://sdk.example/unionsdk/markReadMessage", 15, userSession, new EmptyMenuCallback(menu));
    }
  }
}
