/*
 * Checks whether an input string contains a given substring; instances come from the constructor
 * or from the static containing factory.
 */
package unnamed;

import org.hamcrest.Factory;

/**
 * matcher for matching string containing a certain pattern
 */
public class ContainingText extends TextMatcher {

	public ContainingText(String text) {
		super(text);
	}
	
	@Factory
	public static Matcher<String> containing(String cs){
		return new ContainingText(cs);
	}

	@Override
	public boolean matches(String input) {
		// indexOf returns -1 when the text is absent, so an empty text matches every input.
		return input.indexOf(text) >=0;
	}

	@Override
	public String description() {
		return "containing";
	}

}
