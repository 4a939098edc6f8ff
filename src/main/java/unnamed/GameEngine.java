/*
 * Central singleton that ties the Android activity to the native engine. initialize installs sound
 * tracks, handlers and the controller listener, and setActivity must come before any method that
 * reaches the activity or its surface view. Input and lifecycle calls wrap their data in small
 * Runnable tasks queued on the surface view. When run, most of these tasks append a GameEvent to
 * pendingEvents. drawFrame, called by GameRenderer each frame once the surface size is known,
 * executes and clears that list before the native frame update.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;

import com.rubyengine.PRActivity;
import com.rubyengine.PRClientNativeFunc;
import com.rubyengine.PRSurfaceView;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class GameEngine {
	private static GameEngine instance;
	private InputHandler lifecycleHandler;
	private EventHandler eventHandler;
	private PRActivity activity;
	/**
	 * Both stay 0 until setSurfaceSize runs, so initEngine must come after it or the viewport and
	 * native init get a 0 by 0 size.
	 */
	private int viewWidth = 0;
	private int viewHeight = 0;
	private boolean continuousRender = true;
  /**
   * Raw list of GameEvent objects, added to by the queued tasks and setSurfaceSize and drained in
   * order by drawFrame.
   */
  ArrayList pendingEvents = new ArrayList();
  /**
   * State codes carried by StateEvent; DestroyEventTask uses STATE_DESTROYED.
   */
  static int STATE_CREATED = 0;
  static int STATE_STARTED = 1;
  static int STATE_PAUSED = 2;
  static int STATE_DESTROYED = 3;

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static GameEngine getInstance() {
		if (instance == null)
			instance = new GameEngine();
		return instance;
	}

	/**
	 * Builds the expansion file name from kind, version and package: version 1, isMain true and
	 * package com.example.game give main.1.com.example.game.obb.
	 */
	private String getObbFileName(int version, boolean isMain) {
		String obb = "";
		if (isMain)
			obb = "main";
		else
			obb = "patch";
		String str = "." + activity.getPackageName() + ".obb";
		return obb + "." + version + str;
	}

	/**
	 * Returns the path inside the activity's obb folder whether or not the file exists; existence
	 * only triggers a log line.
	 */
	private String getObbPath(int version, boolean isMain) {
		String obbPath = activity.getObbDir().getAbsolutePath() + File.separator + getObbFileName(version, isMain);
		if (new File(obbPath).isFile())
			Log.i("<OBB FILE>", "File!");
		return obbPath;
	}

	/**
	 * Reads the first line printed by cat on the wlan0 address file and returns it trimmed; with
	 * no output, or when reading throws IOException, the fixed fallback string is returned.
	 */
	private String getMacAddress() {
		String cmdStr = "cat /sys/class/net/wlan0/address ";
		String mac = null;
      try {
        Process pb = Runtime.getRuntime().exec(cmdStr);
        InputStreamReader reader = new InputStreamReader(pb.getInputStream());
        LineNumberReader lineNum = new LineNumberReader(reader);
        // The loop ends at the first line read, or at once when the output is empty.
        for (String line = lineNum.readLine(); ; line = lineNum.readLine()){
          if (line == null)
            break;
          if (line != null){
          	mac = line.trim();
            break;
          }
        }
        lineNum.close();
        pb.destroy();
       }catch (IOException e) {
         e.printStackTrace();
         mac = null;
       }

      String macAddr = "00:30:98:72:32:47:99";

      if (mac != null)
      	macAddr = mac;
      else
      	macAddr = "00:30:98:72:32:47:99";
      return macAddr;
  }

	/**
	 * Each queue method wraps its arguments in a task for the surface view's queueEvent; the
	 * GameEvent is created only when the task runs and executed on the following drawFrame.
	 */
	public void queueEmptyEvent() {
		getSurfaceView().queueEvent(new EmptyEventTask(this));
	}

	public void queueIntEvent(int num) {
		getSurfaceView().queueEvent(new IntEventTask(this, num));
	}

	public void queuePointerDown(int id, float x, float y) {
		getSurfaceView().queueEvent(new PointerDownTask(this, id, x, y));
	}

	/**
	 * Unlike the queue methods, this adds to pendingEvents directly; GameRenderer calls it from
	 * onSurfaceChanged, and only once.
	 */
	public void setSurfaceSize(int width, int height){
		   this.viewWidth = width;
		   this.viewHeight = height;
		   pendingEvents.add(new SurfaceSizeEvent());
	}

	/**
	 * delay is in seconds: delay 60 gives a when time 60000 ms ahead and a main-thread post about
	 * 60000 ms later; a null or empty title falls back to the app name.
	 */
	public void scheduleNotification(long delay, String id, String title) {
       String msg = title;
       if ((msg == null) || (msg.length() <= 0))
       	msg = activity.getString(StringResources.app_name);
       long t = System.currentTimeMillis() + 1000L * delay;
       final NotificationManager manager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
       // Registers the channel on each call, since the builder below refers to it by the id game.
       manager.createNotificationChannel(new NotificationChannel("game", activity.getString(StringResources.app_name), NotificationManager.IMPORTANCE_DEFAULT));
       final Notification notification = new Notification.Builder(activity, "game").setSmallIcon(IconResources.ic_launcher).setContentTitle(msg).setWhen(t).build();
       // notify uses the id string as tag with number 0, so a later call with the same id replaces
       // the earlier notification.
       new Handler(Looper.getMainLooper()).postDelayed(() -> manager.notify(id, 0, notification), t - System.currentTimeMillis());
	}

	public void queueTouchEvent(MotionEvent event) {
		getSurfaceView().queueEvent(new TouchEventTask(this, event));
  }

	void queueStringEvent(String event) {
		getSurfaceView().queueEvent(new StringEventTask(this, event));
	}

	public void queueKeyValueEvent(String key, String content) {
		getSurfaceView().queueEvent(new KeyValueEventTask(this, key, content));
	}

	public void queueStringIntEvent(String key, String content, int num) {
		getSurfaceView().queueEvent(new StringIntEventTask(this, key, content, num));
	}

	/**
	 * Same as the full overload with continuousRender true and isMainApp false.
	 */
	public boolean initialize(SoundTrack primary, SoundTrack secondary, TrackerListener tracker, PlatformConfig platformConfig, List extensionProviders, EventHandler eventHandler, InputHandler lifecycleHandler, ControllerListener controller)	{
       return initialize(primary, secondary, tracker, platformConfig, extensionProviders, eventHandler, lifecycleHandler, controller, true, false);
  }

	public boolean initialize(SoundTrack primary, SoundTrack secondary, TrackerListener tracker, PlatformConfig platformConfig, List extensionProviders, EventHandler eventHandler, InputHandler lifecycleHandler, ControllerListener controller, boolean continuousRender, boolean isMainApp) {
       // Without a primary track, the tracker is wrapped, so SoundManager always gets a non-null
       // primary, which its pause, resume, stop, reset and mute calls need.
       if (primary == null)
       	primary = new TrackerAdapter(tracker);
       SoundManager.setTracks(primary, secondary);
       if (eventHandler != null)
       	this.eventHandler = eventHandler;
       else
       	this.eventHandler = new DefaultEventHandler();
       if (lifecycleHandler != null)
       	this.lifecycleHandler = lifecycleHandler;
       else
       	this.lifecycleHandler = new DefaultLifecycleHandler();
       // init runs on whichever handler was chosen, the given one or the default.
       this.lifecycleHandler.init();
       this.continuousRender = continuousRender;
       ControllerListener augmentedController = controller;
       if (controller == null)
       	augmentedController = new NoOpControllerListener();
       ControllerDispatcher.getInstance().setListener(augmentedController);
       PlatformBridge.init(platformConfig, extensionProviders);
       return true;
  }

	/**
	 * Must be called before any method that uses getActivity's result or getSurfaceView, which
	 * dereference the activity without a null check.
	 */
	public boolean setActivity(PRActivity act)	{
       activity = act;
       return true;
  }

	public Activity getActivity() {
		return this.activity;
	}

	public void queuePointerUp(int id, float x, float y) {
		getSurfaceView().queueEvent(new PointerUpTask(this, id, x, y));
	}

	public PRSurfaceView getSurfaceView() {
		return activity.getSurfaceView();
	}

	public InputHandler getLifecycleHandler() {
		return this.lifecycleHandler;
	}

	public EventHandler getEventHandler() {
		return this.eventHandler;
	}

	/**
	 * Checks the handlers for null, but SoundManager.resumeAll still needs a primary track to have
	 * been set.
	 */
	public void onStart() {
       SoundManager.resumeAll();
       if (eventHandler != null)
       	eventHandler.onStart();
       if (lifecycleHandler != null)
       	lifecycleHandler.onStart();
  }

	public void onCreate() {
       ControllerDispatcher.getInstance().attach();
       PlatformBridge.onCreate();
  }

	/**
	 * Unlike onStart, uses both handlers without null checks, so initialize must have run; the
	 * queued task adds a state event with 0, the value of STATE_CREATED.
	 */
	public void onPause()	{
       eventHandler.onPause();
       lifecycleHandler.onPause();
       SoundManager.resetAll();
       ControllerDispatcher.getInstance().show();
       getSurfaceView().queueEvent(new ResumeEventTask(this));
  }

	/**
	 * Mirrors onPause for the background case; the native AppEnterBackground call happens when the
	 * surface view runs the queued task.
	 */
	public void onEnterBackground() {
       eventHandler.onBackground();
       lifecycleHandler.onEnterBackground();
       SoundManager.stopAll();
       ControllerDispatcher.getInstance().hide();
       getSurfaceView().queueEvent(new EnterBackgroundTask(this));
  }

	/**
	 * Mutes sound at once, while the destroyed state reaches the game only through the pending
	 * list on a later drawFrame.
	 */
	public void onDestroy() {
       SoundManager.muteAll();
       getSurfaceView().queueEvent(new DestroyEventTask(this));
  }

  /**
   * Order matters: the viewport uses the size from setSurfaceSize, and the doc folder is created
   * before its path is handed to native code.
   */
  public void initEngine() {
       GLES20.glViewport(0, 0, viewWidth, viewHeight);
       File filesDir = activity.getFilesDir();
       File cacheDir = activity.getCacheDir();

       String exterFolder = filesDir.getPath() + "/";
       String docFolder = filesDir.getPath() + "/doc/";
       String cacheFile = cacheDir.getPath() + "/";

       File filePath = new File(exterFolder + "doc");
       // mkdir returns false when the folder already exists, so only a failure with no existing
       // folder is logged.
       if ((!filePath.mkdir()) && (!filePath.exists())) {
          Log.i("mkdir doc error", filePath.getAbsolutePath());
       }
       // A null country becomes unknown; the expansion path is always for version 1 main, whether
       // or not that file exists.
       String country = activity.getResources().getConfiguration().locale.getCountry();
       if (country == null) country = "unknown";
       String obbFilePath = getObbPath(1, true);
       TelephonyManager telManage = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
       String deviceId = telManage.getDeviceId();
       // Without a device id the Wi-Fi MAC address identifies the device
       if (deviceId == null)
          deviceId = getMacAddress();
       // Falls back to android_unknown when the model is null.
       String deviceType = Build.MODEL != null ? Build.MODEL : "android_unknown";
       PRClientNativeFunc.getInstance().AppInit(deviceType, deviceId, activity.getAssets(), viewWidth, viewHeight, country, exterFolder, docFolder, cacheFile, obbFilePath, continuousRender);
  }

  /**
   * size() is read on every pass, so events appended while executing also run in this pass before
   * clear; the native frame update always follows the events.
   */
  public void drawFrame() {
    for (int i=0; i<pendingEvents.size(); i++){
      GameEvent event = (GameEvent)pendingEvents.get(i);
      event.execute();
    }
    pendingEvents.clear();
    PRClientNativeFunc.getInstance().onUpdateFrame();
  }
}
