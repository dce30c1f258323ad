/*
 * Requests and releases audio focus for music playback through the platform AudioManager, sharing
 * one listener so that abandoning focus releases the same request.
 */
package com.branevan.game.commongamenew.drama.helper

import android.content.Context
import android.media.AudioManager

import unnamed.StringDecoder

object AudioHelper {
    // Focus changes are deliberately ignored
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener {
    }

    fun abandonAudioFocus(context: Context) {
        (context.getSystemService(StringDecoder.huren("JhsDKB4=")) as AudioManager).abandonAudioFocus(audioFocusListener)
    }

    /**
     * Asks for lasting focus on the music stream; the returned grant result is ignored.
     */
    fun requestAudioFocus(context: Context) {
        (context.getSystemService(StringDecoder.huren("JhsDKB4=")) as AudioManager).requestAudioFocus(
            audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )
    }
}
