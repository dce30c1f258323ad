/*
 * Declares a cache of ad loaders keyed by position ID, with per-position calls for adding,
 * fetching, counting and clearing loaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 单个广告位对应多个广告，广告缓存池的通用定义。
 */
public interface AdCache extends AdCacheBase {

    /**
     * Interface fields are implicitly static and final, so this decode runs once, when the
     * interface is initialized.
     */
    final String encryptedToken = StringDecoder
            .decode("Bio4ET49Niw6JQ1lfTcM");

    /**
     * 清楚{@code posId}对应的广告。
     * @param posId 广告位ID
     */
    void clearAd(String posId);
    boolean hasAd(String posId, boolean refetch);
    AdLoader[] getAds(String posId, @Nullable AdLoader excludedResult, boolean refetch);
    AdLoader takeAd(String posId);
    void putAd(String posId, AdLoader loader);
    int countAds(String posId, boolean refetch);
    void setAd(String posId, AdLoader loader);
    AdLoader pollAd(String posId, @Nullable AdLoader excludeResult, boolean includeEmpty);
    AdLoader peekAd(String posId);
}
