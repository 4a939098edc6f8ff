/*
 * Endless background loop that serves one d instance. It takes CacheRequest objects from the
 * blocking queue returned by d.b and dispatches each one. For a prefetch request with the entry's
 * g flag set, a file is looked up through b.a; an existing file goes to d.a as a file Uri. A
 * prefetch request that is missing the flag or the file goes to cacheManager.a. Other requests go
 * to one of two d.a overloads, chosen by whether a fallback is set.
 */
package unnamed;

import android.net.Uri;

import com.baidu.android.pay.cache.b;
import com.baidu.android.pay.cache.d;
import com.baidu.android.pay.cache.o;
import com.baidu.android.pay.util.LogUtil;

import java.io.File;

public class CacheMainThread extends Thread {
    final d cacheManager;

    public CacheMainThread(d cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public void run() {
        // Lowers this thread to background priority so cache work yields to the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            synchronized (cacheManager) {
                // Checked under the manager's lock on every pass; if d.a(cacheManager) is not this
                // thread, an IllegalStateException ends the loop.
                if(d.a(cacheManager)!=this){
                    throw new IllegalStateException("multiple MainThreads in CacheManager");
                }
            }
            LogUtil.logd("before take");
            CacheRequest request=null;
            try {
                // take blocks until a request arrives; an interrupt leaves request null and the
                // loop simply goes round again.
                request = (CacheRequest) d.b(cacheManager).take();
            } catch (InterruptedException e) {
                //ignore
            }
            LogUtil.logd("after take");
            if(request!=null){
                if(request.isPrefetch){
                    o entry=request.request.c;
                    if(entry.g){
                        File file=b.a(d.c(cacheManager),cacheManager,entry);
                        if(file!=null&&file.exists()){
                            d.a(cacheManager,request.request,Uri.fromFile(file));
                        }
                        else {
                            cacheManager.a(request.request);
                        }
                    }
                    else{
                        cacheManager.a(request.request);
                    }
                }
                else{
                    if(request.fallback == null){
                        d.a(cacheManager,request.requestType,request.callback,request.isSilent);
                    }
                    else{
                        d.a(cacheManager,request.requestType,request.fallback,request.callback,request.isSilent);
                    }
                }
            }
        }
    }
}
