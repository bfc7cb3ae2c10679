/*
 * Wraps a byte array with a mime type and an optional file name so it can be read as an input
 * stream and also written as request output. The constructor fills in a default mime type, and
 * equals and hashCode compare bytes and mime type but ignore the file name.
 */
package http;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Objects;

/** Binary data with an associated mime type. */
public class TypedByteArray implements TypedInput, TypedOutput {
    public final String mimeType;
    public final byte[] bytes;
    public final String fileName;

    /**
     * Only the first vararg is used as the file name. A null mimeType becomes application/unknown
     * when the name is null or empty, and application/octet-stream otherwise; null bytes throw
     * NullPointerException.
     */
    public TypedByteArray(String mimeType, byte[] bytes,String... filename) {
        String fileName = null;
        if (filename!=null && filename.length > 0) {
            fileName = filename[0];
        }
        if (mimeType==null) {
            if (TextUtils.isEmpty(fileName)) {
                mimeType = "application/unknown";
            } else {
                mimeType = "application/octet-stream";
            }
        }
        Objects.requireNonNull(bytes, "bytes");
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.fileName = fileName;
    }

    @Override
    public String fileName() {
        // An empty name is reported as null, so callers see a single "no name" value.
        if(TextUtils.isEmpty(fileName))return null;
        return fileName;
    }

    @Override
    public String checksum() {
        if (bytes == null) {
            return null;
        }
        return HexDigests.hashBytes(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to a plain
        // TypedByteArray.
        if (o == null || getClass() != o.getClass()) return false;
        TypedByteArray that = (TypedByteArray) o;
        if (!Arrays.equals(bytes, that.bytes)) return false;
        return mimeType.equals(that.mimeType);
    }
    @Override
    public int hashCode() {
        int result = mimeType.hashCode();
        result = 31 * result + Arrays.hashCode(bytes);
        return result;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Each call returns a fresh stream positioned at the first byte.
        return new ByteArrayInputStream(bytes);
    }

    public byte[] getBytes() {
        // Returns the stored array itself, so changes to it also change this body's content, hash
        // and checksum.
        return bytes;
    }
    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public String toString() {
        return "TypedByteArray[" +
                "length=" + length() +
                ']';
    }
}
