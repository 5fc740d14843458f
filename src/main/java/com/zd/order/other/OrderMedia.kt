/*
 * Plays an order notification sound chosen by type. It first sets the device's music-stream volume
 * from a stored percentage, then repeats the clip a stored number of times. setMedia opens the
 * asset, configures a MediaPlayer and returns at once. Playback, repeating and release happen
 * later in the player's prepared, completion and error callbacks, which share the local counter
 * sum.
 */
package com.zd.order.other

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.logd
import java.io.IOException

class OrderMedia {
    @Throws(IOException::class)
    fun setMedia(type: Int, context: Context) {
        // number defaults to 1, so a type outside 1 to 4 plays at most once; sum counts finished
        // plays and starts at 1.
        var number = 1
        var sum = 1
        var descriptor: AssetFileDescriptor? = null
        when (type) {
            1 ->{
                 // Repeat counts are stored as strings and parsed outside the try, so a
                 // non-numeric value throws NumberFormatException out of setMedia.
                 number = PreferencesUtil.getString("new_order", "1").toInt()
               descriptor = context.applicationContext.assets.openFd("new_order.mp3")

            }
            2 -> {
                number = PreferencesUtil.getString("error_order", "1").toInt()
                descriptor = context.applicationContext.assets.openFd("error_order.mp3")
            }
            3 -> {
                number = PreferencesUtil.getString("order_taking", "1").toInt()
                descriptor = context.applicationContext.assets.openFd("taking_order.mp3")
            }
            4 -> {
                number = PreferencesUtil.getString("successed_order", "1").toInt()
                descriptor = context.applicationContext.assets.openFd("success_order.mp3")
            }
        }
        try {
            // 获取音量
            val volume = PreferencesUtil.getInt("volume", 50)
            val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            //获得最大音量
            val maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            //设置为当前音量
            logd("number:" + number.toString() + ",volume:" + volume + ",maxVolume:" + maxVolume + ",volume/100:" + volume / 100f + ",volume/100 * maxVolume" + (volume / 100f * maxVolume).toInt())
            // Example: volume 50 with maxVolume 15 gives 7.5, truncated to 7; this sets the system
            // music stream, not just this clip.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (volume / 100f * maxVolume).toInt(), 0)
            val mediaPlayer = MediaPlayer()
            mediaPlayer.reset()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Types 1 to 4 each have a descriptor; any other type fails here and is silently skipped
            mediaPlayer.setDataSource(descriptor?.fileDescriptor, descriptor?.startOffset!!, descriptor.length)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                it.start()
            }
            mediaPlayer.setOnCompletionListener {
                logd("播放次数...." + sum)
                // With number 3, the first completion sees sum 1 and replays, the second sees 2
                // and replays, and the third sees 3 and releases; number 0 or less still plays
                // once.
                if (sum < number) {
                    it.start()
                } else {
                    it.release()
                }
                sum++
            }
            mediaPlayer.setOnErrorListener {
                // 所有错误自行处理
                mp, what, extra ->
                mp.release()
                // Returning true marks the error as handled, so the completion listener does not
                // also run on the released player.
                true
            }
        } catch (e: Exception) {
            try {
                descriptor?.close()
            } catch (ex: Exception) {
                // ignore
            }
        } finally {
            // Also runs on success, closing the asset descriptor once setMedia returns, after
            // setDataSource has been given it.
            try {
                descriptor?.close()
            } catch (ex: IOException) {
                // ignore
            }
        }
    }
}
