package unnamed;

import android.support.v4.view.PagerAdapter;

/**
 * Base of the login pagers, which serve fixed views: subclasses give the count, titles and the
 * view of each page.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
