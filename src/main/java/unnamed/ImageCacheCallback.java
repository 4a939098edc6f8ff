/*
 * Hands cache load results to ImageCache.a together with the String held in property.a: a failure
 * sends a null drawable with false, and a success casts the result to BitmapDrawable and sends it
 * with true.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.baidu.android.pay.cache.exception.CacheException;
import com.baidu.android.pay.util.ImageCache;

/**
 * 图片加载回调，把加载结果交给ImageCache。
 */
public class ImageCacheCallback implements com.baidu.android.pay.cache.n {
    @Override
    public void a(int id, com.baidu.android.pay.cache.o property, CacheException exceptions) {
        ImageCache.a(null, (String) property.a, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(int id, com.baidu.android.pay.cache.o property, Object result) {
        ImageCache.a((BitmapDrawable) result, (String) property.a, true);
    }
}
