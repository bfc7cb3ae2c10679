package http;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件校验
 */
public class HexDigests {
    /**
     * Digits for every hexadecimal number
     */
    public final static char[] HEX_DIGITS = {};

    /**
     * Encode data to Hexadecimal, using the given digits
     * @param data source data
     * @param digits the hexadecimal digits to use, such as {@code HEX_DIGITS}
     * @return encoded bytes
     */
    public static char[] encodeHex(byte[] data, char[] digits) {
        int l = data.length;
        char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = digits[(0xF0 & data[i]) >>> 4];
            out[j++] = digits[0x0F & data[i]];
        }
        return out;
    }

    /**
     * Hash stream.
     * @param is the stream needs Hash
     * @return the hash of stream, or null if stream cannot Hash.
     */
    public static String hashStream(InputStream is) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");

            byte[] buffer = new byte[1024];
            for (int read = is.read(buffer, 0, 1024); read > -1; read = is.read(buffer, 0, 1024)) {
                digest.update(buffer, 0, read);
            }

            return new String(encodeHex(digest.digest(), HEX_DIGITS));
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Hash bytes.
     * @param bytes the data needs Hash
     * @return the hash of byte array, or null if byte array cannot Hash.
     */
    public static String hashBytes(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            return new String(encodeHex(digest.digest(bytes), HEX_DIGITS));
        } catch (Throwable e) {
            return null;
        }
    }
}
