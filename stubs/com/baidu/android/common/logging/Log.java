/*
 * Stand-in for the Baidu common logging facade (com.baidu.android.common.logging.Log): writes
 * through a java.util.logging Logger whose handler formats with the project's LogRecordFormatter.
 */
package com.baidu.android.common.logging;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.LogRecordFormatter;

public class Log {
	private static Logger sLogger;

	/** Sends the facade's records to the handler, formatted by LogRecordFormatter. */
	public static synchronized void setHandler(Handler handler) {
		handler.setFormatter(new LogRecordFormatter());
		sLogger = Logger.getLogger("com.baidu.android.common");
		sLogger.setUseParentHandlers(false);
		for (Handler h : sLogger.getHandlers()) {
			sLogger.removeHandler(h);
		}
		sLogger.addHandler(handler);
	}

	public static void d(String tag, String msg) {
		log(Level.FINE, tag, msg, null);
	}

	public static void i(String tag, String msg) {
		log(Level.INFO, tag, msg, null);
	}

	public static void e(String tag, String msg, Throwable t) {
		log(Level.SEVERE, tag, msg, t);
	}

	private static void log(Level level, String tag, String msg, Throwable t) {
		android.util.Log.println(level == Level.SEVERE ? android.util.Log.ERROR
				: android.util.Log.DEBUG, tag, String.valueOf(msg));
		Logger logger = sLogger;
		if (logger != null) {
			logger.setLevel(Level.ALL);
			logger.log(level, tag + ": " + msg, t);
		}
	}
}
