package app.cache;

import java.util.concurrent.Executor;

import app.util.TaskRunner;

/**
 * One shared pool for background work, app.util.TaskRunner's: threads are made as needed and reused.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager instance = new ThreadPoolManager();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public Executor getExecutor() {
        return TaskRunner.getExecutor();
    }
}
