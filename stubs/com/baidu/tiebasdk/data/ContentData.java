// Stands in for the forum SDK's post content item (outside code): plain text, a link, an @name or
// a forum name. build turns a post's text into these: words with "://" are links, "@name" names a
// user and "#name#" a forum; each gets its span of the project.
package com.baidu.tiebasdk.data;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Pattern;

import unnamed.CopyNameClickListener;
import unnamed.ForumClickListener;
import unnamed.LinkClickListener;

public class ContentData {
    public static final int TEXT = 0, LINK = 1, AT = 2, FORUM = 3;
    private static final Pattern THREAD_PATH = Pattern.compile("/p/\\w+");
    private static final Pattern THREAD_PARAM = Pattern.compile("[?&]tid=\\w+");
    private final int type;
    private final String text;
    private final String link;

    public ContentData(int type, String text, String link) {
        this.type = type;
        this.text = text;
        this.link = link;
    }

    public static String getText(ContentData c) { return c.text; }
    public static String getLink(ContentData c) { return c.link; }
    public static Pattern getThreadPathPattern() { return THREAD_PATH; }
    public static Pattern getThreadParamPattern() { return THREAD_PARAM; }

    public static CharSequence build(Context context, String text) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        for (String word : text.split(" ")) {
            if (out.length() > 0)
                out.append(' ');
            int start = out.length();
            Object span = null;
            if (word.contains("://")) {
                span = new LinkClickListener(new ContentData(LINK, word, word), context);
            } else if (word.length() > 1 && word.startsWith("@")) {
                span = new CopyNameClickListener(new ContentData(AT, word, null), context);
            } else if (word.length() > 2 && word.startsWith("#") && word.endsWith("#")) {
                word = word.substring(1, word.length() - 1);
                span = new ForumClickListener(new ContentData(FORUM, word, null), context);
            }
            out.append(word);
            if (span != null)
                out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
