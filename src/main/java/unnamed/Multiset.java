package unnamed;

import java.util.SortedSet;

/**
 * A collection that counts equal elements; its distinct elements can be seen in sorted order.
 */
public interface Multiset<E> {

    /**
     * The set holds each distinct element once, however many times it was counted, in sorted
     * order.
     */
    SortedSet<E> sortedElementSet();
}
