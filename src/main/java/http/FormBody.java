/*
 * Builds an application/x-www-form-urlencoded body in memory: each pair is appended as name=value,
 * URL-encoded as UTF-8 when asked, with '&' between pairs. length, checksum and writeTo all read
 * the same buffer, so they reflect every pair appended so far.
 */
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Objects;

/** Form encoded body. */
public final class FormBody implements TypedOutput {
    /**
     * Public, so bytes written to it directly also become part of the body.
     */
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void add(String name, String value) {
        appendParam(name, true, value, true);
    }

    /**
     * The flags mean "encode this part": add("a b", "x&y") followed by add("c", "1") yields
     * a+b=x%26y&c=1.
     */
    public void appendParam(String name, boolean isNameEncoded, String value, boolean isValueEncoded) {
        Objects.requireNonNull(name,"name");
        Objects.requireNonNull(value,"value");
        int size = buffer.size();
        // A separator goes before every pair except the first, judged by whether the buffer is
        // still empty.
        if (size > 0) {
            buffer.write('&');
        }
        try {
            String encodedName = isNameEncoded ? URLEncoder.encode(name, "UTF-8") : name;
            String encodedValue = isValueEncoded ? URLEncoder.encode(value, "UTF-8") : value;
            buffer.write(encodedName.getBytes("UTF-8"));
            buffer.write('=');
            buffer.write(encodedValue.getBytes("UTF-8"));
        } catch (IOException e) {
            // getBytes and write declare checked exceptions, so they are rethrown unchecked to
            // keep the method signature free of throws.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String checksum() {
        return HexDigests.hashBytes(buffer.toByteArray());
    }

    @Override
    public String mimeType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public long length() {
        return buffer.size();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(buffer.toByteArray());
    }
}
