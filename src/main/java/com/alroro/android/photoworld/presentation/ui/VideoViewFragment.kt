/*
 * Plays a video from a URL in a VideoView with a media controller and the action bar hidden, and
 * tracks playback through EventLogger when an event name is supplied. The URL, event name, start
 * position and an extra event property come from newInstance arguments or from saved state.
 * onStart shows a wait dialog until onPrepared seeks to the stored position and starts playback;
 * onStop pauses and records the position. A back press logs an unfinished viewing, and completion
 * logs a full viewing and posts CloseFragmentEvent. The hosting activity must implement
 * BackHandlerInterface.
 */
package com.alroro.android.photoworld.presentation.ui

import android.aleks.com.eventtracker.EventProperty
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.printastic.com.imagepicker.handlers.BackHandlerInterface
import android.printastic.com.imagepicker.handlers.BackHandlerObject
import android.printastic.com.imagepicker.ui.WaitDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.CloseFragmentEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.utils.tracker.EventLogger

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class VideoViewFragment : BaseFragment(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BackHandlerObject {

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Created in onStart and dismissed in onPrepared or onDestroy.
     */
    private var waitDialog: WaitDialog? = null
    private lateinit var videoView: VideoView
    private var mediaController: MediaController? = null
    private var backHandlerInterface: BackHandlerInterface? = null
    private var videoUrl: String? = null
    private var mixPanelEvent: String? = null
    private var eventPropertyContext: EventProperty? = null
    /**
     * Playback offset in milliseconds: written in onStop, carried in saved state, and used by
     * onPrepared to resume.
     */
    private var position = 0

    /**
     * Nothing is logged without an event name; "Time Taken" is the player's current position in
     * ms, not elapsed wall-clock time.
     */
    private fun logPlaybackEvent(isVideoFullyWatched: Boolean) {
        if (!TextUtils.isEmpty(mixPanelEvent)) {
            EventLogger.trackWithProperties(mixPanelEvent, EventProperty("Video Fully Watched", isVideoFullyWatched), EventProperty("Time Taken", videoView.currentPosition), eventPropertyContext)
        }
    }

    /**
     * Logs the video as not fully watched on each back press that is routed here while this
     * fragment is the selected handler.
     */
    override fun handleBackPressed(): Boolean {
        logPlaybackEvent(false)
        return false
    }

    /**
     * Completion is ignored unless the fragment is resumed and its activity is not finishing, so
     * no close event is posted for a screen that is going away.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        if (activity != null && activity != null && !activity!!.isFinishing && isResumed) {
            logPlaybackEvent(true)
            eventBus.post(CloseFragmentEvent(logTag))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws at creation if the host cannot take back-press handler registrations.
        if (activity !is BackHandlerInterface) {
            throw ClassCastException("Hosting activity must implement BackHandlerInterface")
        } else {
            if (backHandlerInterface == null) {
                backHandlerInterface = activity as BackHandlerInterface?
            }
        }

        // Saved state takes precedence over the arguments, so after recreation the stored position
        // replaces the initial 0.
        val arguments = (savedInstanceState ?: arguments)
        if (arguments != null) {
            videoUrl = arguments.getString(videoUrlKey)
            mixPanelEvent = arguments.getString(mixPanelEventKey)
            position = arguments.getInt(positionKey)
            eventPropertyContext = arguments.getSerializable(eventPropertyContextKey) as EventProperty?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                       savedInstanceState: Bundle?): View? {
        if (activity != null) {
            // The cast requires the host to be an AppCompatActivity; this fragment never shows the
            // action bar again.
            val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
            actionBar?.hide()
        }

        val videoViewFragment = inflater.inflate(R.layout.fragment_video_view,
            container, false)
        videoView = videoViewFragment.findViewById(R.id.videoView) as VideoView
        if (mediaController == null) {
            // create an object of media controller class
            mediaController = MediaController(activity)
            mediaController?.setAnchorView(videoView)
        }

        // set the media controller for video view
        val videoUri = Uri.parse(videoUrl)
        // An exception from setting the controller or the URI is only logged, and the view is
        // still returned.
        try {
            videoView.setMediaController(mediaController)
            videoView.setVideoURI(videoUri)
        } catch (e: Exception) {
            Logger.logErrorMessage(logTag, e.toString())
        }

        videoView.requestFocus()
        videoView.setOnPreparedListener(this) // don't start video before it is loaded
        videoView.setOnCompletionListener(this)
        // Both calls place the video surface above the window's other content.
        videoView.setZOrderMediaOverlay(true)
        videoView.setZOrderOnTop(true)
        return videoViewFragment
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also closes a wait dialog that is still open because the player never prepared.
        videoView.stopPlayback()
        waitDialog?.apply { this.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Playback starts only while the fragment is resumed; a prepare callback that arrives while it
     * is not resumed starts nothing.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        if (isResumed && mp != null) {
            waitDialog?.apply { this.dismiss() }
            videoView.seekTo(position) // restore the saved position.
            videoView.start()
        }
    }

    /**
     * Uses the same keys as newInstance, so onCreate reads either source the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(videoUrlKey, videoUrl)
        outState.putString(mixPanelEventKey, mixPanelEvent)
        outState.putInt(positionKey, position)
        outState.putSerializable(eventPropertyContextKey, eventPropertyContext)
    }

    override fun onStart() {
        super.onStart()
        if (backHandlerInterface != null) {
            backHandlerInterface?.setSelectedHandler(this@VideoViewFragment, logTag)
        }

        // An existing hidden dialog is shown again. When none exists, or the existing one is
        // already showing, a new default dialog is created.
        if (!videoView.isPlaying) {
            if (waitDialog != null && !waitDialog!!.isShowing) {
                waitDialog!!.show()
            } else {
                waitDialog = WaitDialog.showDefault(activity)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the selected handler so back presses are no longer routed to this fragment while
        // it is stopped.
        if (backHandlerInterface != null) {
            backHandlerInterface?.setSelectedHandler(null, logTag)
        }
        if (videoView.isPlaying) {
            videoView.pause()
        }
        // Read after pausing, so the stored offset matches where playback stopped.
        position = videoView.currentPosition // remember the position.
    }

    companion object {
        private val logTag: String = VideoViewFragment::class.java.simpleName
        private val videoUrlKey = "$logTag.video.url"
        private val mixPanelEventKey = "$logTag.mix.panel.event"
        private val positionKey = "$logTag.position"
        private val eventPropertyContextKey = "$logTag.event.property.context"
        fun getTag() = logTag

        /**
         * The position starts at 0, so a new fragment plays from the beginning.
         */
        fun newInstance(videoUrl: String, mixPanelEvent: String, eventPropertyContext: EventProperty?): VideoViewFragment {
            val videoViewFragment = VideoViewFragment()
            val bundle = Bundle()
            bundle.putString(videoUrlKey, videoUrl)
            bundle.putString(mixPanelEventKey, mixPanelEvent)
            bundle.putInt(positionKey, 0)
            bundle.putSerializable(eventPropertyContextKey, eventPropertyContext)
            videoViewFragment.arguments = bundle
            return videoViewFragment
        }
    }
}
