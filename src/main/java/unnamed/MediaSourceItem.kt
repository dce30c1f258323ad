package unnamed

import com.google.android.exoplayer2.MediaItem

/**
 * A video for the player, from its uri.
 */
object MediaSourceItem {
    @JvmStatic
    fun fromUri(uri: String): MediaItem = MediaItem.fromUri(uri)
}
