/*
 * Holds one shared UploadManager, created when this class is initialized.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.UploadManager;

//由类装载器在首次访问时初始化
public class ManagerHolder {
    public static final UploadManager sharedManager = new UploadManager(
            null);
}
