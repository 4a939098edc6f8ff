// Stands in for the pay center's recharge-card page (outside code, not rebuilt here): pick the
// card type and its face value, type the card number and password; the pay server answers
// in-process (PayCenterActivity.payAnswer): a card worth the order pays it, else unpaid.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;
import com.baidu.platformsdk.pay.view.unproguard.ScreenSizeObRelativeLayout;
import com.telvavio.plus.R;

import java.util.Arrays;
import java.util.List;

import unnamed.CardTypeClickListener;
import unnamed.PairSubmitClickListener;
import unnamed.PairViewClickListener;
import unnamed.ScrollStateListener;

public class PairPanel extends ViewController {
    private String cardType;
    private Integer faceValue;
    private List<Integer> faceValues;
    private EditText numberInput;
    private EditText passwordInput;
    private LinearLayout valueRow;
    private ScrollView scroll;

    public PairPanel(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        ScreenSizeObRelativeLayout root = new ScreenSizeObRelativeLayout(activity);
        root.addView(LayoutInflater.from(activity).inflate(R.layout.bdp_paycenter_view_card, null));
        root.setOnScreenSizeChangeListener(new ScrollStateListener(this));
        numberInput = (EditText) root.findViewById(R.id.bdp_paycenter_card_number);
        passwordInput = (EditText) root.findViewById(R.id.bdp_paycenter_card_password);
        valueRow = (LinearLayout) root.findViewById(R.id.bdp_paycenter_card_values);
        scroll = (ScrollView) root.findViewById(R.id.bdp_paycenter_card_scroll);
        root.findViewById(R.id.bdp_paycenter_card_mobile).setOnClickListener(new CardTypeClickListener(this));
        root.findViewById(R.id.bdp_paycenter_card_unicom).setOnClickListener(new CardTypeClickListener(this));
        root.findViewById(R.id.bdp_paycenter_card_submit).setOnClickListener(new PairSubmitClickListener(this));
        return root;
    }

    /** Any click on the page puts the keyboard away. */
    public void onViewClicked(View v) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** One button per face value of the picked card type. */
    public void refreshList() {
        valueRow.removeAllViews();
        faceValue = null;
        for (Integer value : faceValues) {
            Button b = new Button(getContext());
            b.setText(String.valueOf(value));
            b.setTag(value);
            b.setOnClickListener(new PairViewClickListener(this));
            valueRow.addView(b);
        }
    }

    /** The face values the card type comes in. */
    public List<Integer> findItem(String type) {
        return "mobile".equals(type) ? Arrays.asList(10, 30, 50, 100) : Arrays.asList(20, 50, 100);
    }

    public void submit(String type, Integer value, String number, String password) {
        if (value == null) {
            ToastUtil.showToast(getContext(), "bdp_paycenter_tips_card_value");
        } else if (PayCenterActivity.payAnswer == PayCenterActivity.PAY_SUCCESS
                && value.intValue() >= PayCenterActivity.getOrder().getAmount()) {
            setFinishActivityCallbackResult(PayCenterActivity.PAY_SUCCESS, null, null);
        } else {
            ToastUtil.showToast(getContext(), "bdp_paycenter_tips_card_unpaid");
        }
    }

    public static void handleViewClick(PairPanel p, View v) {
        p.onViewClicked(v);
        p.faceValue = (Integer) v.getTag();
        for (int i = 0; i < p.valueRow.getChildCount(); i++) {
            p.valueRow.getChildAt(i).setSelected(p.valueRow.getChildAt(i) == v);
        }
    }

    public static void setScrollable(PairPanel p, boolean keyboardShown) {
        if (keyboardShown) {
            p.scroll.fullScroll(View.FOCUS_DOWN);
        }
    }

    public static void selectItem(PairPanel p, int viewId) {
        p.cardType = viewId == R.id.bdp_paycenter_card_mobile ? "mobile" : "unicom";
    }

    public static void setSelectedItem(PairPanel p, List<Integer> values) {
        p.faceValues = values;
    }

    public static PairPanel getPresenter(PairPanel p) {
        return p;
    }

    public static String getPairFirst(PairPanel p) {
        return p.cardType;
    }

    public static Integer getPairSecond(PairPanel p) {
        return p.faceValue;
    }

    public static EditText getFirstInput(PairPanel p) {
        return p.numberInput;
    }

    public static EditText getSecondInput(PairPanel p) {
        return p.passwordInput;
    }

    /** Card numbers have 10 to 19 digits. */
    public static boolean isFirstValid(PairPanel p, String s) {
        boolean valid = s.matches("[0-9]{10,19}");
        if (!valid) {
            ToastUtil.showToast(p.getContext(), "bdp_paycenter_tips_card_number");
        }
        return valid;
    }

    /** Card passwords have 8 to 21 digits. */
    public static boolean isSecondValid(PairPanel p, String s) {
        boolean valid = s.matches("[0-9]{8,21}");
        if (!valid) {
            ToastUtil.showToast(p.getContext(), "bdp_paycenter_tips_card_password");
        }
        return valid;
    }
}
