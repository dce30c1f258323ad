package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Reveals the app's hidden string constants: base64, then XOR with a repeating ASCII key, read as UTF-8. */
public final class StringDecoder {
    private static final byte[] KEY = "GngAqrzsxjY12zS6".getBytes(StandardCharsets.US_ASCII);

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        byte[] data = Base64.getDecoder().decode(encoded);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= KEY[i % KEY.length];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String huren(String encoded) {
        return decode(encoded);
    }

    public static String decrypt(String encoded) {
        return decode(encoded);
    }
}
