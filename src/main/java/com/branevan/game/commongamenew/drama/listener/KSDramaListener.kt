/*
 * Base listener for content-page callbacks: every hook has a default body, so a subclass overrides
 * only the events it cares about. Page, playback and error events only report what happened, while
 * isNeedBlock and showAdIfNeeded let a subclass gate an item and run a reward flow before it
 * plays.
 */
package com.branevan.game.commongamenew.drama.listener

import android.app.Activity
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData

abstract class KSDramaListener {
    open fun onPageEnter(contentItem: ContentItem?) {}
    open fun onPageLeave(contentItem: ContentItem?) {}
    open fun onPagePause(contentItem: ContentItem?) {}
    open fun onPageResume(contentItem: ContentItem?) {}
    open fun onVideoPlayStart(contentItem: ContentItem?) {}
    open fun onVideoPlayPaused(contentItem: ContentItem?) {}
    open fun onVideoPlayResume(contentItem: ContentItem?) {}
    open fun onVideoPlayCompleted(contentItem: ContentItem?) {}
    open fun onVideoPlayError(contentItem: ContentItem?, what: Int, extra: Int) {}
    /**
     * The default is false, so no item is blocked unless a subclass returns true.
     */
    open fun isNeedBlock(itemData: ContentItem): Boolean {
        return false
    }

    /**
     * The default does nothing and never calls rewardCallback, so any reward handling exists only
     * in an override.
     */
    open fun showAdIfNeeded(
        activity: Activity,
        itemData: ContentItem,
        rewardCallback: KsTubePage.RewardCallback
    ) {
    }

    open fun onTubeChannelClick(tubeChannelData: KSTubeChannelData) {

    }
}
