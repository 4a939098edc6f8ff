/*
 * Assembles the customer-service screen: a tab row over a pager that holds four pages in this
 * order: frequent questions, the question form, the player's own questions, and the introduction.
 * One "question/list" response fills everything. The types go to the form, and three arrays go
 * into the backing lists behind the adapters. The constructor loads once through a(0), and the
 * indicator calls a again when the shown tab is tapped.
 */
package com.bridetra.platform.view.menu;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bridetra.platform.adapter.CommonQuestionAdapter;
import com.bridetra.platform.adapter.IntroduceAdapter;
import com.bridetra.platform.adapter.PrivateQuestionAdapter;
import com.bridetra.platform.model.IntroduceItem;
import com.bridetra.platform.ui.question.CommonQuestion;
import com.bridetra.platform.ui.question.MyQuestion;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.page.DKTabPageIndicator;
import com.bridetra.platform.view.page.DKViewPager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Customer service in tabs: frequent questions, the question form (QuestionFormView), the player's
 * own questions with their replies, and the platform's introduction. The lists come from the
 * platform ("question/list") and are loaded again when the shown tab is tapped.
 */
public class ServiceView extends LinearLayout implements DKTabPageIndicator.a {
    /**
     * These backing lists are handed to the adapters once. fill clears and refills them in place,
     * so the adapters keep the same references.
     */
    private final ArrayList common = new ArrayList();
    private final ArrayList mine = new ArrayList();
    private final ArrayList introduce = new ArrayList();
    /**
     * Indexed by the kind used in fill, not by page. Because the form is page 1, list 1 is page 2
     * and list 2 is page 3.
     */
    private final ListView[] lists = new ListView[3];
    private final QuestionFormView form;

    public ServiceView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        DKTabPageIndicator indicator = new DKTabPageIndicator(context, com.bridetra.platform.util.DensityUtil.dipToPx(context, 120));
        DKViewPager pager = new DKViewPager(context);
        form = new QuestionFormView(context);
        for (int i = 0; i < 3; i++) {
            lists[i] = new ListView(context);
        }
        lists[0].setAdapter(new CommonQuestionAdapter(context, common));
        lists[1].setAdapter(new PrivateQuestionAdapter(context, mine));
        lists[2].setAdapter(new IntroduceAdapter(context, introduce));
        // The order of the addView calls is the page order. It must match the titles in
        // dk_customer_tabs, since tab i shows child i.
        pager.addView(lists[0]);
        pager.addView(form);
        pager.addView(lists[1]);
        pager.addView(lists[2]);
        addView(indicator);
        // Height 0 with weight 1 gives the pager all the height left under the tab row.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // The title array is looked up by name in the app's own package.
        indicator.a(pager, context.getResources().getStringArray(
                context.getResources().getIdentifier("dk_customer_tabs", "array", context.getPackageName())), this);
        // The tab number is ignored by a; this is the first load.
        a(0);
    }

    /** Loads the lists again. */
    public void a(int tab) {
        // Whatever tab is passed, the same request is sent and all lists are refilled.
        String body = "sid=" + Uri.encode(com.bridetra.platform.util.SdkPreferences.getInstance(getContext()).getString("91sessionId", ""));
        com.bridetra.platform.g.RequestManager.getInstance().post("question/list", 19, body, new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                // The server's message is put into the dk_user_request_error text.
                com.bridetra.platform.util.ToastUtil.showToast(getContext(), String.format(getContext().getString(
                        ResourceUtil.getStringId(getContext(), "dk_user_request_error")), message));
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
                JSONObject data = response.data;
                // The type buttons are rebuilt on every load, as well as the lists.
                form.setTypes(data.optJSONArray("types"));
                fill(common, data.optJSONArray("common"), 0);
                fill(mine, data.optJSONArray("mine"), 1);
                fill(introduce, data.optJSONArray("introduce"), 2);
            }

            public void onProgress(long total, long current, int opt) {
            }
        });
    }

    private void fill(ArrayList items, JSONArray list, int kind) {
        items.clear();
        // A missing key gives a null array, which leaves that list empty.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // kind picks the model: 0 CommonQuestion, 1 MyQuestion, anything else IntroduceItem.
            items.add(kind == 0 ? new CommonQuestion(item) : kind == 1 ? new MyQuestion(item) : new IntroduceItem(item));
        }
        ((android.widget.BaseAdapter) lists[kind].getAdapter()).notifyDataSetChanged();
    }
}
