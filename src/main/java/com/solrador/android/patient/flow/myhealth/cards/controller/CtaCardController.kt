/*
 * Fills the visit details' action card from one CallV2 and runs its actions: booking a follow-up,
 * adding or removing the provider in my doctors, and tracking the receipt. bind must run first: it
 * stores the call and the provider's favorite state, and followUp and favoriteDoctor return with
 * no effect while no call is bound. favorite is the card's own copy of that state, flipped only
 * after the server accepts a change, and showFavorite renders the button text from it.
 */
package com.solrador.android.patient.flow.myhealth.cards.controller

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.labs.view.VisitDetailsCTACardView
import com.solrador.android.patient.flow.myhealth.mydoctors.service.FavoriteProviderRequest
import com.solrador.android.patient.flow.visitation.followup.FollowUpSchedulerActivity
import com.solrador.android.patient.flow.visitation.followup.PostVisitFollowUpActivity
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.util.RxSchedulers

/**
 * The visit's actions: book the follow-up the provider asked for, add the provider to (or remove
 * them from) my doctors, the receipt, message support.
 */
class CtaCardController(private val context: Context, private val view: VisitDetailsCTACardView) {

    /**
     * The application's component, read through the application context. It supplies the
     * my-doctors service and the Mixpanel instance used by each track call.
     */
    private val graph = (context.applicationContext as DoDApplication).appComponent
    private var call: CallV2? = null
    private var favorite = false

    fun bind(call: CallV2) {
        this.call = call
        favorite = call.isProviderFavorite
        view.ctaBodyTextView.visibility = View.GONE
        view.rescheduleContainer.visibility = View.GONE
        // The follow-up item appears only when the provider asked for a follow-up; the body text
        // and reschedule items are always hidden on this card.
        view.schFollowUpContainer.visibility = if (call.followupRequest != null) View.VISIBLE else View.GONE
        view.bindListItem(view.schFollowUpContainer, R.drawable.ic_share, R.string.visit_details_schedule_follow_up)
        view.bindListItem(view.receiptContainer, R.drawable.ic_share, R.string.visit_details_receipt)
        view.bindListItem(view.messageSupportContainer, R.drawable.ic_share, R.string.message_support)
        showFavorite()
    }

    /** Books the follow-up the provider asked for (the follow-up scheduler, for a result). */
    fun followUp(launcher: ActivityResultLauncher<Intent>) {
        // A psych visit with a follow-up request goes to the multi-session flow and returns there.
        // Every other visit falls through to the scheduler, with the provider, member, call type
        // and call id passed as extras.
        val call = call ?: return
        track("SCHEDULE FOLLOW UP")
        // a therapist's follow-up is booked as several sessions
        call.followupRequest?.takeIf { call.callType == CallType.PSYCH }?.let { return launcher.launch(PostVisitFollowUpActivity.createIntent(context, it)) }
        launcher.launch(Intent(context, FollowUpSchedulerActivity::class.java)
            .putExtra("provider_key", call.providerBio).putExtra("provider_id_key", call.providerId)
            .putExtra("member_id_key", call.memberIdForCall).putExtra("call_type_key", call.callType.value())
            .putExtra("call_id_key", call.callId))
    }

    /** Adds the visit's provider to my doctors, or removes them when they are there. */
    fun favoriteDoctor() {
        val call = call ?: return
        // An MD visit sends the provider as doctor_id, and any other call type sends it as
        // psychologist_id.
        val request = if (call.callType == CallType.MD) FavoriteProviderRequest(doctor_id = call.providerId)
            else FavoriteProviderRequest(psychologist_id = call.providerId)
        val service = graph.myDoctorsService()
        // Tracking happens before the request, under the action the tap intends. On success,
        // favorite flips and the label is redrawn; on failure, the state is kept and the error is
        // shown.
        track(if (favorite) "REMOVE FAVORITE" else "ADD FAVORITE")
        (if (favorite) service.removeFavoriteProvider(request) else service.addFavoriteProvider(request))
            .compose(RxSchedulers.applySchedulers<Boolean>())
            .subscribe({ favorite = !favorite; showFavorite() }, { view.showError(it) })
    }

    /** The member opened the visit's [document] (the receipt). */
    fun hasSeenReceipt(document: String) = track(document)

    private fun showFavorite() {
        val name = call?.providerName ?: ""
        view.setFavDoctorText(context.getString(if (favorite) R.string.visit_details_remove_favorite else R.string.visit_details_add_favorite, name))
    }

    private fun track(action: String) = AnalyticsTracker.track(graph.mixpanel(), "VISIT DETAILS ACTION", AnalyticsTracker.action(action))
}
