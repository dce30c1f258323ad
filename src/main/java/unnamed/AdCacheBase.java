package unnamed;

/**
 * Common root of the ad caches.
 */
public interface AdCacheBase {
}
