/*
 * Returns the encoded bytes of 16 letters and digits drawn with SecureRandom.
 */
package app.plugin.loader;

import java.security.SecureRandom;

public final class RandomKeyGenerator {
    public static String ALPHANUMERIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static byte[] generateRandomBytes() {
        char[] charArray = ALPHANUMERIC.toCharArray();
        char[] randomChars = new char[16];
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < randomChars.length; i++) {
            // The bound 62 matches the length of ALPHANUMERIC, so changing that string also needs
            // this bound changed.
            randomChars[i] = charArray[random.nextInt(62)];
        }
        return new String(randomChars).getBytes();
    }
}
