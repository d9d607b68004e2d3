/*
 * Loads the member's coupon texts once and builds share content from them: Facebook link content,
 * a mailto intent and an SMS intent, each reading its text by key from the loaded map. Until
 * loadContent succeeds, or if it fails, the map is null and every text reads as null. The intents
 * then carry null extras, and the Facebook link falls back to the fixed link. It also logs the
 * screen view, actions and the share channel used.
 */
package com.solrador.android.patient.flow.visitation.call.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.facebook.share.model.ShareLinkContent
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The finish screen after a visit: sharing the member's coupon (member.get_coupon: its email,
 * text and Facebook wordings) by email, text or Facebook, and the screen's events.
 */
class FinishedViewModel(
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val memberService: MemberService
) : ViewModel() {

    /** The coupon's share texts; null until loaded (or when the member has no coupon). */
    var shareData: Map<String, Any?>? = null
        private set

    private val disposables = CompositeDisposable()

    /**
     * Rebuilt on each read, so it reflects whatever map has loaded by then; the fb_image_url value
     * wins over the fixed link.
     */
    val shareContent: ShareLinkContent
        get() = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(text("fb_image_url") ?: FACEBOOK_LINK))
            .setQuote(text("facebook"))
            .build()

    /**
     * A key that is absent, or whose value is not a String, gives null.
     */
    private fun text(key: String): String? = shareData?.get(key) as? String

    fun loadContent() {
        disposables.add(memberService.getCoupon(Base2Request())
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ shareData = it }, { /* no coupon: email and text share nothing */ }))
    }

    fun createEmailIntent(): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, text("email_subject"))
        .putExtra(Intent.EXTRA_TEXT, text("email_body"))

    /**
     * ACTION_SENDTO with an smsto: URI limits handlers to messaging apps, which read the prefilled
     * text from sms_body.
     */
    fun createTextIntent(): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        .putExtra("sms_body", text("sms"))

    fun trackScreenView() = AnalyticsTracker.track(mixpanel, SCREEN, null)

    fun trackAction(action: String) = AnalyticsTracker.track(mixpanel, "$SCREEN ACTION", AnalyticsTracker.properties("ACTION", action))

    fun trackShare(channel: String) = AnalyticsTracker.track(mixpanel, "$SCREEN ACTION", AnalyticsTracker.properties("ACTION", "SHARE", "CHANNEL", channel))

    /**
     * Clearing stops a pending coupon load from writing shareData after the view model is gone.
     */
    override fun onCleared() = disposables.clear()

    private companion object {
        const val SCREEN = "VISIT FINISHED"
        const val FACEBOOK_LINK = "http://links.example/share-fb"
    }
}
