package unnamed;

/** The hidden strings of the hashing helpers, in the same scheme as {@link StringDecoder}. */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String encoded) {
        return StringDecoder.decode(encoded);
    }
}
