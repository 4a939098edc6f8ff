package unnamed;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.menu.QuestionFormView;

public class PayTypeClickListener implements View.OnClickListener {
    final QuestionFormView group;

    public PayTypeClickListener(QuestionFormView group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // The button at index QuestionFormView.getIndex(group) gets the normal background before the clicked view is
        // marked.
        Button btn = (Button) QuestionFormView.getTypes(group).getChildAt(
                QuestionFormView.getIndex(group)).findViewById(ResourceUtil.getViewId(group.context,
                "dk_btn_customer_type"));
        btn.setBackgroundResource(ResourceUtil.getDrawableId(group.context, "dk_bg_kubi_engouth"));
        // The tag must be a string list: index 0 numeric, index 1 stored via setType. A non-numeric
        // index 0 throws NumberFormatException.
        ArrayList<String> location = (ArrayList) v.getTag();
        QuestionFormView.setType(group, location.get(1));
        QuestionFormView.setIndex(group, Integer.valueOf(location.get(0).toString()).intValue());
        v.setBackgroundResource(ResourceUtil.getDrawableId(group.context, "dk_bg_other_pay_press"));
    }
}
