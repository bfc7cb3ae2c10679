package http;

import java.io.IOException;
import java.io.OutputStream;

/** Binary data with an associated mime type. */
public interface TypedOutput {
    /** Returns the mime type. */
    String mimeType();
    /**
     * Writes those bytes to the provided stream. Does not close the stream.
     */
    void writeTo(OutputStream out) throws IOException;

    public String fileName();
    public String checksum();
    public long length();
}
