package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background pool (ThreadPoolManager hands out the same one). Its threads are SafeThreads
 * made by a ThreadConfig.
 */
public class TaskRunner {
    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadConfig("task"));
    public static ScheduledExecutorService delayedExecutor;

    public static Executor getExecutor() {
        return executor;
    }

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        getDelayedExecutor().schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** The pool of delayed tasks, made on first use (or ahead of it by TaskPoolInitializer). */
    public static synchronized ScheduledExecutorService getDelayedExecutor() {
        if (delayedExecutor == null) {
            delayedExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadConfig("delayed"));
        }
        return delayedExecutor;
    }

    /** Names the pool's threads "name-N" and makes each a SafeThread with a PrintingExceptionHandler. */
    public static class ThreadConfig implements ThreadFactory {
        public final String name;
        public final AtomicInteger count = new AtomicInteger();

        public ThreadConfig(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new SafeThread(this, runnable, name + "-" + count.incrementAndGet());
            thread.setUncaughtExceptionHandler(new PrintingExceptionHandler(this));
            return thread;
        }
    }
}
