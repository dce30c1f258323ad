package unnamed;

/**
 * One rule of a {@link RuleHolder}.
 */
public class RuleEntry {
}
