// Stands in for the forum SDK's image-wall screen (outside code). It shows 30 images of the forum
// named by the "name" extra a page, loads their images, and keeps a sliding sidebar whose like
// button changes the user's forums; closing the sidebar after such a change reloads the wall.
package com.baidu.tiebasdk.frs;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.baidu.adp.widget.ImageView.BdImage;
import com.baidu.tbadk.imageManager.ImageMemoryCache;
import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.model.LoadResult;
import com.baidu.tiebasdk.view.ImageViewDrawer;
import com.slidingmenu.lib.app.SlidingActivityHelper;
import com.telvavio.plus.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FooterState;
import unnamed.FrsImageDataCallback;
import unnamed.FrsImageSidebarReceiver;
import unnamed.ImageLoadCallback;
import unnamed.SidebarCloseListener;

public class FrsImageActivity extends Activity {
    public static final String ACTION_SIDEBAR = "com.baidu.tiebasdk.SIDEBAR";
    public FrsImageView mView;
    public Rect mRect = new Rect();
    public boolean mIsPullDownRefrest;
    public boolean isSidebarChange;
    public int mAddSearch, mCurrentIndex, mCurrentPage;
    public String mForumName;
    public ImageForumModel mImageForumModel;
    public SidebarModel mSidebarModel = new SidebarModel();
    public FooterState mFooterState;
    private boolean mLoading;
    private final SlidingActivityHelper mHelper = new SlidingActivityHelper(this);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageMemoryCache mImageCache = new ImageMemoryCache(60);
    private final FrsLoadCallback mLoadCallback = new FrsImageDataCallback(this);
    private final ImageLoadCallback mImageCallback = new ImageLoadCallback(this);
    private FrsImageSidebarReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper.onCreate(savedInstanceState);
        mForumName = getIntent().getStringExtra("name");
        mAddSearch = getIntent().getIntExtra("add_search", 0);
        mView = new FrsImageView(this);
        setContentView(mView);
        mHelper.setBehindContentView(mView.sidebar);
        mHelper.getSlidingMenu().setOnClosedListener(new SidebarCloseListener(this));
        mReceiver = new FrsImageSidebarReceiver(this);
        registerReceiver(mReceiver, new IntentFilter(ACTION_SIDEBAR), RECEIVER_NOT_EXPORTED);
        mView.updateSidebar(mSidebarModel);
        updateLike();
        mView.likeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ArrayList<String> liked = TiebaSdkApp.getInstance().likedForums;
                if (!liked.remove(mForumName))
                    liked.add(mForumName);
                updateLike();
                isSidebarChange = true;
            }
        });
        mView.footer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mFooterState == FooterState.NORMAL)
                    startListTask(mCurrentPage + 1);
            }
        });
        mView.prePage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startListTask(mCurrentPage - 1);
            }
        });
        startListTask(1);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    public com.slidingmenu.lib.SlidingMenu getSlidingMenu() {
        return mHelper.getSlidingMenu();
    }

    private void updateLike() {
        mView.likeButton.setText(TiebaSdkApp.getInstance().likedForums.contains(mForumName) ? R.string.tieba_unlike : R.string.tieba_like);
    }

    /** Asks the forum server for a page; the answer arrives on the main thread. */
    public void startListTask(final int page) {
        if (mLoading)
            return;
        mLoading = true;
        mLoadCallback.onStart();
        mHandler.post(new Runnable() {
            public void run() {
                LoadResult info = new LoadResult();
                JSONObject data = ImageForumModel.request(mForumName, page, info);
                try {
                    if (data != null)
                        mImageForumModel = new ImageForumModel(data);
                } catch (JSONException e) {
                    data = null;
                }
                mLoadCallback.onComplete(page, data, info);
            }
        });
    }

    public void OnReceiveData(String state) {
        if ("done".equals(state))
            mLoading = false;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the first 30 images; each one's picture arrives 50 ms later. */
    public void setData(ArrayList<String> images) {
        for (int i = 0; i < images.size() && i < 30; i++) {
            final String url = images.get(i);
            mView.getWaterfallView().addItem(new ImageViewDrawer(this, mImageCache, url), 120);
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // No download happens in this stub: each picture is an 8x8 bitmap filled with
                    // an opaque color taken from the URL's hash code, whereas the SDK's image wall
                    // shows the image fetched from that URL.
                    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(url.hashCode() | 0xff000000);
                    BdImage image = new BdImage(bitmap);
                    mImageCache.putImage(url, image);
                    mImageCallback.imageLoaded(image, url, false);
                }
            }, 50);
        }
    }

    public void setFooter(FooterState state) {
        mFooterState = state;
        mView.footer.setVisibility(state == FooterState.GONE ? View.GONE : View.VISIBLE);
        switch (state) {
        case NORMAL:
            mView.footer.setText(R.string.tieba_footer_more);
            break;
        case LOADING:
            mView.footer.setText(R.string.tieba_footer_loading);
            break;
        case NO_ITEM:
            mView.footer.setText(R.string.tieba_footer_no_item);
            break;
        default:
            mView.footer.setText(R.string.tieba_footer_last);
        }
    }

    public void addPrePage() {
        mView.prePage.setVisibility(View.VISIBLE);
    }

    public void removePrePage() {
        mView.prePage.setVisibility(View.GONE);
    }
}
