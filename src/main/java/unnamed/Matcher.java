package unnamed;

/**
 * A test on values of type {@code T} that can describe itself.
 */
public interface Matcher<T> {

    boolean matches(T input);

    /**
     * This is text naming what matches accepts.
     */
    String description();
}
