/*
 * Writes each message to Android's debug log under a single fixed tag, prefixed with the name
 * given at construction.
 */
package core.util;

import android.util.Log;

public class AndroidLogger extends LoggerFactory {
	String tag;

	public AndroidLogger(String tag) {
		super();
		this.tag = tag;
	}

	@Override
	public void log(String message) {
		Log.d("isoparser", tag + ":" + message);
	}
}
