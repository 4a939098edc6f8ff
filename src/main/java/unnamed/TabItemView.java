package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.page.DKTabPageIndicator;

public class TabItemView extends TextView {
    final DKTabPageIndicator indicator;
    private int tabIndex;

    public TabItemView(DKTabPageIndicator indicator,Context context) {
        // The style comes from the vpiTabPageIndicatorStyle attribute, resolved by ResourceUtil.getAttrId against
        // this context.
        super(context, null, ResourceUtil.getAttrId(context, "vpiTabPageIndicatorStyle"));
        this.indicator = indicator;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    /**
     * tabIndex stays 0 until this is called.
     */
    public static void setTabIndex(TabItemView view, int index) {
        view.tabIndex = index;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Clamp the tab to the indicator's maximum width
        if (DKTabPageIndicator.d(indicator) > 0 && getMeasuredWidth() > DKTabPageIndicator.d(indicator)) {
            // A maximum of 0 or less turns the clamp off; a 300 px tab with a maximum of 200 is
            // remeasured at exactly 200.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(DKTabPageIndicator.d(indicator), View.MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
