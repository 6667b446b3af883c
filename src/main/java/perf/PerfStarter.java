/*
 * Its a() callback only calls PerfMonitor.start() and does nothing else.
 */
package perf;

public final class PerfStarter implements com.google.firebase.perf.application.a_2.a_3 {

    @Override
    public void a() {
        PerfMonitor.start();
    }
}
