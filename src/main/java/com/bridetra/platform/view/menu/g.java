package com.bridetra.platform.view.menu;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.PayTypeClickListener;
import unnamed.SubmitClickListener;
import unnamed.SubmitResultCallback;

/**
 * The customer-service question form: the player picks a question type, writes the question
 * (and a contact) and submits it to the platform ("question/submit").
 */
public class g extends LinearLayout {
    public Context a_3;
    private final ViewGroup types;
    private final EditText content, contact;
    private int index;
    private String type;

    public g(Context context) {
        super(context);
        a_3 = context;
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_customer_question_port"), this);
        types = (ViewGroup) findViewById(ResourceUtil.getViewId(context, "dk_customer_types"));
        content = (EditText) findViewById(ResourceUtil.getViewId(context, "dk_customer_content"));
        contact = (EditText) findViewById(ResourceUtil.getViewId(context, "dk_customer_contact"));
        findViewById(ResourceUtil.getViewId(context, "dk_customer_submit")).setOnClickListener(new SubmitClickListener(this));
    }

    /** Offers the question types, each {"id", "name"}. */
    public void a(JSONArray list) {
        types.removeAllViews();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            View child = LayoutInflater.from(a_3).inflate(ResourceUtil.getLayoutId(a_3, "dk_customer_type_item"), types, false);
            Button button = (Button) child.findViewById(ResourceUtil.getViewId(a_3, "dk_btn_customer_type"));
            ArrayList<String> tag = new ArrayList<String>();
            tag.add(String.valueOf(i));
            tag.add(item.optString("id"));
            button.setTag(tag);
            button.setText(item.optString("name"));
            button.setOnClickListener(new PayTypeClickListener(this));
            types.addView(child);
        }
    }

    public static ViewGroup a(g o) {
        return o.types;
    }

    public static int b(g o) {
        return o.index;
    }

    public static void a(g o, int index) {
        o.index = index;
    }

    public static void a(g o, String type) {
        o.type = type;
    }

    /** Whether a type is chosen and the question written; tells the player what is missing. */
    public static boolean c(g o) {
        if (o.type == null) {
            ToastUtil.showToast(o.a_3, o.a_3.getString(ResourceUtil.getStringId(o.a_3, "dk_customer_type_empty")));
            return false;
        }
        if (o.content.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(o.a_3, o.a_3.getString(ResourceUtil.getStringId(o.a_3, "dk_customer_content_empty")));
            return false;
        }
        return true;
    }

    public static EditText d(g o) {
        return o.content;
    }

    public static EditText e(g o) {
        return o.contact;
    }

    /** Sends the question, with a progress dialog until the platform answers. */
    public static void f(g o) {
        com.bridetra.platform.ui.b.c.d().a((Activity) o.a_3);
        com.bridetra.platform.ui.b.c.d().showProgress(false, o.a_3.getString(ResourceUtil.getStringId(o.a_3, "dk_customer_submitting")));
        String body = "sid=" + Uri.encode(com.bridetra.platform.util.SdkPreferences.getInstance(o.a_3).getString("91sessionId", "")) + "&type="
                + Uri.encode(o.type) + "&content=" + Uri.encode(o.content.getText().toString()) + "&contact="
                + Uri.encode(o.contact.getText().toString());
        com.bridetra.platform.g.RequestManager.getInstance().post("question/submit", 18, body, new SubmitResultCallback(o, null));
    }
}
