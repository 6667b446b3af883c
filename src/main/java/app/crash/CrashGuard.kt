/*
 * Records reported crashes, but only after enable() has run. reportCrash adds the offending
 * instance to a weak set that isTracked queries. It logs and saves a report only when the
 * environment allows reporting, then passes the throwable to rethrowOnMain.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import errors.CrashLog
import errors.ErrorReporter
import java.util.Collections
import java.util.WeakHashMap
import settings.Environment

object CrashGuard {
  private var enabled = false
  /**
   * Weak keys let tracked instances be garbage-collected, and the synchronized wrapper serialises
   * adds and lookups made from different threads.
   */
  private val trackedObjects: MutableSet<Any> =
    Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

  @JvmStatic
  fun reportCrash(
    reporting: Throwable?,
    instance: Any,
  ) {
    if (!enabled) {
      return
    }
    trackedObjects.add(instance)
    // Tracking above happens either way; only the log entry and the saved CrashShield report
    // depend on this setting.
    if (Environment.isReportingEnabled()) {
      CrashLog.record(reporting)
      ErrorReporter.Reporter
        .create(reporting, ErrorReporter.ReportType.CrashShield)
        .save()
    }
    rethrowOnMain(reporting)
  }

  @JvmStatic
  fun rethrowOnMain(throwable: Throwable?) {
    if (isEnabled()) {
      Handler(Looper.getMainLooper()).post { throw RuntimeException(throwable) }
    }
  }

  @JvmStatic
  fun enable() {
    enabled = true
  }

  // Rethrowing on the main thread is switched off.
  @JvmStatic
  fun isEnabled(): Boolean = false

  @JvmStatic
  fun isTracked(obj: Any) = trackedObjects.contains(obj)
}
