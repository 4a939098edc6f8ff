/*
 * Public view references for a header (title, subtitle, count) and a footer (name, reply, date,
 * floor, bottom layout, loading bar, picture); every field starts null and is open for direct
 * assignment.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tiebasdk.view.ImagePbImageView;

public final class PbViewHolder {

	public LinearLayout headerLayout;
    public TextView titleText;
    public TextView subTitleText;
    public TextView countText;

    public LinearLayout footerLayout;
    public TextView nameText;
    public TextView replyText;
    public TextView dateText;
    public TextView floorText;
    public LinearLayout bottomLayout;
    public ProgressBar loadingBar;
    public ImagePbImageView picImage;
    
    public PbViewHolder (com.baidu.tiebasdk.pb.ImagePbAdapter activity) {
    }

}
