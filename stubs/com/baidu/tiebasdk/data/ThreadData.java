// Stands in for the forum SDK's thread item of a forum list (outside code): its title, whose web
// links are marked with the project's LinkSpan.
package com.baidu.tiebasdk.data;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import unnamed.LinkSpan;

public class ThreadData {
    private final ForumThread thread;

    public ThreadData(ForumThread thread) {
        this.thread = thread;
    }

    public CharSequence getTitle(Context context) {
        SpannableString title = new SpannableString(thread.title);
        int start = 0;
        for (String word : thread.title.split(" ")) {
            if (word.contains("://"))
                title.setSpan(new LinkSpan(this, context, word, word), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start += word.length() + 1;
        }
        return title;
    }
}
