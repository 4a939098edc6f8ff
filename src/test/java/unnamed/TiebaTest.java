package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.tiebasdk.frs.FrsImageActivity;
import com.baidu.tiebasdk.frs.ImageForumModel;
import com.slidingmenu.lib.SlidingMenu;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TiebaTest {
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static int shown(FrsImageActivity activity) {
		int n = 0;
		for (int i = 0; i < 3; i++)
			n += ((ViewGroup) activity.mView.getWaterfallView().getLine(i)).getChildCount();
		return n;
	}

	@Test
	public void imageWallPagesAndReloadsWhenTheSidebarClosesAfterALike() {
		ArrayList<String> images = new ArrayList<String>();
		for (int i = 0; i < 45; i++)
			images.add("http://img/cats/" + i);
		ImageForumModel.forums.put("cats", images);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrsImageActivity.class).putExtra("name", "cats");
		FrsImageActivity activity = Robolectric.buildActivity(FrsImageActivity.class, intent).setup().get();
		idle();
		assertEquals(30, shown(activity));
		assertEquals("More images", activity.mView.footer.getText().toString());
		// The loaded picture of a visible item fades in
		assertNotNull(activity.mView.getWaterfallView().getLine(2).findViewWithTag("http://img/cats/2").getAnimation());

		activity.mView.footer.performClick();
		idle();
		assertEquals(15, shown(activity));
		assertEquals("No more images", activity.mView.footer.getText().toString());
		assertEquals(View.VISIBLE, activity.mView.prePage.getVisibility());

		// Closing the sidebar without a change keeps page 2; after a like it reloads page 1
		SlidingMenu menu = activity.getSlidingMenu();
		menu.showMenu(false);
		menu.showContent(false);
		idle();
		assertEquals(2, activity.mCurrentPage);
		menu.showMenu(false);
		activity.mView.likeButton.performClick();
		menu.showContent(false);
		idle();
		assertEquals(1, activity.mCurrentPage);
		assertEquals(30, shown(activity));
		assertEquals(View.GONE, activity.mView.prePage.getVisibility());
	}
}
