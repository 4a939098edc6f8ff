/*
 * Writes a bitmap to a file on whatever thread runs this task. The directory comes from le.b and
 * the file name from le.a applied to fileName. Nothing is written when the bitmap is already
 * recycled or when le.a(cacheManager) is false. Write errors are printed, not thrown.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.bdgame.sdk.obf.le;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveTask implements Runnable {

    final le cacheManager;
    final Bitmap bitmap;
    final String fileName;

    public BitmapSaveTask(le cacheManager, Bitmap bitmap, String fileName) {
        this.cacheManager = cacheManager;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        if (!bitmap.isRecycled() && le.a(this.cacheManager)) {
            BufferedOutputStream out = null;

            try {
                out = new BufferedOutputStream(new FileOutputStream(new File(le.b(this.cacheManager),
                        le.a(this.cacheManager, this.fileName))), 2048);
                // The check is case-sensitive: "a.jpg" is saved as JPEG at quality 100, while
                // "a.JPG" or any other name is saved as PNG.
                if (this.fileName.endsWith(".jpg")) {
                    this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } else {
                    this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // out stays null when opening the file failed, so there is nothing to flush or
                // close; errors from flush and close are ignored.
                if (out != null) {
                    try {
                        out.flush();
                    } catch (IOException e) {
                    }
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
