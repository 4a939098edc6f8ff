/*
 * Caches one gift row's views so GiftsAdapter looks them up once per inflated row and reuses them
 * when the row is recycled.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GiftViewHolder
{
  ImageView icon;
  TextView nameText;
  TextView leftCountText;
  TextView abortTimeText;
  TextView contentText;
  Button tipButton;
  ImageView timeoutIcon;

  GiftViewHolder()
  {
  }
}
