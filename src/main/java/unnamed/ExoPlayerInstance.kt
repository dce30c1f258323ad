/*
 * Each build call makes a new ExoPlayer from the given context and returns it as a PlaybackPlayer.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/**
 * Builds the app's video player.
 */
class ExoPlayerInstance {
    class Builder(private val context: Context) {
        fun build(): PlaybackPlayer = ExoPlayer.Builder(context).build()
    }
}
