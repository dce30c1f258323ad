// Stand-in for the Kuaishou content SDK's content page (com.kwad.sdk.api.KsContentPage): only the item type
// that KSDramaListener's callbacks carry.
package com.kwad.sdk.api;

public interface KsContentPage {

    /** One item (video or ad) of a content page. */
    class ContentItem {
        public String id;
        public int position;
    }
}
