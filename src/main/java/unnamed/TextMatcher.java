package unnamed;

/**
 * Base of the string matchers: holds the text the input is tested against.
 */
public abstract class TextMatcher implements Matcher<String> {

    protected final String text;

    public TextMatcher(String text) {
        this.text = text;
    }
}
