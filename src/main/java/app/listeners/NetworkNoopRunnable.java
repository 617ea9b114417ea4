/*
 * Runnable that does nothing when run; it only keeps a reference to its PingTask.
 */
package app.listeners;

public class NetworkNoopRunnable implements Runnable {

    public final PingTask owner;

    public NetworkNoopRunnable(PingTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // nothing
    }
}
