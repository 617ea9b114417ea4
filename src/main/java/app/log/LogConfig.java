/*
 * Implements LogHandler by building one text block per message: an optional thread-name line, then
 * up to methodCount stack frames starting at methodOffset, then the message, printed through
 * android Log.println. Instances come from Builder, whose current values are copied into final
 * fields when built.
 */
package app.log;

import android.util.Log;

/**
 * Log format: the tag, and whether the thread name and the calling methods are written with
 * each message.
 */
public class LogConfig implements LogHandler {
    public final String tag;
    public final boolean showThreadInfo;
    public final int methodCount;
    public final int methodOffset;

    public LogConfig(Builder builder) {
        tag = builder.tag;
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void log(int level, String tag, String message) {
        StringBuilder text = new StringBuilder();
        if (showThreadInfo) {
            text.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        // The trace is captured inside this method, so frame 0 is LogConfig.log itself and frame 1
        // is its caller; with the default offset 0 and count 2, those two frames are printed.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // Both bounds are checked, so an offset past the end of the trace or a count of 0 adds no
        // frame lines; offset 3 with count 2 prints frames 3 and 4 when the trace has at least 5.
        for (int i = methodOffset; i < trace.length && i < methodOffset + methodCount; i++) {
            text.append(trace[i].getClassName()).append('.').append(trace[i].getMethodName())
                    .append(" (").append(trace[i].getFileName()).append(':').append(trace[i].getLineNumber()).append(")\n");
        }
        text.append(message);
        // A non-null tag from the caller wins over the configured one.
        Log.println(level, tag != null ? tag : this.tag, text.toString());
    }

    /**
     * Setters return the builder for chaining; build copies the values at that moment, so later
     * setter calls do not change a LogConfig that is already built.
     */
    public static class Builder {
        public String tag = "AppLogger";
        public boolean showThreadInfo = true;
        public int methodCount = 2;
        public int methodOffset = 0;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setShowThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public Builder setMethodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder setMethodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
