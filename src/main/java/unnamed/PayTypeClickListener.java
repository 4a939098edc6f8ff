package unnamed;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.menu.g;

public class PayTypeClickListener implements View.OnClickListener {
    final g group;

    public PayTypeClickListener(g group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // The button at index g.b(group) gets the normal background before the clicked view is
        // marked.
        Button btn = (Button) g.a(group).getChildAt(
                g.b(group)).findViewById(ResourceUtil.getViewId(group.a_3,
                "dk_btn_customer_type"));
        btn.setBackgroundResource(ResourceUtil.getDrawableId(group.a_3, "dk_bg_kubi_engouth"));
        // The tag must be a string list: index 0 numeric, index 1 stored via g.a. A non-numeric
        // index 0 throws NumberFormatException.
        ArrayList<String> location = (ArrayList) v.getTag();
        g.a(group, location.get(1));
        g.a(group, Integer.valueOf(location.get(0).toString()).intValue());
        v.setBackgroundResource(ResourceUtil.getDrawableId(group.a_3, "dk_bg_other_pay_press"));
    }
}
