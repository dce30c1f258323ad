/*
 * Passes each call straight to the matching method on the given MultiMapping and returns its
 * result unchanged.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

// Static forwarders to the Collection-typed variants of MultiMapping's methods.
public final class MultimapHelpers {
  public static Collection get(MultiMapping multimap, Object key) {
    return multimap.getAsCollection(key);
  }

  public static Collection entries(MultiMapping multimap) {
    return multimap.entriesAsCollection();
  }

  /**
   * Callers may discard the returned collection without an Error Prone warning; the same holds for
   * removeAll below.
   */
  @CanIgnoreReturnValue
  public static Collection replaceValues(
      MultiMapping multimap, Object key, Iterable values) {
    return multimap.replaceValuesAsCollection(key, values);
  }

  @CanIgnoreReturnValue
  public static Collection removeAll(
      MultiMapping multimap, Object key) {
    return multimap.removeAllAsCollection(key);
  }
}
