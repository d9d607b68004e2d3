package shared.client.app.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseWebView
import com.solrador.android.patient.misc.AnalyticsTracker

/**
 * Plays a video of the app's video channel in a screen's view: its title, then the channel's
 * embedded player page (the player SDK is not part of this build) in a web view; the play is told
 * to analytics.
 */
object YoutubePlayerLoader {
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun load(context: Context?, fragmentManager: FragmentManager, view: View, videoId: String, videoTitle: String,
             mixpanel: MixpanelAPI?, autoplay: Boolean) {
        val container = view as? ViewGroup ?: return
        val ctx = context ?: return
        container.addView(TextView(ctx).apply { id = R.id.youtube_video_title; text = videoTitle })
        val player = BaseWebView(ctx).apply {
            id = R.id.youtube_player
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = !autoplay
        }
        container.addView(player, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        player.loadUrl(ctx.getString(R.string.youtube_embed_url, videoId) + if (autoplay) "?autoplay=1" else "")
        AnalyticsTracker.track(mixpanel, "VIDEO PLAYED", AnalyticsTracker.getProperty("VIDEO", videoTitle))
    }
}
