package unnamed;

/** Stand-in for the hashing helpers' string decoder: returns the fixed placeholder of {@link StringDecoder}. */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    /**
     * This gives the same result as StringDecoder.decode for any input.
     */
    public static String decode(String encoded) {
        return StringDecoder.decode(encoded);
    }
}
