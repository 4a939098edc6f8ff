// Stands in for the forum SDK's thread-page view (outside code): the thread title and page
// range over the post list, whose text links open threads, pages and forums. Pulling the list
// down asks for the previous page, its last row for the next one; a post's image view comes from
// a pool fed by the host's factory and shows its picture once loadListImages reaches its row.
// A long press on a post offers to copy its text.
package com.baidu.tiebasdk.pb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.adp.lib.pool.ObjectFactory;
import com.baidu.adp.widget.ImageView.BdImage;
import com.baidu.adp.widget.ListView.BdListPage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.adp.widget.ListView.ListViewEventListener;
import com.baidu.adp.widget.ListView.LoadMoreListener;
import com.baidu.adp.widget.ListView.PullDownListener;
import com.baidu.adp.widget.ListView.PullRefreshView;
import com.baidu.tbadk.imageManager.ImageMemoryCache;
import com.baidu.tiebasdk.data.ContentData;
import com.baidu.tiebasdk.data.PbData;
import com.baidu.tiebasdk.data.PostData;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

public class PbView extends LinearLayout {
    public final TextView title;
    public final TextView pageInfo;
    public final TextView pullHeader;
    public final TextView loadMore;
    public final BdListView list;
    private final ObjectFactory imageViewFactory;
    private final ArrayList<Object> pool = new ArrayList<Object>();
    private final ImageMemoryCache images = new ImageMemoryCache(30);
    private final ArrayList<PostData> posts = new ArrayList<PostData>();
    private LoadMoreListener loadMoreListener;
    private PullDownListener pullDownListener;
    private View.OnLongClickListener postLongClickListener;
    public ListViewEventListener eventListener;

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() { return posts.size(); }

        public Object getItem(int position) { return posts.get(position); }

        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(VERTICAL);
                TextView text = new TextView(getContext());
                text.setMovementMethod(LinkMovementMethod.getInstance());
                row.addView(text);
            }
            // A reused row gives its image view back to the pool
            while (row.getChildCount() > 1) {
                View old = row.getChildAt(1);
                row.removeViewAt(1);
                imageViewFactory.recycleView(old);
                pool.add(old);
            }
            PostData post = posts.get(position);
            SparseArray<Object> tag = new SparseArray<Object>();
            tag.put(R.id.tag_clip_board, post);
            row.setTag(tag);
            row.setOnLongClickListener(postLongClickListener);
            ((TextView) row.getChildAt(0)).setText(ContentData.build(getContext(), post.getText()));
            if (post.getImageUrl() != null) {
                Object view = pool.isEmpty() ? imageViewFactory.createView() : imageViewFactory.resetView(pool.remove(pool.size() - 1));
                ImageView image = (ImageView) imageViewFactory.wrapView(view);
                image.setTag(post.getImageUrl());
                row.addView(image, new LayoutParams(160, 120));
            }
            return row;
        }
    };

    public PbView(NewPbActivity activity, ObjectFactory imageViewFactory) {
        super(activity);
        this.imageViewFactory = imageViewFactory;
        setOrientation(VERTICAL);
        title = new TextView(activity);
        addView(title);
        pageInfo = new TextView(activity);
        addView(pageInfo);
        list = new BdListView(activity);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pullHeader = new TextView(activity);
        pullHeader.setText(R.string.tieba_pb_pull);
        list.setPullRefresh(new PullRefreshView(pullHeader) {
            public void showPullToRefresh(boolean manual) { pullHeader.setText(R.string.tieba_pb_pull); }
            public void showReleaseToRefresh() { pullHeader.setText(R.string.tieba_pb_release); }
            public void showRefreshing() { pullHeader.setText(R.string.tieba_footer_loading); }
            public void onRefresh(boolean manual) {
                if (pullDownListener != null)
                    pullDownListener.onPullDown();
            }
            public void done(boolean success) { pullHeader.setText(R.string.tieba_pb_pull); }
        });
        loadMore = new TextView(activity);
        list.setNextPage(new BdListPage() {
            public View getView() { return loadMore; }
            public void onClick() {
                if (loadMoreListener != null)
                    loadMoreListener.onLoadMore();
            }
        });
        list.setAdapter(adapter);
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) { loadMoreListener = listener; }

    public void setOnPullDownListener(PullDownListener listener) { pullDownListener = listener; }

    public void setOnPostLongClickListener(View.OnLongClickListener listener) { postLongClickListener = listener; }

    /** The post menu of a long press: copy. */
    public void showCopyDialog(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getContext()).setItems(new CharSequence[] { getContext().getString(R.string.tieba_pb_copy) }, listener).show();
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) { list.setOnScrollListener(listener); }

    public void bindPbData(PbData data) {
        title.setText(data.title);
    }

    public void showPbData(PbData data, int loadType, int position, int viewMode) {
        posts.clear();
        posts.addAll(data.getPostList());
        adapter.notifyDataSetChanged();
        loadMore.setText(data.lastPage < data.totalPages ? R.string.tieba_pb_more : R.string.tieba_pb_no_more);
        if (loadType == PbModel.LOAD_PREVIOUS) {
            list.completePullRefresh();
            list.setSelection(list.mBdListAdpter.getHeadersCount() + position);
        }
    }

    public void updateHeader(PbData data) {
        pageInfo.setText(getContext().getString(R.string.tieba_pb_pages, data.firstPage, data.lastPage, data.totalPages));
    }

    public void showLoadMoreProgress() {
        loadMore.setText(R.string.tieba_footer_loading);
    }

    public void completePullRefresh() {
        list.completePullRefresh();
    }

    /** Loads the pictures of the image views in the rows on screen, once the list is laid out. */
    public void loadListImages() {
        list.post(new Runnable() {
            public void run() {
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (!(row instanceof LinearLayout) || ((LinearLayout) row).getChildCount() < 2)
                        continue;
                    ImageView image = (ImageView) ((LinearLayout) row).getChildAt(1);
                    String url = (String) image.getTag();
                    BdImage picture = images.getImage(url);
                    if (picture == null) {
                        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(url.hashCode() | 0xff000000);
                        picture = new BdImage(bitmap);
                        images.putImage(url, picture);
                    }
                    image.setImageDrawable(picture.getDrawable());
                }
            }
        });
    }

    /** This stand-in shows no sub-post list, so there is nothing to load. */
    public void loadSubListImages() {
    }

    public void setHostMode(boolean hostOnly) {
    }

    public void stopLoading() {
        loadMore.setText(R.string.tieba_pb_more);
    }

    public void dismissPopups() {
    }

    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
