package messenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import concurrent.NamedThreadFactory;
import setup.Initializer;
import tasks.Task;

/**
 * A client that queues IPC requests and hands out tasks for their results.
 */
public final class MessengerIpcClient {
    /**
     * Created lazily by getInstance under the class lock, so only one instance exists per process.
     */
    private static MessengerIpcClient instance;

    private final Context applicationContext;
    private final ScheduledExecutorService scheduledExecutor;

    /**
     * Replaced in enqueue whenever it stops accepting requests.
     */
    private RequestQueue requestQueue = new RequestQueue(this, null);

    /**
     * Starts at 1 and only grows under the instance lock; past Integer.MAX_VALUE it wraps to
     * negative.
     */
    private int nextRequestId = 1;

    MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        scheduledExecutor = scheduledExecutorService;
        // Keeping only the application context means the caller's context is not held by this
        // long-lived instance.
        applicationContext = context.getApplicationContext();
    }

    /**
     * Gets a singleton instance of this class.
     *
     * @param context any context; its application context is kept.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // Runs before the first instance is built; later calls skip it.
            Initializer.ensureInitialized();
            // One named scheduler thread, wrapped so callers cannot cast it back and reconfigure
            // the pool.
            instance = new MessengerIpcClient(context,
                Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(
                        1,
                        new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Synchronized so replacing the queue and adding to it happen as one step for concurrent
     * callers.
     */
    private synchronized <T> Task<T> enqueue(Request<T> request) {
        // Enqueue the request for later dispatch.
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            String requestText = String.valueOf(request);
            // Capacity is the text length plus 9, the length of "Queueing ".
            Log.d(
                "MessengerIpcClient",
                new StringBuilder(requestText.length() + 9)
                    .append("Queueing ")
                    .append(requestText)
                    .toString());
        }
        // A queue that no longer accepts requests is replaced by a fresh one.
        if (!requestQueue.add(request)) {
            requestQueue = new RequestQueue(this, null);
            requestQueue.add(request);
        }

        // The task belongs to the request, so the caller gets the same task whichever queue took
        // it.
        return request.taskSource.getTask();
    }

    static Context getContext(MessengerIpcClient client) {
        return client.applicationContext;
    }

    static ScheduledExecutorService getScheduledExecutor(MessengerIpcClient client) {
        return client.scheduledExecutor;
    }

    /**
     * Synchronized so two callers never get the same id.
     */
    private synchronized int nextRequestIdValue() {
        return nextRequestId++;
    }

    /**
     * Queues a request whose task carries no result.
     *
     * @param what not used.
     * @param payload data to send as the request's payload.
     * @return a {@code Task} for the request.
     */
    public final Task<Void> sendVoidRequest(int what, Bundle payload) {
        // The what argument is not passed on. The id is taken under a separate lock acquisition
        // before enqueue, so ids need not match queueing order.
        return enqueue(new VoidRequest(nextRequestIdValue(), 2, payload));
    }

    /**
     * Queues a request whose task yields a {@code Bundle}.
     *
     * @param what not used.
     * @param payload data to send as the request's payload.
     * @return a {@code Task} for the request's {@code Bundle} result.
     */
    public final Task<Bundle> sendBundleRequest(int what, Bundle payload) {
        // Passes 1 where sendVoidRequest passes 2; the what argument is ignored here too.
        return enqueue(new BundleRequest(nextRequestIdValue(), 1, payload));
    }
}
