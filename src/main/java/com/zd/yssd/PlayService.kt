/*
 * Runs as a foreground service that polls a voice-tip endpoint and plays matching audio prompts
 * from bundled assets. A scheduled task on the poller calls five fetchers in turn. Each fetcher
 * reads an integer count from the JSON "data" field and, when it is not "0", posts it as a
 * message's what to one of five handlers, which call setMedia with a fixed type. setMedia appends
 * that many copies of the type's asset descriptor to listMusic and calls play when the player is
 * idle, and play's completion listener walks the list through index. A phone-state listener pauses
 * playback during calls and resumes it afterward, with isCall as the shared flag.
 */
package com.zd.yssd

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat

import com.zd.base.appContext
import com.zd.base.utils.logd
import com.zd.base.utils.PreferencesUtil

import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

class PlayService : Service() {

    var okHttpClient: OkHttpClient? = null
    /**
     * Cursor into listMusic of the next entry to play. listMusic is only ever appended to, so the
     * entries before index are the ones already played.
     */
    var index: Int = 0
    /**
     * Set only when a call pauses a clip that is sounding, so that returning to idle resumes just
     * what the call interrupted.
     */
    var isCall: Boolean = false
    var fdSuccess: AssetFileDescriptor? = null
    var fdNew: AssetFileDescriptor? = null
    var fdError: AssetFileDescriptor? = null
    var fdTaking: AssetFileDescriptor? = null
    var fdNewConfirm: AssetFileDescriptor? = null
    var listener: OnMusicEventListener? = null
    var systemService: TelephonyManager? = null
    /**
     * Descriptor picked by the latest setMedia call. An unknown type leaves the previous choice in
     * place.
     */
    var fd: AssetFileDescriptor? = null
    /**
     * Every prompt requested so far, in request order. setMedia appends to it, and play's
     * completion listener reads from it at index.
     */
    var listMusic: MutableList<AssetFileDescriptor> = ArrayList()
    var mPlayer: MediaPlayer? = null
    /**
     * Only written to the log in play. init uses a local variable of the same name.
     */
    var max: Float = 1.0f
    // Polls the voice-tip endpoint until onDestroy shuts it down.
    private val poller = Executors.newScheduledThreadPool(5)

