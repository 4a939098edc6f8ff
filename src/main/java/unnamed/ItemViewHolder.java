/*
 * Groups the four child views of one list row: name, price and count text, plus an icon.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder {
    TextView nameView;
    TextView priceView;
    TextView countView;
    ImageView iconView;

    ItemViewHolder() {
    }
}
