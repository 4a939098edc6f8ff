// Stands in for the forum SDK's thread-page view (outside code): the thread title and page
// range over the post list, whose text links open threads, pages and forums. Pulling the list
// down asks for the previous page, its last row for the next one; a post's image view comes from
// a pool fed by the host's factory and shows its picture once loadListImages reaches its row.
// A long press on a post offers to copy its text, a tap shows its sub-posts; buttons go to the host.
package com.baidu.tiebasdk.pb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.baidu.tbadk.widget.richText.OnImageClickListener;
import com.baidu.tbadk.imageManager.ImageMemoryCache;
import com.baidu.tiebasdk.data.ContentData;
import com.baidu.tiebasdk.data.PbData;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.data.SubPbData;
import com.baidu.tiebasdk.frs.FrsActivity;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

public class PbView extends LinearLayout {
    public final TextView title;
    public final TextView pageInfo;
    public final TextView pullHeader;
    public final TextView loadMore;
    public final BdListView list;
    public final TextView headerBar, guide, replyBar, subLoadMore, subReply;
    public final LinearLayout moreMenu, skipRow, editor, subPanel;
    public final EditText pageEdit, replyEdit, subEdit;
    public final ImageButton camera;
    public final ListView subList;
    public DialogInterface.OnClickListener imageSourceListener;
    public OnImageClickListener imageClickListener;
    private final View.OnClickListener click;
    private final ObjectFactory imageViewFactory;
    private final ArrayList<Object> pool = new ArrayList<Object>();
    private final ImageMemoryCache images = new ImageMemoryCache(30);
    private LoadMoreListener loadMoreListener;
    private PullDownListener pullDownListener;
    private View.OnLongClickListener postLongClickListener;
    public ListViewEventListener eventListener;

    private final PostAdapter adapter = new PostAdapter(), subAdapter = new PostAdapter();

    private final View.OnClickListener imageClick = new View.OnClickListener() {
        public void onClick(View image) {
            imageClickListener.onImageClick((String) image.getTag(), 0);
        }
    };

