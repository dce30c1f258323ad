package unnamed;

/**
 * Defines the contract for a rule holder, used in a hierarchical structure of rules.
 */
public interface RuleHolder {

    /**
     * Get the target type of this holder
     *
     * @return the target type
     */
    Class<?> getTargetType();

    /**
     * Get the rules of this holder
     *
     * @return the rules
     */
    RuleEntry[] getRules();

    /**
     * Get the parent rule holder
     *
     * @return the parent
     */
    RuleHolder getParent();

    /**
     * Get the value indicating whether this holder is enabled
     *
     * @return true if enabled
     */
    boolean isEnabled();

}
