/*
 * Wraps another RequestBody so that writing it reports upload progress. writeTo wraps the sink in
 * a CountingSink behind an Okio buffer. As buffered bytes reach the sink, the counter adds them up
 * and calls the listener with the bytes written, the total length and a speed. Length and media
 * type come straight from the wrapped body.
 */
package app.http.request;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.framed.StreamResetException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import app.http.util.HttpLog;

public class ProgressRequestBody extends RequestBody {

    public RequestBody body;
    public ProgressListener progressListener;
    /**
     * Replaced with a new counter on each writeTo call, so counts restart from zero if the body is
     * written again.
     */
    public CountingSink countingSink;

    public ProgressRequestBody(RequestBody requestBody) {
        this.body = requestBody;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Called synchronously from CountingSink.write, on the thread that runs writeTo.
     */
    public interface ProgressListener {
        /**
         * @param bytesWritten the bytes have written
         * @param contentLen the length of request
         * @param speed bytes per second
         */
        void onProgress(long bytesWritten, long contentLen, long speed);
    }

    protected final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;
        public long totalBytes = 0;
        public long lastBytes;
        public long lastTimeMillis;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The total is looked up on the first write; if contentLength returns -1 it stays
            // non-positive and is looked up again on the next write.
            if (totalBytes <= 0) totalBytes = contentLength();
            bytesWritten += byteCount;
            long currentTimeMillis = System.currentTimeMillis();
            // Report at most every 200 ms, and always once the whole body is written
            if (currentTimeMillis - lastTimeMillis >= 200 || bytesWritten == totalBytes) {
                // Elapsed time is cut to whole seconds and raised to at least 1, so the speed is
                // the bytes since the last report divided by that; e.g. 307200 bytes over 1500 ms
                // gives 1 s and a speed of 307200.
                long diffTimeSeconds = (currentTimeMillis - lastTimeMillis) / 1000;
                if (diffTimeSeconds == 0) diffTimeSeconds++;
                long speed = (bytesWritten - lastBytes) / diffTimeSeconds;
                if (progressListener != null) progressListener.onProgress(bytesWritten, totalBytes, speed);
                lastTimeMillis = System.currentTimeMillis();
                lastBytes = bytesWritten;
            }
        }
    }

    @Override
    public long contentLength() {
        // A failure reading the wrapped body's length is logged and reported as -1, OkHttp's value
        // for an unknown length.
        try {
            return body.contentLength();
        } catch (IOException e) {
            HttpLog.printError(e);
        }
        return -1;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws EOFException , FileNotFoundException
            , InterruptedIOException , ProtocolException , StreamResetException , IOException {
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        body.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes into the counting sink, so the final report,
        // where bytesWritten equals totalBytes, fires before writeTo returns.
        bufferedSink.flush();
    }
}
