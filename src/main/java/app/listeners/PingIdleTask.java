/*
 * Empty runnable that PingTask posts for output lines lacking "avg".
 */
package app.listeners;

public class PingIdleTask implements Runnable {
    public final PingTask pingTask;
    public PingIdleTask(PingTask ping) {
        this.pingTask = ping;
    }

    @Override
    public void run() {
    }
}
