/*
 * Picks a logging backend per class: Android's log when the VM name is Dalvik, ignoring case, and
 * java.util.logging otherwise. Either one is named by the class's simple name.
 */
package core.util;

public abstract class LoggerFactory {
	public static LoggerFactory create(Class type) {
		if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
			return new AndroidLogger(type.getSimpleName());
		} else {
			return new JavaUtilLogger(type.getSimpleName());
		}
	}

	public abstract void log(String message);
}
