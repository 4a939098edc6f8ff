/*
 * View holder for one order row: a(View) looks up its eleven views by resource names, each
 * resolved through jq.a with a value from one of hr's static accessors applied to owner, then
 * attaches a ComplainClickListener to the complain button. The static getters expose these views
 * to other classes such as ComplainClickListener, and each returns null until a(View) has run on
 * that holder.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.hr;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.kt;

public class OrderDetailHolder extends kt {
    private TextView nameText;
    private TextView moneyText;
    private TextView timeText;
    private ImageView statusImage;
    private LinearLayout detailLayout;
    private TextView itemNameText;
    private TextView payNameText;
    private TextView orderNoText;
    private Button complainButton;
    private ImageView triangleImage;
    private ImageView moreImage;
    /**
     * The hr this holder belongs to; a(View) passes it to hr's static accessors when it resolves
     * each view id.
     */
    final hr owner;

    private OrderDetailHolder(hr r) {
        this.owner = r;
    }

    /**
     * Public way to build a holder for r; all view fields stay null until a(View) is called.
     */
    public OrderDetailHolder(hr r, AccessMarker marker) {
        this(r);
    }

    public static TextView getNameText(OrderDetailHolder holder) {
        return holder.nameText;
    }

    public static TextView getMoneyText(OrderDetailHolder holder) {
        return holder.moneyText;
    }

    public static TextView getTimeText(OrderDetailHolder holder) {
        return holder.timeText;
    }

    public static ImageView getStatusImage(OrderDetailHolder holder) {
        return holder.statusImage;
    }

    public static TextView getItemNameText(OrderDetailHolder holder) {
        return holder.itemNameText;
    }

    public static TextView getPayNameText(OrderDetailHolder holder) {
        return holder.payNameText;
    }

    public static TextView getOrderNoText(OrderDetailHolder holder) {
        return holder.orderNoText;
    }

    /**
     * Read by ComplainClickListener on each click to reach the button and its tag.
     */
    public static Button getComplainButton(OrderDetailHolder holder) {
        return holder.complainButton;
    }

    public static LinearLayout getDetailLayout(OrderDetailHolder holder) {
        return holder.detailLayout;
    }

    public static ImageView getMoreImage(OrderDetailHolder holder) {
        return holder.moreImage;
    }

    public static ImageView getTriangleImage(OrderDetailHolder holder) {
        return holder.triangleImage;
    }

    /**
     * Must run on the inflated row before any getter is used; every findViewById result is cast,
     * so a view of another type throws ClassCastException, and an id that is not found leaves that
     * field null.
     */
    @Override
    public void a(View paramView) {
        this.nameText = ((TextView) paramView.findViewById(jq.a(hr.c(owner), "txt_name")));
        this.moneyText = ((TextView) paramView.findViewById(jq.a(hr.d(owner), "txt_money")));
        this.timeText = ((TextView) paramView.findViewById(jq.a(hr.e(owner), "txt_time")));
        this.statusImage = ((ImageView) paramView.findViewById(jq.a(hr.f(owner), "img_status")));
        this.detailLayout = ((LinearLayout) paramView.findViewById(jq.a(hr.g(owner), "lin_detail")));
        this.itemNameText = ((TextView) paramView.findViewById(jq.a(hr.h(owner), "txt_item_name")));
        this.payNameText = ((TextView) paramView.findViewById(jq.a(hr.i(owner), "txt_pay_name")));
        this.orderNoText = ((TextView) paramView.findViewById(jq.a(hr.j(owner), "txt_order_no")));
        this.complainButton = ((Button) paramView.findViewById(jq.a(hr.k(owner), "btn_complain")));
        this.triangleImage = ((ImageView) paramView.findViewById(jq.a(hr.l(owner), "img_triangle")));
        this.moreImage = ((ImageView) paramView.findViewById(jq.a(hr.m(owner), "img_have_more")));
        // Registered last, after every field is bound; if btn_complain is not found the button is
        // null and this call throws NullPointerException.
        this.complainButton.setOnClickListener(new ComplainClickListener(this));
    }
}
