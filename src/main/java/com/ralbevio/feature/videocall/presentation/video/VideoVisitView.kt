/*
 * Hosts one Zoom video view inside a FrameLayout and binds it to a video canvas. subscribeCanvas
 * reuses the held view or creates and attaches a new one, then subscribes the canvas to it.
 * unsubscribeCanvas reverses this and detaches the view.
 */
package com.ralbevio.feature.videocall.presentation.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import us.zoom.sdk.ZoomVideoSDKVideoAspect
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import us.zoom.sdk.ZoomVideoSDKVideoResolution
import us.zoom.sdk.ZoomVideoSDKVideoView

internal class VideoVisitView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Setting this swaps the child: the old view is removed before the new one is added, so the
     * property keeps at most one attached.
     */
    var videoView: View? = null
        set(value) {
            field?.let { this.removeView(it) }
            value?.let { this.addView(value) }
            field = value
        }

    fun subscribeCanvas(canvas: ZoomVideoSDKVideoCanvas, overlay: Boolean) {
        val videoView =
            (videoView as? ZoomVideoSDKVideoView) ?: ZoomVideoSDKVideoView(context, false).apply {
                // The overlay flag applies only when the view is created; a reused view keeps its
                // earlier z-order setting.
                setZOrderMediaOverlay(overlay)
                videoView = this
            }

        canvas.subscribe(
            videoView,
            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
            ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
        )
    }

    fun unsubscribeCanvas(canvas: ZoomVideoSDKVideoCanvas) {
        // Does nothing when no Zoom view is held, for example when this is called twice in a row.
        val v = videoView as? ZoomVideoSDKVideoView ?: return
        canvas.unSubscribe(v)
        videoView = null
    }
}
