/*
 * Runs tasks on one process-wide cached thread pool reached through a lazily created singleton.
 * Callers use post, or getInstance followed by execute; getInstance goes through
 * InstanceHolder.instance, and execute hands the task to the pool without waiting for it to run.
 * Each public method times its own body and prints the elapsed milliseconds to standard output
 * only when they exceed a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    public static class InstanceHolder {
        /**
         * The JVM builds this once, when InstanceHolder is first initialized, which happens on the
         * first instance() call rather than when BackgroundExecutor loads.
         */
        private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

        private InstanceHolder() {
        }

        public static BackgroundExecutor instance() {
            long startTime = System.currentTimeMillis();
            var o = INSTANCE;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1714285959995L) {
                System.out.println(elapsedTime + "ms)");
            }
            return o;
        }
    }

    /**
     * A cached pool reuses idle threads and starts new ones when none are free, so a submitted
     * task is not queued behind earlier ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundExecutor() {

    }

    public static BackgroundExecutor getInstance() {
        long startTime = System.currentTimeMillis();
        var o = InstanceHolder.instance();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1714285959995L) {
            System.out.println(elapsedTime + "ms)");
        }
        return o;
    }

    public static void post(Runnable task) {
        long startTime = System.currentTimeMillis();
        getInstance().execute(task);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1714285959995L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public void execute(Runnable task) {
        long startTime = System.currentTimeMillis();
        executor.execute(task);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1714285959995L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
