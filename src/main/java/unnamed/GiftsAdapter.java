/*
 * Supplies rows for the gifts list; the count is the size of GiftsView's gift list. Each row is
 * inflated once from a landscape or portrait layout, and its views are cached in a GiftViewHolder
 * tag. On every call the row is rebound with the icon, deadline, remaining count, content and name
 * of the gift at that position. Last comes the row's control: a timeout icon for expired gifts,
 * otherwise an open or download button chosen by whether the helper package is installed at the
 * required version.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.ResourceUtil;

public class GiftsAdapter extends BaseAdapter
{
  final com.bridetra.platform.view.menu.GiftsView menu;

  public GiftsAdapter(com.bridetra.platform.view.menu.GiftsView menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public int getCount()
  {
    return com.bridetra.platform.view.menu.GiftsView.getGifts(menu).size();
  }

  @Override
  public Object getItem(int position)
  {
    // Returns the boxed position, not the gift; to get a gift, index GiftsView's list directly.
    return Integer.valueOf(position);
  }

  @Override
  public long getItemId(int position)
  {
    // Ids equal positions, so an id names a slot rather than a particular gift.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    GiftViewHolder holder = null;
    if (convertView == null)  {
      holder = new GiftViewHolder();

      // Orientation is read only when a row is first inflated; a recycled row keeps the layout it
      // was created with.
      if (SdkContext.getInstance().isLandscape() == true) {
        convertView = LayoutInflater.from(com.bridetra.platform.view.menu.GiftsView.getContext(menu)).inflate(
                ResourceUtil.getLayoutId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_lv_item_landscape"), null);

      } else {
        convertView = LayoutInflater.from(com.bridetra.platform.view.menu.GiftsView.getContext(menu)).inflate(
                ResourceUtil.getLayoutId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_lv_item_portrait"), null);
      }

      holder.icon = ((ImageView)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_iv")));

      holder.timeoutIcon = ((ImageView)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_timeout")));

      holder.nameText = ((TextView)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_name")));

      holder.leftCountText = ((TextView)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_leftcount")));

      holder.abortTimeText = ((TextView)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_aborttime")));

      holder.contentText = ((TextView)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_content")));

      holder.tipButton = ((Button)convertView.findViewById(ResourceUtil.getViewId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_gifts_item_tipbutton")));

      // Tag stores the holder so the recycle branch recovers the views without repeating the
      // findViewById lookups.
      convertView.setTag(holder);
    }
    else
    {
      holder = (GiftViewHolder)convertView.getTag();
    }

    // Every row gets the same icon from the view, whatever the gift.
    holder.icon.setImageDrawable(menu.getGiftIcon());
    holder.abortTimeText.setText(((com.bridetra.platform.ui.a.GiftItem)com.bridetra.platform.view.menu.GiftsView.getGifts(menu).get(position)).getDeadline());
    holder.leftCountText.setText(((com.bridetra.platform.ui.a.GiftItem)com.bridetra.platform.view.menu.GiftsView.getGifts(menu).get(position)).getLeft());
    holder.contentText.setText(((com.bridetra.platform.ui.a.GiftItem)com.bridetra.platform.view.menu.GiftsView.getGifts(menu).get(position)).getContent());
    holder.nameText.setText(((com.bridetra.platform.ui.a.GiftItem)com.bridetra.platform.view.menu.GiftsView.getGifts(menu).get(position)).getName());

    // Only a timeout value of exactly "1" marks the gift expired; any other value, including null,
    // takes the else branch.
    if ("1".equals(((com.bridetra.platform.ui.a.GiftItem)com.bridetra.platform.view.menu.GiftsView.getGifts(menu).get(position)).getTimeout()))
    {
      holder.timeoutIcon.setVisibility(View.VISIBLE);
      // Expired rows hide the button, so neither the open nor the download listener can be reached
      // from them.
      holder.tipButton.setVisibility(View.GONE);
    }
    else
    {
      holder.timeoutIcon.setVisibility(View.GONE);

      // Checked on every bind, so a helper installed while the list is open turns download rows
      // into open rows at the next redraw.
      if (PackageUtil.isInstalled(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "com.bridetra.game.helper", com.bridetra.platform.view.menu.GiftsView.getHelperVersion(menu)))
      {
        holder.tipButton.setText(menu.text("dk_gifts_item_open"));
        holder.tipButton.setVisibility(View.VISIBLE);
        // Both branches set a listener, because a recycled row may still carry the other branch's
        // listener.
        holder.tipButton.setOnClickListener(com.bridetra.platform.view.menu.GiftsView.getOpenListener(menu));
      }
      else
      {
        holder.tipButton.setText(com.bridetra.platform.view.menu.GiftsView.getDownloadText(menu));
        holder.tipButton.setVisibility(View.VISIBLE);
        // The download listener is shared by all rows; its percent check stops a second download
        // starting while one is in progress.
        holder.tipButton.setOnClickListener(com.bridetra.platform.view.menu.GiftsView.getDownloadListener(menu));
      }
    }

    return convertView;
  }
}
