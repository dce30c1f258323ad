package unnamed;

/**
 * What a {@link AbstractStatParser} reads out of a stat file.
 */
public interface StatResult {
}
