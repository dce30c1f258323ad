package unnamed

import com.google.android.exoplayer2.ExoPlayer

/**
 * The app's video player: ExoPlayer.
 */
typealias PlaybackPlayer = ExoPlayer
