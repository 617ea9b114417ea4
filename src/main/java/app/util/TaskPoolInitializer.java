package app.util;

/**
 * The task UtilsFacade.initTaskPool runs in the background: it makes TaskRunner's pool of delayed
 * tasks ahead of its first use.
 */
public class TaskPoolInitializer implements Runnable {

    public static Runnable create() {
        return new TaskPoolInitializer();
    }

    @Override
    public void run() {
        TaskRunner.getDelayedExecutor();
    }
}
