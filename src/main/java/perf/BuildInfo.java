/*
 * Fixed constants: an SDK version string, a log tag and a debug flag set off.
 */
package perf;

public final class BuildInfo {

    public static final String sdkVersion = "20.0.6";

    public static final String logTag = "FIREPERF";

    public static final Boolean debugEnabled = Boolean.FALSE;
}
