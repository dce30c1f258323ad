package unnamed;

import java.util.Set;
import java.util.SortedSet;

/**
 * Static element-set views of a {@link Multiset}.
 */
public final class MultisetViews {

    /**
     * Returns the multiset's sorted element set.
     */
    public static SortedSet asSortedElementSet(Multiset multiset) {
        return multiset.sortedElementSet();
    }

    /**
     * Returns the multiset's sorted element set typed as a plain {@code Set}.
     */
    public static Set asSet(Multiset multiset) {
        return multiset.sortedElementSet();
    }
}
