/*
 * Runnable that asks a config URL whether apps may communicate, records the answer as the share
 * status in memory and in storage, and then shares the most recent pending model. run marks the
 * manager as checking around the whole sequence. The fetch treats any failure as true, so the
 * status is recorded as enabled when the server cannot be reached. When notifyOnShare is set and
 * the pending share succeeds, the result handler gets code 1 with the stored key.
 */
package unnamed;

import com.baidu.sapi2.loginshare.ShareConstants;
import com.baidu.sapi2.loginshare.ShareManager;
import com.baidu.sapi2.share.ShareModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ShareStatusUpdater implements Runnable {

    final ShareManager shareManager;

    /**
     * Passed to the result handler once a pending share succeeds.
     */
    private String resultKey;

    /**
     * Whether a successful pending share is reported through the result handler.
     */
    private boolean notifyOnShare;

    public ShareStatusUpdater(ShareManager manager, boolean flag, String key) {
        shareManager = manager;
        resultKey = null;
        notifyOnShare = true;
        notifyOnShare = flag;
        resultKey = key;
    }

    /** Asks the server whether apps may communicate; defaults to true on any failure. */
    private Boolean fetchAppCommunicateFlag() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ShareConstants.getConfigUrl()).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            connection.connect();
            // A non-200 status counts as permission, the same as a network or parse error below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return true;
            }
            final InputStream inputStream = connection.getInputStream();
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            final byte[] buffer = new byte[1024];
            int count;
            // Reads the whole body in 1024-byte chunks until read returns -1 at end of stream.
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            inputStream.close();
            connection.disconnect();
            // Decoded with the platform's default charset.
            String content = new String(outputStream.toByteArray());
            // Only an appcommunicate value of exactly "0" gives false; {"appcommunicate":"1"}
            // gives true, and a missing field makes getString throw, which also gives true.
            return "0".equals(new JSONObject(content).getString("appcommunicate")) ? Boolean.valueOf(false)
                    : Boolean.valueOf(true);
        } catch (Exception e) {
            return true;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void saveShareState(Boolean communicate) {
        boolean enabled = communicate.booleanValue();
        long now = System.currentTimeMillis();
        ShareModel sharemodel = null;
        // The in-memory status is updated first; storage then gets the update time as a decimal
        // string and the manager's enabled or disabled value, and is saved.
        ShareManager.getShareStatus(shareManager).setEnabled(enabled);
        ShareManager.getShareStatus(shareManager).setUpdateTime(now);
        ShareManager.getStorage(shareManager).put(ShareConstants.getUpdateTimeKey(), (new StringBuilder()).append("").append(now).toString());
        ShareManager.getStorage(shareManager).put(ShareConstants.getStatusKey(), enabled ? ShareManager.getEnabledValue(shareManager) : ShareManager.getDisabledValue(shareManager));
        ShareManager.getStorage(shareManager).save();
        int size;
        // The pending list is read and cleared under its own lock, so a model added concurrently
        // is either taken now or left for a later run.
        synchronized (ShareManager.getPendingModels(shareManager)) {
            size = ShareManager.getPendingModels(shareManager).size();
            if (size > 0) {
                // Only the latest pending model is shared
                sharemodel = (ShareModel) ShareManager.getPendingModels(shareManager).get(size - 1);
                // Older pending models are dropped as well: three pending models lead to one
                // share, of the third.
                ShareManager.getPendingModels(shareManager).clear();
            }
        }
        // The result is sent only when a model was pending, an assistant exists, share returns
        // true and notifyOnShare is set.
        if (sharemodel != null && ShareManager.getShareAssistant(shareManager) != null && ShareManager.getShareAssistant(shareManager).share(sharemodel) && notifyOnShare) {
            ShareManager.getResultHandler(shareManager).sendResult(1, resultKey);
        }
    }

    @Override
    public void run() {
        // Checking stays true for the blocking fetch and the save, and is cleared only after both
        // finish.
        ShareManager.setChecking(shareManager, true);
        Boolean communicate = fetchAppCommunicateFlag();
        saveShareState(communicate);
        ShareManager.setChecking(shareManager, false);
    }
}
