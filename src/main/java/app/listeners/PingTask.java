/*
 * Runs the system ping command four times against the static host and turns its output into UI
 * updates on WangluoceshiActivity. Each output line is read on the calling thread, and each result
 * is posted with runOnUiThread. For every line, it posts a normal-status runnable, then either the
 * packet-loss text or a no-op, then either the average delay or an idle no-op. The finally block
 * closes the reader and destroys the process whatever the outcome.
 */
package app.listeners;

import com.brivetor.activity.WangluoceshiActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PingTask implements Runnable {
    /** The address pinged; a run sets it to the host it should test. */
    public static String host = "203.0.113.10";
    public final WangluoceshiActivity activity;
    public PingTask(WangluoceshiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Process process = null;
        BufferedReader reader = null;
        try {
            // Runtime.exec splits this command string on whitespace, so host is passed as the last
            // argument of ping.
            process = Runtime.getRuntime().exec("ping -c 4 " + host);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            String str = "";
            while ((line = reader.readLine()) != null) {
                int i;
                int j;
                activity.runOnUiThread(new NetworkNormalRunnable(PingTask.this));
                // Loss percentage sits between the last ", " before "%" and "%"
                if (line.contains("packet loss")) {
                    j = line.indexOf("%");
                    i = line.lastIndexOf(", ", j);
                    // Skips ", " (2 chars) and keeps the percent sign, so "4 received, 0%
                    // packet loss" gives "0%".
                    String str1 = line.substring(i + 2, j + 1);
                    activity.runOnUiThread(new NetworkErrorRunnable(PingTask.this, str1));
                } else {
                    activity.runOnUiThread(new NetworkNoopRunnable(PingTask.this));
                }
                // Integer part of the average round-trip time from the summary line
                if (line.contains("avg")) {
                    // Starting the search at index 20 skips the slashes in the "min/avg/max/mdev"
                    // label. For "rtt min/avg/max/mdev = 12.345/23.456/34.567/5.678 ms", the
                    // search lands on the slash at 29 and the next dot is at 32, so the text
                    // between them gives "23ms".
                    i = line.indexOf("/", 20);
                    j = line.indexOf(".", i);
                    str = line.substring(i + 1, j) + "ms";
                    activity.runOnUiThread(new NetworkDelayRunnable(PingTask.this, str));
                } else {
                    activity.runOnUiThread(new PingIdleTask(PingTask.this));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new PingErrorTask(PingTask.this));
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
