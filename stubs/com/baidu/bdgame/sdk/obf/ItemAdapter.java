// Stands in for the game SDK's paged list adapter (outside code, not rebuilt here): once its list
// shows the last row it asks for the next page; the page's outcome comes to LoadHandler on the
// list's thread, and the list is refreshed (DataSetNotifier) once the new rows are in.
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataSetNotifier;
import unnamed.LoadHandler;

public abstract class ItemAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    /** The most rows a page of the server holds. */
    public static final int PAGE = 10;
    private final Handler handler = new LoadHandler(this);
    List<cx> rows = new ArrayList<cx>();
    private List<cx> next;
    private boolean loading;
    private boolean end;

    /** Asks the server for the page of rows from `from` on. */
    abstract void load(int from, m callback);

    @Override
    public void onScroll(AbsListView list, int first, int visible, int total) {
        if (!loading && !end && total > 0 && first + visible >= total) {
            loading = true;
            load(rows.size(), (code, msg, page) -> {
                next = code == 0 ? ((cp) page).records : null;
                handler.sendEmptyMessage(code == 0 ? 0 : 1);
            });
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView list, int state) {
    }

    /** The next page came: a short page is the last one. */
    public static void handleLoadSuccess(ItemAdapter a) {
        a.loading = false;
        a.end = a.next.size() < PAGE;
        a.rows.addAll(a.next);
        a.handler.post(new DataSetNotifier(a));
    }

    /** No page came: the list stops asking. */
    public static void handleLoadFailure(ItemAdapter a) {
        a.loading = false;
        a.end = true;
    }
}
