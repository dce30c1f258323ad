package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A map from keys to several values, whose views are handed out as plain collections.
 */
public interface MultiMapping<K, V> {

    Collection<V> getAsCollection(K key);

    Collection<Map.Entry<K, V>> entriesAsCollection();

    Collection<V> replaceValuesAsCollection(K key, Iterable<? extends V> values);

    Collection<V> removeAllAsCollection(Object key);
}
