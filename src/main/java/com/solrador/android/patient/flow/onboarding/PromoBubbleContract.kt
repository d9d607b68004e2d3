package com.solrador.android.patient.flow.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.RemoteConfig

/**
 * A promotion bubble over a screen (the walkthrough's, behind the "Android_13" flag): fills its
 * [view] with the promotion, opens the promotion's page from the link and tells analytics that
 * it was shown ([screenEvent]) and what the member did with it ([actionEvent]).
 */
class PromoBubbleContract(
    private val context: Context,
    private val view: View,
    private val remoteConfig: RemoteConfig,
    private val mixpanel: MixpanelAPI?,
    private val screenEvent: String,
    private val actionEvent: String
) {
    /** What a promotion bubble shows. */
    interface View {
        fun collapse()
        fun show()
        fun expand()
        fun bindContent(heading: String?, body: String?, url: String?)
        fun setUrlClick(listener: android.view.View.OnClickListener)
    }

    init {
        val url = context.getString(R.string.promo_bubble_url)
        view.bindContent(context.getString(R.string.promo_bubble_heading), context.getString(R.string.promo_bubble_body), url)
        view.setUrlClick {
            AnalyticsTracker.track(mixpanel, actionEvent, AnalyticsTracker.getAction("OPEN"))
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        view.expand()
        view.show()
        AnalyticsTracker.track(mixpanel, screenEvent, null)
    }

    /** The member closed the bubble. */
    fun onDismiss() {
        view.collapse()
        AnalyticsTracker.track(mixpanel, actionEvent, AnalyticsTracker.getAction("CLOSE"))
    }
}
