package unnamed;

/**
 * Stand-in for the app's string decoder: it returns one fixed placeholder whatever it is given, because the
 * app's hidden strings are not decoded. Every hidden host, path, key, id and text is this placeholder.
 */
public final class StringDecoder {
    private static final String PLACEHOLDER = "hidden";

    private StringDecoder() {
    }

    /**
     * All three methods ignore their argument and return one constant. Every decoded key, path or
     * text is therefore equal.
     */
    public static String decode(String encoded) {
        return PLACEHOLDER;
    }

    public static String huren(String encoded) {
        return PLACEHOLDER;
    }

    public static String decrypt(String encoded) {
        return PLACEHOLDER;
    }
}
