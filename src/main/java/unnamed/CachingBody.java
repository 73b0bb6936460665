/*
 * Wraps an OkHttp response body so its bytes pass through unchanged while a second buffer collects
 * a copy of each read. When the source first reports end of stream, the whole copy goes to the
 * callback once; a body closed before its end never reaches the callback. Content type and length
 * come straight from the wrapped body.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** A body read as it is, that hands a copy of all its bytes to the callback once read to the end. */
public final class CachingBody extends ResponseBody {
    private final ResponseBody delegate;
    private final CacheWriteCallback callback;
    private BufferedSource source;

    public CachingBody(ResponseBody delegate, CacheWriteCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public synchronized BufferedSource source() {
        // Built once under the lock, so every caller shares one source and one copy buffer.
        if (source == null) {
            Buffer copy = new Buffer();
            source = Okio.buffer(new ForwardingSource(delegate.source()) {
                private boolean written;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read > 0) {
                        // The bytes just read sit at the end of sink: if sink holds 15 bytes after
                        // reading 5, offsets 10 to 14 are copied.
                        sink.copyTo(copy, sink.size() - read, read);
                    } else if (read == -1 && !written) {
                        // Set before the callback so that later end-of-stream reads don't hand the
                        // body over a second time.
                        written = true;
                        callback.invoke(copy.readByteArray());
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
