// Stands in for the game SDK's statistics uploader (outside code, not rebuilt here): events queue
// in memory; a timer on the main thread uploads the queue each minute on a worker, and a failed
// upload is retried up to 3 times, 5 s apart. The statistics server is a local stand-in: it takes
// a batch (BatchRequest, one request an event) only while the device is online and keeps what it
// took in `received`.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ManagerHolder;
import unnamed.ScheduleStartTask;
import unnamed.ScheduleStopTask;
import unnamed.UploadRetryTask;

public class UploadManager {
    public static final List<String> received = new ArrayList<String>();
    static final long PERIOD = 60000;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> pending = new ArrayList<String>();
    private Context context;
    private long lastUploadTime;
    private boolean running;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (running) {
                new UploadRetryTask(UploadManager.this, context, 0).run();
                handler.postDelayed(this, PERIOD);
            }
        }
    };

    public UploadManager(Object unused) {
    }

    public static UploadManager getInstance() {
        return ManagerHolder.sharedManager;
    }

    /** Queues one event for the next upload. */
    public void add(String event) {
        synchronized (pending) {
            pending.add(event);
        }
    }

    /** Starts the upload timer for the app. */
    public void start(Context context) {
        this.context = context.getApplicationContext();
        handler.post(new ScheduleStartTask(this));
    }

    public void stop() {
        handler.post(new ScheduleStopTask(this));
    }

    public static ExecutorService getExecutor(UploadManager manager) {
        return manager.executor;
    }

    /** Takes the whole queue. */
    public static List getPendingList(UploadManager manager) {
        synchronized (manager.pending) {
            List<String> list = new ArrayList<String>(manager.pending);
            manager.pending.clear();
            return list;
        }
    }

    public static void requeuePending(UploadManager manager, List list) {
        synchronized (manager.pending) {
            manager.pending.addAll(0, list);
        }
    }

    public static void setLastUploadTime(UploadManager manager, long time) {
        manager.lastUploadTime = time;
    }

    /** Sends the batch to the statistics server; false when the device is offline. */
    public static boolean upload(Context context, int retry, List list) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return false;
        }
        return new BatchRequest(list).send();
    }

    /** Retries a failed batch up to 3 times; after that it waits in the queue for the timer. */
    public static void retryUpload(UploadManager manager, Context context, int retry, List list) {
        requeuePending(manager, list);
        if (retry <= 3) {
            new DeferredTask(new UploadRetryTask(manager, context, retry), 5000).start();
        }
    }

    public static void startTimer(UploadManager manager) {
        manager.running = true;
        manager.handler.removeCallbacks(manager.tick);
        manager.handler.postDelayed(manager.tick, PERIOD);
    }

    public static void stopTimer(UploadManager manager) {
        manager.running = false;
        manager.handler.removeCallbacks(manager.tick);
    }
}
