/*
 * Holder for one list row's text and image views; both constructors ignore their arguments and
 * leave the fields null until they are assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tiebasdk.frs.FrsAdapter;

/**
 * 
 * 列表中布局元素holder
 * 
 */
public final class ViewHolder {
    public TextView textView;
    public ImageView imageView;

	public ViewHolder(FrsAdapter data) {
        this(data, (byte)0);
    }

    private ViewHolder(FrsAdapter data, byte flag) {
    }
}
