package http;

import java.io.IOException;
import java.io.InputStream;

/** Binary data with an associated mime type. */
public interface TypedInput {
    /** Returns the mime type. */
    String mimeType();
    /**
     * Read stream.
     */
    InputStream getInputStream() throws IOException;
}
