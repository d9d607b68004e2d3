package com.solrador.android.common.util

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDYoutubeActivity
import com.solrador.android.patient.misc.AnalyticsTracker

/** A screen's help video: its row (help_video_header in [rootView]) plays the video [videoId] titled [title]. */
object InAppHelpController {

    /** [autoPlay]: the video plays at once. A screen without the row has no help video. */
    @JvmStatic
    fun setupVideo(context: Context, fragmentManager: FragmentManager, rootView: View, videoId: String, title: String,
                   mixpanel: MixpanelAPI?, autoPlay: Boolean) {
        val row = rootView.findViewById<View>(R.id.help_video_header) ?: return
        row.setOnClickListener {
            AnalyticsTracker.track(mixpanel, "HELP VIDEO", AnalyticsTracker.action(title))
            context.startActivity(DoDYoutubeActivity.createIntent(context, videoId, title))
        }
        if (autoPlay) row.performClick()
    }
}
