/*
 * Loads the visit reasons offered for the selected member and hands the view the whole list with
 * its flagged reasons moved to the front, plus how many were flagged. A reason's selection is
 * tracked with the view's current search text, then reported to the view. Every event goes through
 * the shared track helper, so demo mode marks them all alike.
 */
package com.solrador.android.patient.flow.visitation.intake.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.view.PurposeOfVisitView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.model.request.GetVisitReasonsRequest
import com.solrador.android.patient.model.response.VisitReason
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The reason for a visit: the reasons the back end offers the patient (the first few shown,
 * the rest behind "see all" and the search), the member's choice, and the screen's events.
 */
class IntakeTracker(
    private val view: PurposeOfVisitView,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val accountRepository: AccountRepository,
    private val memberService: MemberService,
    private val demoModeHelper: DemoModeHelper
) {
    private val disposables = CompositeDisposable()

    fun start() = trackScreenShown()

    /** Loads the reasons offered to the patient; those marked to show come first. */
    fun loadReasons() {
        // A stored id of 0 or below becomes null, so the request names no member.
        val memberId = dataStoreHelper.getSelectedMemberId().takeIf { it > 0 }
        disposables.add(memberService.getVisitReasons(GetVisitReasonsRequest(memberId))
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ reasons ->
                val (shown, rest) = reasons.partition { it.show == true }
                // Partition keeps the order within each group, and a null show counts as not
                // shown: flags false, true, null, true give the list 2nd, 4th, 1st, 3rd and a
                // count of 2.
                view.showVisitReasons(shown + rest, shown.size)
            }, view::onError))
    }

    fun onReasonSelected(visitReason: VisitReason) {
        // The query is read before the view acts on the choice.
        trackSelection(visitReason.reason, view.getQuery())
        view.onReasonChosen(visitReason.id, visitReason.reason)
    }

    private fun track(event: String, vararg properties: String?) {
        val json = AnalyticsTracker.properties(*properties)
        // The DEMO flag is added to the properties already built.
        if (demoModeHelper.isDemoMode()) json.put("DEMO", true)
        AnalyticsTracker.track(mixpanel, event, json)
    }

    fun trackSelection(reason: String?, query: CharSequence?) =
        track("PURPOSE OF VISIT ACTION", "ACTION", reason, "SEARCH", query?.toString())

    fun trackSeeAll() = track("PURPOSE OF VISIT ACTION", "ACTION", "SEE ALL")

    fun trackScreenShown() = track("PURPOSE OF VISIT")

    fun trackReasonEntered(reason: String?, label: String?) =
        track("PURPOSE OF VISIT ACTION", "ACTION", label, "REASON", reason)

    fun trackSubscreen(action: String?) = track("PURPOSE OF VISIT SUBSCREEN", "ACTION", action)
}
