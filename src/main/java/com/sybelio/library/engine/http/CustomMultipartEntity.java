/*
 * Wraps another OkHttp RequestBody and reports upload progress. Content type and length are the
 * wrapped body's own. writeTo routes the wrapped body's output through a counting ForwardingSink,
 * which passes each write on and then tells the listener the running total.
 */
package com.sybelio.library.engine.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells its listener how many bytes of the wrapped body were written so far.
 */
public class CustomMultipartEntity extends RequestBody {

    /**
     * The count passed in is the total written so far, not the size of the last write.
     */
    public interface ProgressListener {
        void transferred(long num);
    }

    private final RequestBody mDelegate;
    private final ProgressListener mListener;

    public CustomMultipartEntity(RequestBody delegate, ProgressListener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // The listener's totals can be divided by this length to get a share, as long as the
        // wrapped body knows its length.
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long mWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Adds up across writes. Writes of 8192 and then 100 bytes report 8192 and then
                // 8292.
                mWritten += byteCount;
                if (mListener != null) {
                    mListener.transferred(mWritten);
                }
            }
        });
        mDelegate.writeTo(counting);
        // The Okio buffer holds bytes until it is flushed. Without this, the tail of the body
        // would not reach the real sink or the count.
        counting.flush();
    }
}
