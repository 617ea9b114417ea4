/*
 * Runnable holding a service reference; its run method does nothing.
 */
package app.iptv.core;

import com.calvemex.android.iptv.arb.film.MyService;

public class IdleTask implements Runnable {

    public final MyService service;

    public IdleTask(MyService service) {
        this.service = service;
    }

    @Override
    public void run() {
    }
}