    /**
     * Handler() binds to the looper of the thread that constructs the service, which is the main
     * thread for Android services. So counts posted from the poller thread run setMedia there. The
     * five handlers differ only in the type they pass.
     */
    private val mHandlerNew = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            setMedia(1, msg.what)
        }
    }
    private val mHandlerError = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            setMedia(2, msg.what)
        }
    }
    private val mHandlerTaking = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            setMedia(3, msg.what)
        }
    }
    private val mHandlerSuccess = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            setMedia(4, msg.what)
        }
    }
    private val mHandlerNewConfirm = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            setMedia(5, msg.what)
        }
    }

    /**
     * Each bind gets a new PlayBinder, whose getService returns this instance so clients in the
     * same process can call it directly.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return PlayBinder()
    }

    override fun onCreate() {
        super.onCreate()
        logd("musicService:onCreate")

        // Tapping the notification opens MainActivity. Recent Android versions require a
        // mutability flag such as FLAG_IMMUTABLE on PendingIntents, and FLAG_UPDATE_CURRENT
        // refreshes any existing intent with request code 1.
        var intent: Intent? = Intent(this, MainActivity::class.java)
        val notification = NotificationCompat.Builder(this, "yssd")
                .setContentTitle("配送助手")
                .setContentText("配送助手正在运行")
                .setSmallIcon(R.mipmap.user_yssd_icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId("yssd")
        }
        // On Android O and later, the "yssd" channel must exist before startForeground posts a
        // notification on it. Its id matches the one given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("yssd", "配送助手", NotificationManager.IMPORTANCE_MAX)
            channel.importance = NotificationManager.IMPORTANCE_MAX
            notificationManager.createNotificationChannel(channel)
        }
        // Posts notification id 1 and makes this a foreground service, so the system is far less
        // likely to stop it, and the poller with it, while the app is in the background.
        this.startForeground(1, notification.build());
        mPlayer = MediaPlayer()
        systemService = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Pauses only a clip that is actually sounding when the phone rings or a call is taken, so
        // a clip that is still preparing plays on. Errors here are printed and ignored.
        systemService?.listen(object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                super.onCallStateChanged(state, incomingNumber)
                try {
                    when (state) {
                        TelephonyManager.CALL_STATE_IDLE // 空闲
                        -> {
                            if (isCall) {
                                isCall = false
                                mPlayer?.start()
                            }
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK // 接听
                        -> {
                            if (isPlaying()) {
                                isCall = true
                                mPlayer?.pause()
                            }
                        }
                        TelephonyManager.CALL_STATE_RINGING // 响铃
                        -> {
                            if (isPlaying()) {
                                isCall = true
                                mPlayer?.pause()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE)

        // Each request may wait up to 15 seconds per phase. One round of five blocking calls can
        // therefore run past the 30-second period, and the executor then starts the next round
        // late rather than overlapping it.
        okHttpClient = OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).build()

        // Descriptors into the APK's assets, opened once and reused for every playback of their
        // clip. play reads each one through its start offset and length.
        fdNew = appContext.assets.openFd("new_order.mp3")
        fdError = appContext.assets.openFd("error_order.mp3")
        fdTaking = appContext.assets.openFd("taking_order.mp3")
        fdSuccess = appContext.assets.openFd("success_order.mp3")
        fdNewConfirm = appContext.assets.openFd("new_order_confirm.mp3")

        // Poll the server for pending voice prompts every 30 seconds
        poller.scheduleAtFixedRate(object : Runnable {
            // Runs on a poller thread, first after one second and then every 30 seconds. Each
            // fetcher catches its own exceptions, so a failed request neither skips the remaining
            // fetchers nor cancels the schedule.
            override fun run() {
                getVoice()
            }
        }, 1, 30, TimeUnit.SECONDS)
    }

    /**
     * Keeps the base class's default restart behaviour. All of the service's work starts in
     * onCreate.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Maps the saved volume preference (0 to 100, default 50) onto the ring stream's range and
     * applies it. For example, 50 with a maximum index of 7 gives 0.5 × 7 = 3.5, truncated to 3.
     * Because setMedia calls this every time, a changed preference takes effect on the next
     * prompt.
     */
    fun init() {
        val volume: Int = PreferencesUtil.getInt("volume", 50)
        var am = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_RING)
        var currVolume: Float = (volume / 100f)
        var max: Int = (currVolume * maxVolume).toInt()
        logd("volume:" + volume + ",maxVolume:" + maxVolume + ",volume/100:" + currVolume + ",volume/100 * maxVolume" + max)
        // Playback is routed to the ring stream in play, so this stream's level controls how loud
        // the prompts are.
        am.setStreamVolume(AudioManager.STREAM_RING, max, 0)
    }

    /**
     * Runs on the handler's thread, with type 1 to 5 choosing the clip and number its repeat
     * count. Example: with two entries already played (index 2), setMedia(4, 3) makes listMusic
     * five entries long and, if the player is idle, starts entry 2. Completions then move index to
     * 3 and 4, then stop at 5. Any exception is swallowed, such as the one thrown when the first
     * call has an unknown type and fd is still null.
     */
    fun setMedia(type: Int, number: Int) {
        try {
            init()
            when (type) {
                1 -> {
                    fd = fdNew
                }
                2 -> {
                    fd = fdError
                }
                3 -> {
                    fd = fdTaking
                }
                4 -> {
                    fd = fdSuccess
                }
                5 -> {
                    fd = fdNewConfirm
                }
            }
            // A negative count adds nothing. If every earlier entry has already played,
            // listMusic[index] then throws and the empty catch absorbs it.
            for (i in 0 until number) {
                listMusic.add(fd!!)
            }
            logd("musicService:type:" + type + ",number:" + number + ",list.size:" + listMusic.size)
            if (mPlayer == null) {
                mPlayer = MediaPlayer()
            }
            // While a clip is sounding, new entries only wait in listMusic. The completion
            // listener in play picks them up in order.
            if (mPlayer?.isPlaying()!!) {
                logd("isPlaying()")
            } else {
                play(listMusic[index])
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reconfigures the shared player for one descriptor and starts it once asynchronous
     * preparation finishes. Both listeners are registered again on every call.
     */
    fun play(fd: AssetFileDescriptor) {
        logd("musicService:musicService:服务调用:" + max)
        try {
            mPlayer?.reset()
            // The legacy ring stream type ties loudness to the level that init sets.
            mPlayer?.setAudioAttributes(AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setFlags(256)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .build())
            // Offset and length select this clip inside the packed asset file.
            mPlayer?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            mPlayer?.prepareAsync()
            mPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mPlayer?.start()
                }
            })
            mPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    // Advancing before the bounds check leaves index equal to the list size once
                    // the queue drains, which is exactly where setMedia's next batch begins.
                    index += 1
                    if ((index) < listMusic.size) {
                        play(listMusic[index])
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also false once onDestroy has released the player and set it to null.
     */
    fun isPlaying(): Boolean {
        mPlayer?.let {
            if (it.isPlaying) {
                return true
            }
        }
        return false
    }

    /**
     * shutdownNow interrupts a poll in progress and cancels later runs. The player is set to null
     * after release, so setMedia would build a fresh one.
     */
    override fun onDestroy() {
        super.onDestroy()
        logd("musicService:musicService:onDestroy")
        poller.shutdownNow()
        mPlayer?.release()
        mPlayer = null
        stopForeground(true)
    }

    inner class PlayBinder : Binder() {
        fun getService(): PlayService {
            return this@PlayService
        }
    }

    /**
     * Stores a single listener, replacing any earlier one.
     */
    fun setOnMusicEventListener(listen: OnMusicEventListener) {
        listener = listen
    }

    interface OnMusicEventListener {
        fun onCompletioned()
    }

    /**
     * Runs the five fetchers one after another on the calling poller thread, each blocking on its
     * own request.
     */
    fun getVoice() {
        getNew()
        getError()
        getTaking()
        getSuccess()
        getNewOrderConfirm()
    }

    /**
     * Sends the stored token as Authorization and expects JSON whose "data" string is a count;
     * key=1 feeds type 1, the new-order clip. A failed request, an unparsable body, a missing
     * field or a non-integer count ends in the empty catch, and this round's prompt is skipped.
     */
    fun getNew() {
        val request = Request.Builder().addHeader("Authorization", PreferencesUtil.getString("token"))
                .url("https://user.service.example/other/voice/tip/?key=1")
                .get()
                .build()
        try {
            val response: Response? = okHttpClient?.newCall(request)?.execute()
            val body = response?.body?.string()
            val json: JSONObject = JSONObject(body)
            val dataInfo: String = json.getString("data")
            Log.d("musicService:New", dataInfo)
            if (dataInfo != "0") {
                mHandlerNew.sendEmptyMessage(dataInfo.toInt())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same exchange as getNew, but query key 4 feeds type 2, the error clip.
     */
    fun getError() {
        var request = Request.Builder().addHeader("Authorization", PreferencesUtil.getString("token"))
                .url("https://user.service.example/other/voice/tip/?key=4")
                .get()
                .build()
        try {
            var response = okHttpClient?.newCall(request)?.execute()
            val body = response?.body?.string()
            val json: JSONObject = JSONObject(body)
            var dataInfo = json.getString("data")
            Log.d("musicService:Error", dataInfo)
            if (dataInfo != "0") {
                mHandlerError.sendEmptyMessage(dataInfo.toInt())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same exchange as getNew, but query key 2 feeds type 3, the taking clip.
     */
    fun getTaking() {
        val request = Request.Builder().addHeader("Authorization", PreferencesUtil.getString("token"))
                .url("https://user.service.example/other/voice/tip/?key=2")
                .get()
                .build()
        try {
            var response = okHttpClient?.newCall(request)?.execute()
            val body = response?.body?.string()
            val json: JSONObject = JSONObject(body)
            var dataInfo = json.getString("data")
            Log.d("musicService:Taking", dataInfo)
            if (dataInfo != "0") {
                mHandlerTaking.sendEmptyMessage(dataInfo.toInt())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same exchange as getNew, but query key 3 feeds type 4, the success clip.
     */
    fun getSuccess() {
        val request = Request.Builder().addHeader("Authorization", PreferencesUtil.getString("token"))
                .url("https://user.service.example/other/voice/tip/?key=3")
                .get()
                .build()
        try {
            var response = okHttpClient?.newCall(request)?.execute()
            val body = response?.body?.string()
            val json: JSONObject = JSONObject(body)
            var dataInfo = json.getString("data")
            Log.d("musicService:Success", dataInfo)
            if (dataInfo != "0") {
                mHandlerSuccess.sendEmptyMessage(dataInfo.toInt())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same exchange as getNew, with query key 5 feeding type 5, the confirm clip.
     */
    fun getNewOrderConfirm() {
        val request = Request.Builder().addHeader("Authorization", PreferencesUtil.getString("token"))
                .url("https://user.service.example/other/voice/tip/?key=5")
                .get()
                .build()
        try {
            var response = okHttpClient?.newCall(request)?.execute()
            val body = response?.body?.string()
            val json: JSONObject = JSONObject(body)
            var dataInfo = json.getString("data")
            Log.d("musicService:Confirm", dataInfo)
            if (dataInfo != "0") {
                mHandlerNewConfirm.sendEmptyMessage(dataInfo.toInt())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returning true makes the system call onRebind instead of onBind when clients bind again
     * after all of them have unbound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return true
    }
}
