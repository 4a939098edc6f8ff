/*
 * Tracks pending requests with their listeners and runs each one on a new thread. perform opens an
 * HttpURLConnection, then either posts the form body or streams a download into a file, and
 * reports every stage as a RequestEvent through the handler. findRequest and removeRequest are
 * static accessors that let the handler side find a listener by operation code and drop it. The
 * map is the only state shared between callers, workers and the handler, so every access to it
 * locks the map.
 */
package com.bridetra.platform.g;

import android.os.Handler;

import com.bridetra.platform.net.NetworkChecker;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DownloadEventHandler;

/**
 * Runs each request on a worker thread over HTTP and hands the outcome to the handler made on
 * the creating thread, where DownloadEventHandler calls the request's callback. A request's
 * operation code is its hashCode.
 */
public class RequestDispatcher {
    /**
     * Insertion-ordered, so findRequest scans the oldest pending request first. Request overrides
     * neither hashCode nor equals, so keys are compared by identity.
     */
    private final Map<Request, RequestListener> requests = new LinkedHashMap<Request, RequestListener>();
    private final Handler handler = new DownloadEventHandler(this, null);

    /**
     * Linear search by operation code; returns null once the request has been removed or when no
     * code matches.
     */
    public static Map.Entry findRequest(RequestDispatcher dispatcher, int opt) {
        synchronized (dispatcher.requests) {
            for (Map.Entry<Request, RequestListener> entry : dispatcher.requests.entrySet()) {
                if (entry.getKey().hashCode() == opt) {
                    return entry;
                }
            }
        }
        return null;
    }

    public static void removeRequest(RequestDispatcher dispatcher, Request request) {
        synchronized (dispatcher.requests) {
            dispatcher.requests.remove(request);
        }
    }

    public int start(final Request request, RequestListener callback) {
        // Registered before the thread starts, so the listener can be found by the time the first
        // event arrives.
        synchronized (requests) {
            requests.put(request, callback);
        }
        new Thread() {
            public void run() {
                perform(request);
            }
        }.start();
        // The value returned here is the operation code carried by every event of this request.
        return request.hashCode();
    }

    private void send(RequestEvent.Type type, int opt, int errorCode, String message, com.bridetra.platform.h.PlatformResponse response, long total, long current) {
        // Every event uses message code 0; the RequestEvent object carries all the data.
        handler.obtainMessage(0, new RequestEvent(type, opt, errorCode, message, response, total, current)).sendToTarget();
    }

    private void perform(Request request) {
        int opt = request.hashCode();
        // A request with a path is a download: no body is posted, and the reply is written to that
        // file.
        boolean download = request.getPath() != null;
        // 1001: no network; 1000: the server could not be reached.
        if (!NetworkChecker.isNetworkAvailable()) {
            // Posted to the handler because the dialog touches views. It is queued ahead of the
            // failure event below, so the dialog is attached before the listener hears of the
            // failure.
            handler.post(new Runnable() {
                public void run() {
                    // The open user centre offers the Wi-Fi settings.
                    if (com.bridetra.platform.SdkContext.getInstance().getPlatform().getUserCenter() != null) {
                        com.bridetra.platform.ui.dialog.DialogManager.getInstance().attach(com.bridetra.platform.SdkContext.getInstance().getPlatform().getUserCenter());
                        com.bridetra.platform.ui.dialog.DialogManager.getInstance().showNoNetworkDialog();
                    }
                }
            });
            // Downloads also report NetFailure on this path, not NetDownloadFailure.
            send(RequestEvent.Type.NetFailure, opt, 1001, "network unavailable", null, 0, 0);
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // 15-second limits on connecting and on each read; a timeout throws and is reported
            // with code 1000.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (!download) {
                // Only posts set a method; downloads keep the default GET. setDoOutput must come
                // before getOutputStream.
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                // A null body posts zero bytes.
                out.write((request.getBody() == null ? "" : request.getBody()).getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails, other 2xx codes included. The status becomes
                // the error code, for example 404 with the server's message.
                send(download ? RequestEvent.Type.NetDownloadFailure : RequestEvent.Type.NetFailure, opt, status, conn.getResponseMessage(), null, 0, 0);
                return;
            }
            InputStream in = conn.getInputStream();
            // getContentLength is -1 when the server sends no length, and progress then reports
            // total as -1.
            long total = conn.getContentLength();
            OutputStream out = download ? new FileOutputStream(request.getPath()) : new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            long current = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                current += count;
                if (download) {
                    // One progress event per read. For example, full reads of a 10000-byte file
                    // report current as 4096, 8192 and 10000.
                    send(RequestEvent.Type.NetDownloadling, opt, 0, null, null, total, current);
                }
            }
            out.close();
            in.close();
            // A download ends here with no response object; the data is in the file at path.
            if (download) {
                send(RequestEvent.Type.NetDownloadSuccess, opt, 0, null, null, total, current);
                return;
            }
            // Only the non-download path reaches this point, so the cast to ByteArrayOutputStream
            // holds.
            String body = ((ByteArrayOutputStream) out).toString("UTF-8");
            com.bridetra.platform.h.PlatformResponse response = request.createResponse(new com.bridetra.platform.f.HttpReply(status, body));
            // A body that is not a JSON object throws JSONException, which the catch below reports
            // as a failure.
            response.parse(new JSONObject(body));
            // NetSuccess is sent whatever errorCode the reply carries; any check of errorCode
            // happens after the event leaves this method.
            send(RequestEvent.Type.NetSuccess, opt, 0, null, response, 0, 0);
        } catch (org.json.JSONException e) {
            // An unparsable reply body reuses code 1001, the same code as no network.
            send(RequestEvent.Type.NetFailure, opt, 1001, e.getMessage(), null, 0, 0);
        } catch (Exception e) {
            // Other errors, such as timeouts, unreachable hosts or file errors, give 1000;
            // String.valueOf turns a null message into the text null.
            send(download ? RequestEvent.Type.NetDownloadFailure : RequestEvent.Type.NetFailure, opt, 1000, String.valueOf(e.getMessage()), null, 0, 0);
        } finally {
            // Runs on every path once a connection object exists, including the early return for a
            // bad status.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
