/*
 * Uncaught-exception handler that writes the throwable's toString to standard output without a
 * stack trace, and keeps the ThreadConfig that created it.
 */
package app.util;

/**
 * Exception handler that prints the uncaught throwable.
 */
public class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final TaskRunner.ThreadConfig owner;

    public PrintingExceptionHandler(TaskRunner.ThreadConfig threadConfig) {
        this.owner = threadConfig;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        System.out.println(th);
    }
}
