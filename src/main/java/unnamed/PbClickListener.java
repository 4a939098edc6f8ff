/*
 * Routes each click on the thread page of a NewPbActivity to an action on its view (mView), thread
 * model (mPbModel) or sub-reply model (mSubPbModel). Four views are matched by identity first; any
 * other click is matched by view id against resource ids looked up by name, in an if-else chain
 * where the first match wins. Several branches dismiss popups before acting, and some record a
 * StatService event only when SdkConfig has statistics enabled.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.mobstat.StatService;
import com.baidu.tiebasdk.SdkConfig;
import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.data.SubPbData;
import com.baidu.tiebasdk.frs.FrsActivity;
import com.baidu.tiebasdk.pb.NewPbActivity;
import com.baidu.tiebasdk.util.TiebaLog;
import com.baidu.tiebasdk.write.AtListActivity;
import com.baidu.tiebasdk.write.WriteImageActivity;

public final class PbClickListener implements View.OnClickListener {

    private NewPbActivity activity;

    public PbClickListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View view) {

        // Identity checks run before any id lookup, so these four views are handled here even if
        // their ids also match a later branch.
        if (view == this.activity.mView.getLoadMoreView()) {
            // The progress indicator appears only when loadNextPage returns true.
            if (this.activity.mPbModel.loadNextPage(true)) {
            	this.activity.mView.showLoadMoreProgress();
            }
        } else if (view == this.activity.mView.getReplyBar()) {
        	this.activity.mView.setEditorVisible(true);
        } else if (view == this.activity.mView.getSubPbReplyButton()) {
            // This button carries the post id as its tag, which must be a String.
            String postId = (String) view.getTag();
            this.activity.postSubPbReply(postId);
        } else if (view == this.activity.mView.getSubPbLoadMoreView()) {
            if (this.activity.mSubPbModel.loadMore()) {
            	this.activity.mView.showSubPbLoadMore();
            }
        } else {
            // Resource ids are looked up by name on each click, one lookup per branch tested,
            // until one matches.
            int id = view.getId();
            if (id == TiebaSDK.getResIdByName(this.activity, "pb_title_back")) {
            	this.activity.closeActivity();
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_title_forum")) {
            	this.activity.mView.openForum(0);
                if (SdkConfig.getInstance().isStatEnabled()) {
                    StatService.onEvent(this.activity, "pb_header_forum_name", "pbclick", 1);
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_title_more")) {
            	// The menu is built for the model's current view mode.
            	this.activity.mView.showMoreMenu(this.activity.mPbModel.getViewMode());
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_title_host")) {
            	// Here and for reverse order, the loading indicator is shown right after the model
            	// setting changes.
            	this.activity.mPbModel.toggleHostMode();
            	this.activity.mView.showLoading();
                if (SdkConfig.getInstance().isStatEnabled()) {
                    StatService.onEvent(this.activity, "pb_set_host", "pbclick", 1);
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "share_layout")) {
            	this.activity.mView.dismissPopups();
            	this.activity.mPbModel.share();
            } else if (id == TiebaSDK.getResIdByName(this.activity, "skip_layout")) {
            	this.activity.mView.dismissPopups();
                // Without page data only the popups close, yet the statistics event below is still
                // sent.
                if (this.activity.mPbModel.getPageData() != null) {
                	this.activity.mView.showSkipPageDialog(this.activity.mPbModel.getPageData());
                }
                if (SdkConfig.getInstance().isStatEnabled()) {
                    StatService.onEvent(this.activity, "pb_skip_page", "pbclick", 1);
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "reverse_layout")) {
            	this.activity.mView.dismissPopups();
            	this.activity.mPbModel.toggleReverse();
                this.activity.mView.showLoading();
                if (SdkConfig.getInstance().isStatEnabled()) {
                    StatService.onEvent(this.activity, "pb_set_desc", "pbclick", 1);
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "mark_layout")) {
            	// Both prompt texts are passed as string resource ids found by name, along with a
            	// label for where the click came from.
            	this.activity.showDownLoadDialog(TiebaSDK.getStringIdByName(this.activity, "download_tieba_full_from_mark"), TiebaSDK.getStringIdByName(this.activity, "start_full_tieba_from_mark"), "mark_click");
            } else if (id == TiebaSDK.getResIdByName(this.activity, "dialog_button_ok")) {
            	this.activity.mView.dismissPopups();
                // A negative selected page skips the load, so the dialog just closes.
                if (this.activity.mView.getSelectedPage() >= 0) {
                	this.activity.mPbModel.loadPage(this.activity.mView.getSelectedPage());
                	this.activity.mView.showLoading();
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "dialog_button_cancel")) {
            	this.activity.mView.dismissPopups();

            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_reply_post")) {
                // Replying to the thread needs loaded thread data.
                if (this.activity.mPbModel.getPbData() != null) {
                    this.activity.postPbReply();
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "reply") ||
                    			id == TiebaSDK.getResIdByName(this.activity, "sub_pb_more") ||
                    				id == TiebaSDK.getResIdByName(this.activity, "sub_pb_item")) {
                // Any exception in this block, such as a tag that is not a SparseArray, is caught
                // and logged under this class's name.
                try {
                    if (this.activity.mPbModel.getPbData() != null) {
                    	this.activity.mView.dismissPopups();
                        // The tag is a SparseArray keyed by resource ids, holding the post and the
                        // view to expand under it.
                        SparseArray tags = (SparseArray)view.getTag();
                        PostData postData =
                        	(PostData)tags.get(TiebaSDK.getResIdByName
                                	(this.activity, "tag_load_sub_data"));
                        View subPBView =
                            (View)tags.get(TiebaSDK.getResIdByName
                                	(this.activity, "tag_load_sub_view"));
                        // Both tag entries are required; the sub-reply model is pointed at this
                        // thread and post and starts loading before the panel is shown.
                        if (postData != null && subPBView != null) {
                        	SubPbData subPBData = this.activity.mPbModel.getSubPbData(postData);
                            this.activity.mSubPbModel.setThreadId(this.activity.mPbModel.getThreadId());
                            this.activity.mSubPbModel.setPostId(postData.getId());
                            this.activity.mSubPbModel.load();
                            // The three views open the panel differently: reply passes true with
                            // no name, an item passes true with the name from its
                            // tag_photo_username entry, and the more link passes false.
                            if (view.getId() ==
                            	TiebaSDK.getResIdByName(this.activity, "reply")) {
                            	this.activity.mView.showSubPb(true, subPBData, null, subPBView, this.activity.mPbModel.getPbData().getExtraInfo());
                            } else if (view.getId() ==
                            	TiebaSDK.getResIdByName(this.activity, "sub_pb_item")) {
                                String name =
                                    (String)((SparseArray)view.getTag()).get(
                                    	TiebaSDK.getResIdByName
                                    		(this.activity, "tag_photo_username"));
                                this.activity.mView.showSubPb(true, subPBData, name, subPBView, this.activity.mPbModel.getPbData().getExtraInfo());
                            } else {
                            	this.activity.mView.showSubPb(false, subPBData, null, subPBView, this.activity.mPbModel.getPbData().getExtraInfo());
                            }
                        }
                    }
                } catch (Exception e) {
                    TiebaLog.e(getClass().getName(), "onClick", e.toString());
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_button_camera") || id == TiebaSDK.getResIdByName(this.activity, "pb_button_camera1")) {
                // The keyboard state is saved in isShowKeyboard before another screen or dialog
                // opens, here and in the two @ branches below.
                this.activity.isShowKeyboard = this.activity.mView.isKeyboardShown();
                ImageButton button = (ImageButton)view;
                Bitmap bitmap = null;
                // An untagged button opens the image source dialog; a tagged one must hold a
                // Bitmap, which goes to WriteImageActivity with request code 12003.
                if (button.getTag() == null) {
                	this.activity.mView.showImageSourceDialog();
                } else {
                    bitmap = (Bitmap)button.getTag();
                    WriteImageActivity.startActivityForResult(this.activity, bitmap, 12003);
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_button_at") || id == TiebaSDK.getResIdByName(this.activity, "pb_button_at1")) {
                this.activity.isShowKeyboard = this.activity.mView.isKeyboardShown();
                // The main editor's @ buttons use request code 12004 and the sub-reply one uses
                // 12005, so each entry point has its own code.
                AtListActivity.startActivityForResult(this.activity, 12004);
            } else if (id == TiebaSDK.getResIdByName(this.activity, "sub_pb_button_at")) {
                this.activity.isShowKeyboard = this.activity.mView.isKeyboardShown();
                AtListActivity.startActivityForResult(this.activity, 12005);
            } else if (id == TiebaSDK.getResIdByName(this.activity, "sub_post_load_more")) {
                // Same handling as the sub-reply load-more view matched by identity above.
                if (this.activity.mSubPbModel.loadMore()) {
                	this.activity.mView.showSubPbLoadMore();
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_list_header_bar")) {
                // Acts only for a non-empty forum name; when isFromForum is true the activity
                // closes instead of starting FrsActivity with that name.
                if (this.activity.mPbModel == null) {
                    return;
                }
                String str = null;

                if (this.activity.mPbModel.getPbData() != null && this.activity.mPbModel.getPbData().getForum() != null) {
                    str = this.activity.mPbModel.getPbData().getForum().getName();
                }

                if (str != null && str.length() > 0) {
                    if (this.activity.mPbModel.isFromForum()) {
                    	this.activity.closeActivity();
                        return;
                    } else {
                        FrsActivity.startAcitivity(this.activity, str, null);
                        return;
                    }
                } else {
                    return;
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "sub_pb_buttom_layout")) {
                // Outside sub-reply mode only the panel closes and its load is cancelled; in
                // sub-reply mode the whole activity closes.
                if (!this.activity.mPbModel.isSubPbMode()) {
                	this.activity.mView.closeSubPb();
                    this.activity.mSubPbModel.cancelLoad();
                } else {
                	this.activity.closeActivity();
                }
            } else if (id == TiebaSDK.getResIdByName(this.activity, "pb_new_guide")) {
                // Stores had_shown_pb_guide in the private settings preferences with commit, which
                // writes synchronously, before the guide is hidden.
                SharedPreferences settings =
                	this.activity.getSharedPreferences("settings", 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("had_shown_pb_guide", true);
                editor.commit();
                this.activity.mView.hideGuide();
            }
        }
	}
}
