package com.solrador.android.patient.misc

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper

/** Opens support's secure messages from a screen, tracked under that screen's name. */
object MessageSupportHelper {
    @JvmStatic
    fun openMessageSupport(context: Context, dataStoreHelper: DataStoreHelper, mixpanel: MixpanelAPI?, screen: String) {
        AnalyticsTracker.track(mixpanel, "MESSAGE SUPPORT", AnalyticsTracker.properties("FLOW", screen))
        Navigator.openMessageSupport(context)
    }

    // medical questions

    /**
     * Sends the medical question [text] (support ticket type [ticketType]). Sent: the draft goes and
     * the member is told; the button closes the screen. Either way [progressCallback] ends the progress.
     */
    @JvmStatic
    fun sendQuestion(activity: android.app.Activity, memberService: com.solrador.android.patient.net.service.MemberService,
                     dataStoreHelper: DataStoreHelper, text: String, mixpanel: MixpanelAPI?,
                     progressCallback: com.solrador.android.patient.widget.Dialogs.DialogButtonListener, ticketType: Int) {
        memberService.askQuestion(com.solrador.android.patient.model.request.AskQuestionRequest(text, ticketType))
            .compose(com.solrador.android.util.RxSchedulers.applySchedulers())
            .subscribe({
                dataStoreHelper.setSavedQuestion(null)
                AnalyticsTracker.track(mixpanel, "QUESTION SENT", AnalyticsTracker.properties("TICKET TYPE", ticketType.toString()))
                com.solrador.android.patient.widget.Dialogs.builder(activity, com.solrador.android.patient.R.string.ask_medical_question_title)
                    .setMessage(com.solrador.android.patient.R.string.oldmessages_question_sent)
                    .setPositiveButton(com.solrador.android.patient.R.string.got_it_button) { progressCallback.onClick(); activity.finish() }
                    .setCancelable(false)
                    .build().show()
            }, {
                progressCallback.onClick()
                ErrorHandler.report(activity, it)
            })
    }

    /** Sends the question the member typed before signing in (member [userId]), if one is kept. */
    @JvmStatic
    fun sendSavedQuestion(activity: android.app.Activity, memberService: com.solrador.android.patient.net.service.MemberService,
                          dataStoreHelper: DataStoreHelper, userId: Int, mixpanel: MixpanelAPI?,
                          progressCallback: com.solrador.android.patient.widget.Dialogs.DialogButtonListener) {
        val text = dataStoreHelper.getSavedQuestion() ?: return
        AnalyticsTracker.track(mixpanel, "SAVED QUESTION", AnalyticsTracker.properties("MEMBER", userId.toString()))
        sendQuestion(activity, memberService, dataStoreHelper, text, mixpanel, progressCallback, 47)
    }
}
