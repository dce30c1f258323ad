// Stand-in for the yao.guang ad SDK's AdLoader type, which the app's ad cache contract (unnamed.AdCache) names.
package com.yao.guang.adcore.ad.loader;

public class AdLoader {
}
