/*
 * Builds the question form from one inflated layout, fills its row of type buttons from a JSON
 * array, and posts the chosen type, the question text and the contact to "question/submit". The
 * button listeners and the result callback created here reach the form only through its static
 * accessors, so type, index and the two text fields are the state they share. setTypes must run
 * before any type can be picked. isComplete holds every check, and submit itself checks nothing
 * before it sends.
 */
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
public class QuestionFormView extends LinearLayout {
    /**
     * Public so the static helpers can read it for toasts and strings; submit casts it to
     * Activity, so the form needs an Activity as its context there.
     */
    public Context context;
    private final ViewGroup types;
    private final EditText content, contact;
    /**
     * Position of the chosen type button, changed only through setIndex.
     */
    private int index;
    /**
     * The chosen type's "id". It stays null until setType is called, and isComplete treats null as
     * no type chosen.
     */
    private String type;

    public QuestionFormView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_customer_question_port"), this);
        types = (ViewGroup) findViewById(ResourceUtil.getViewId(context, "dk_customer_types"));
        content = (EditText) findViewById(ResourceUtil.getViewId(context, "dk_customer_content"));
        contact = (EditText) findViewById(ResourceUtil.getViewId(context, "dk_customer_contact"));
        // SubmitClickListener gets this form and reaches it through the static methods below.
        findViewById(ResourceUtil.getViewId(context, "dk_customer_submit")).setOnClickListener(new SubmitClickListener(this));
    }

    /** Offers the question types, each {"id", "name"}. */
    public void setTypes(JSONArray list) {
        // Clearing first makes each reload replace the buttons instead of adding a second set.
        types.removeAllViews();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // Inflated with attachToRoot false so the item takes the row's layout params but is
            // added only once, by addView below.
            View child = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_customer_type_item"), types, false);
            Button button = (Button) child.findViewById(ResourceUtil.getViewId(context, "dk_btn_customer_type"));
            // The tag holds two strings, the position and the type id. For example, the third item
            // {"id":"7","name":"Bill"} gets tag ["2","7"] and the label "Bill".
            ArrayList<String> tag = new ArrayList<String>();
            tag.add(String.valueOf(i));
            tag.add(item.optString("id"));
            button.setTag(tag);
            button.setText(item.optString("name"));
            button.setOnClickListener(new PayTypeClickListener(this));
            types.addView(child);
        }
    }

    public static ViewGroup getTypes(QuestionFormView o) {
        return o.types;
    }

    public static int getIndex(QuestionFormView o) {
        return o.index;
    }

    public static void setIndex(QuestionFormView o, int index) {
        o.index = index;
    }

    public static void setType(QuestionFormView o, String type) {
        o.type = type;
    }

    /** Whether a type is chosen and the question written; tells the player what is missing. */
    public static boolean isComplete(QuestionFormView o) {
        if (o.type == null) {
            ToastUtil.showToast(o.context, o.context.getString(ResourceUtil.getStringId(o.context, "dk_customer_type_empty")));
            return false;
        }
        // Trimming makes a question of only spaces count as empty. The contact is never checked
        // and may be left blank.
        if (o.content.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(o.context, o.context.getString(ResourceUtil.getStringId(o.context, "dk_customer_content_empty")));
            return false;
        }
        return true;
    }

    public static EditText getContent(QuestionFormView o) {
        return o.content;
    }

    public static EditText getContact(QuestionFormView o) {
        return o.contact;
    }

    /** Sends the question, with a progress dialog until the platform answers. */
    public static void submit(QuestionFormView o) {
        com.bridetra.platform.ui.b.c.d().a((Activity) o.context);
        com.bridetra.platform.ui.b.c.d().showProgress(false, o.context.getString(ResourceUtil.getStringId(o.context, "dk_customer_submitting")));
        // Each value goes through Uri.encode so an "&" or "=" in the text cannot split the fields,
        // e.g. content "a&b" is sent as "a%26b". The session id is read from "91sessionId", with
        // an empty string when none is stored.
        String body = "sid=" + Uri.encode(com.bridetra.platform.util.SdkPreferences.getInstance(o.context).getString("91sessionId", "")) + "&type="
                + Uri.encode(o.type) + "&content=" + Uri.encode(o.content.getText().toString()) + "&contact="
                + Uri.encode(o.contact.getText().toString());
        // Posted as request type 18, with the answer going to SubmitResultCallback for this form.
        com.bridetra.platform.g.RequestManager.getInstance().post("question/submit", 18, body, new SubmitResultCallback(o, null));
    }
}
