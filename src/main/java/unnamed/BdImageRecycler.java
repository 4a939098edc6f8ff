/*
 * Memory cache whose removal hook calls recycle on each BdImage that leaves it. The
 * ImageMemoryCache argument is not kept.
 */
package unnamed;

import com.baidu.adp.lib.cache.MemoryCache;
import com.baidu.adp.widget.ImageView.BdImage;
import com.baidu.tbadk.imageManager.ImageMemoryCache;

public final class BdImageRecycler extends MemoryCache
{

    public BdImageRecycler(ImageMemoryCache imageCache, int capacity)
    {
        super(capacity);
    }

    @Override
    protected final void onEntryRemoved(boolean evicted, Object key, Object oldValue, Object newValue)
    {
        // The old value is cast to BdImage; a null old value is skipped.
        BdImage bdimage = (BdImage)oldValue;
        if (bdimage != null)
            bdimage.recycle();
    }
}
