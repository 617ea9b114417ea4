package app.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Name of this process, from /proc/self/cmdline ("" when it cannot be read).
 */
public class ProcessNameReader {

    public static String read() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/cmdline"))) {
            // The arguments are NUL-separated; the first is the process name.
            String line = reader.readLine();
            return line == null ? "" : line.split("\0")[0].trim();
        } catch (IOException e) {
            return "";
        }
    }
}
