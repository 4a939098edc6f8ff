/*
 * Opens the full-screen image viewer when a thread image is tapped. A non-browsable image opens
 * alone; otherwise the URLs of every browsable, large enough image across all posts are collected
 * in post order, and the viewer starts at the tapped image's slot in that list. Any exception is
 * caught and logged.
 */
package unnamed;

import com.baidu.tbadk.widget.richText.OnImageClickListener;
import com.baidu.tbadk.widget.richText.RichText;
import com.baidu.tbadk.widget.richText.RichTextItem;
import com.baidu.tiebasdk.data.PbData;
import com.baidu.tiebasdk.pb.ImageActivity;
import com.baidu.tiebasdk.pb.NewPbActivity;
import com.baidu.tiebasdk.util.TiebaLog;

import java.util.ArrayList;

public final class PbImageClickListener implements OnImageClickListener {

    private NewPbActivity activity;

    public PbImageClickListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onImageClick(String url, int index) {
		try {
            // Only taps whose URL maps to an image view known to mView are handled.
            if (this.activity.mView.getImageView(url) != null) {
            	PbData pbData = this.activity.mPbModel.getPbData();
                RichText clickedRichText = this.activity.validImage(url, index);
                // The tapped item is read at the activity's imgIndex within the RichText that
                // validImage returns, not at the index argument.
                RichTextItem clickedImage = clickedRichText.getItems().get(this.activity.imgIndex);

                if (clickedImage != null) {
                    ArrayList urls = new ArrayList();

                    if (!clickedImage.getImage().isBrowsable()) {
                        urls.add(this.activity.encodeImageUrl(clickedImage));
                        ImageActivity.startActivity(this.activity, urls, 0, pbData);
                    } else {
                        // Collect every browsable image of the thread and track the clicked one's position
                        boolean clickedFound = false;
                        // Starts at the tapped position within its own post and is shifted to its
                        // slot in the full list.
                        int targetIndex = index;
                        int postCount = pbData.getPostList().size();
                        for (int postIndex = 0; postIndex < postCount; postIndex++) {
                            RichText postContent = pbData.getPostList().get(postIndex).getContent();
                            // clickedFound turns true before the tapped post's own items are
                            // scanned, so only images in earlier posts advance targetIndex.
                            if (postContent == clickedRichText) {
                                clickedFound = true;
                            }
                            if(postContent != null) {

                                int partCount = postContent.getItems().size();
                                // Counts type 8 items from 0 within this post, so it can be
                                // compared with index.
                                int imageCount = -1;
                                for(int partIndex = 0; partIndex < partCount; partIndex++) {
                                    if (postContent.getItems().get(partIndex) != null && postContent.getItems().get(partIndex).getType() == 8) {
                                        imageCount++;
                                        int width = postContent.getItems().get(partIndex).getImage().getWidth();
                                        int height = postContent.getItems().get(partIndex).getImage().getHeight();
                                        // Too small means a side under 80 or an area under 10000:
                                        // 90 by 100 gives 9000, so that image is left out although
                                        // both sides pass.
                                        boolean tooSmall = width < 80 || height < 80 || height * width < 10000;

                                        // Example: earlier posts add 3 URLs, and in the tapped
                                        // post type 8 items 0 and 2 qualify but 1 does not;
                                        // tapping index 2 gives 2 + 3 - 1 = 4, the slot of item 2.
                                        if (!tooSmall && postContent.getItems().get(partIndex).getImage().isBrowsable()) {
                                            urls.add(this.activity.encodeImageUrl(postContent
                                                    .getItems().get(partIndex)));
                                            if (!clickedFound) {
                                                targetIndex++;
                                            }
                                        } else if (postContent == clickedRichText && imageCount <= index) {
                                            targetIndex--;
                                        }
                                    }
                                }
                            }
                        }

                        ImageActivity.startActivity(this.activity, urls, targetIndex, pbData);
                    }
                }
            }
        }
        catch (Exception e) {
            TiebaLog.e("PbAdapter", "ImageOnClickListener", "error = " + e.getMessage());
        }
	}

}