    private class PostAdapter extends BaseAdapter {
        final ArrayList<PostData> posts = new ArrayList<PostData>();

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
            if (this == adapter) {
                tag.put(R.id.tag_load_sub_data, post);
                tag.put(R.id.tag_load_sub_view, row);
                row.setId(R.id.reply);
                row.setOnClickListener(click);
            }
            ((TextView) row.getChildAt(0)).setText(ContentData.build(getContext(), post.getText()));
            if (post.getImageUrl() != null) {
                Object view = pool.isEmpty() ? imageViewFactory.createView() : imageViewFactory.resetView(pool.remove(pool.size() - 1));
                ImageView image = (ImageView) imageViewFactory.wrapView(view);
                image.setTag(post.getImageUrl());
                row.addView(image, new LayoutParams(160, 120));
                image.setOnClickListener(imageClick);
            }
            return row;
        }
    }

    public PbView(NewPbActivity activity, ObjectFactory imageViewFactory, View.OnClickListener click) {
        super(activity);
        this.imageViewFactory = imageViewFactory;
        this.click = click;
        setOrientation(VERTICAL);
        LinearLayout bar = row(this);
        button(bar, R.id.pb_title_back, R.string.tieba_pb_back);
        title = new TextView(activity);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button(bar, R.id.pb_title_forum, R.string.tieba_pb_forum);
        button(bar, R.id.pb_title_host, R.string.tieba_pb_host);
        button(bar, R.id.pb_title_more, R.string.tieba_pb_more_menu);
        moreMenu = row(this);
        button(moreMenu, R.id.share_layout, R.string.tieba_pb_share);
        button(moreMenu, R.id.skip_layout, R.string.tieba_pb_skip);
        button(moreMenu, R.id.reverse_layout, R.string.tieba_pb_reverse);
        skipRow = row(this);
        pageEdit = edit(skipRow);
        pageEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        button(skipRow, R.id.dialog_button_ok, android.R.string.ok);
        button(skipRow, R.id.dialog_button_cancel, android.R.string.cancel);
        dismissPopups();
        LinearLayout info = row(this);
        pageInfo = new TextView(activity);
        info.addView(pageInfo, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        headerBar = button(info, R.id.pb_list_header_bar, 0);
        replyBar = button(info, NO_ID, R.string.tieba_pb_reply_bar);
        // Shown over the page until tapped once
        guide = button(null, R.id.pb_new_guide, R.string.tieba_pb_guide);
        guide.setBackgroundColor(0xFFFFF3B0);
        if (activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("had_shown_pb_guide", false))
            hideGuide();
        list = new BdListView(activity);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        subPanel = new LinearLayout(activity);
        subPanel.setOrientation(VERTICAL);
        subPanel.setVisibility(GONE);
        addView(subPanel, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        subList = new ListView(activity);
        subList.setAdapter(subAdapter);
        subPanel.addView(subList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout subBar = row(subPanel);
        subEdit = edit(subBar);
        button(subBar, R.id.sub_pb_button_at, 0).setText("@");
        subReply = button(subBar, NO_ID, R.string.tieba_write_post);
        subLoadMore = button(subBar, NO_ID, R.string.tieba_pb_more);
        button(subBar, R.id.sub_pb_buttom_layout, R.string.tieba_close);
        editor = row(this);
        editor.setVisibility(GONE);
        replyEdit = edit(editor);
        camera = new ImageButton(activity);
        camera.setId(R.id.pb_button_camera);
        camera.setOnClickListener(click);
        camera.setBackgroundResource(android.R.drawable.ic_menu_camera);
        editor.addView(camera, new LayoutParams(64, 64));
        button(editor, R.id.pb_button_at, 0).setText("@");
        button(editor, R.id.pb_reply_post, R.string.tieba_write_post);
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

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        parent.addView(row);
        return row;
    }

    private EditText edit(LinearLayout parent) {
        EditText edit = new EditText(getContext());
        parent.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return edit;
    }

    private TextView button(LinearLayout parent, int id, int text) {
        TextView button = new TextView(getContext());
        button.setId(id);
        if (text != 0)
            button.setText(text);
        button.setPadding(8, 0, 8, 0);
        button.setOnClickListener(click);
        if (parent != null)
            parent.addView(button);
        return button;
    }

    public View getLoadMoreView() { return loadMore; }

    public View getReplyBar() { return replyBar; }

    public View getSubPbReplyButton() { return subReply; }

    public View getSubPbLoadMoreView() { return subLoadMore; }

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
        headerBar.setText(data.getForum().getName());
    }

    public void showPbData(PbData data, int loadType, int position, int viewMode) {
        adapter.posts.clear();
        adapter.posts.addAll(data.getPostList());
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

    public void showLoading() { showLoadMoreProgress(); }

    public void loadListImages() { loadImages(list); }

    public void loadSubListImages() { loadImages(subList); }

    /** Loads the pictures of the image views in the rows on screen, once the list is laid out. */
    private void loadImages(final AbsListView list) {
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

    public void setHostMode(boolean hostOnly) {
    }

    public void stopLoading() {
        loadMore.setText(R.string.tieba_pb_more);
    }

    public void dismissPopups() {
        moreMenu.setVisibility(GONE);
        skipRow.setVisibility(GONE);
    }

    public void showMoreMenu(int viewMode) { moreMenu.setVisibility(VISIBLE); }

    public void showSkipPageDialog(PbData pages) {
        pageEdit.setText("");
        skipRow.setVisibility(VISIBLE);
    }

    /** The page typed (1 at least), -1 when none is. */
    public int getSelectedPage() {
        return pageEdit.length() == 0 ? -1 : Math.max(1, Integer.parseInt(pageEdit.getText().toString()));
    }

    public void openForum(int from) { FrsActivity.startAcitivity(getContext(), headerBar.getText().toString(), null); }

    public void hideGuide() { guide.setVisibility(GONE); }

    public boolean isEditorVisible() { return editor.getVisibility() == VISIBLE; }

    /** Shows the editor, typing in its edit, or the reply bar. */
    public void setEditorVisible(boolean visible) {
        editor.setVisibility(visible ? VISIBLE : GONE);
        replyBar.setVisibility(visible ? GONE : VISIBLE);
        if (visible)
            replyEdit.requestFocus();
        else
            hideKeyboard();
    }

    /** Up while the editor's edit has the focus. */
    public boolean isKeyboardShown() { return replyEdit.hasFocus(); }

    public void hideKeyboard() { replyEdit.clearFocus(); }

    /** Asks for the reply's picture from the camera (0) or the album (1). */
    public void showImageSourceDialog() {
        new AlertDialog.Builder(getContext()).setItems(R.array.tieba_pb_image_sources, imageSourceListener).show();
    }

    /** Shows the reply's picture (null: none) on the camera button, kept as its tag. */
    public void setWriteImage(Bitmap bitmap) {
        camera.setTag(bitmap);
        camera.setImageBitmap(bitmap);
    }

    public View getImageView(String url) { return list.findViewWithTag(url); }

    /** Shows the post's sub-posts, and their editor, in the list's place. */
    public void showSubPb(boolean reply, SubPbData data, String user, View anchor, Object extra) {
        list.setVisibility(GONE);
        subPanel.setVisibility(VISIBLE);
        subReply.setTag(data.post.getId());
        showSubPbData(data, extra);
    }

    public void showSubPbData(SubPbData data, Object extra) {
        subAdapter.posts.clear();
        subAdapter.posts.addAll(data.posts);
        subAdapter.notifyDataSetChanged();
        subLoadMore.setVisibility(data.posts.size() < data.total ? VISIBLE : GONE);
    }

    public void showSubPbLoadMore() { subLoadMore.setText(R.string.tieba_footer_loading); }

    public void stopSubPbLoading() { subLoadMore.setText(R.string.tieba_pb_more); }

    public void closeSubPb() {
        subPanel.setVisibility(GONE);
        list.setVisibility(VISIBLE);
    }

    public void showToast(String text) {
        if (text != null)
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
