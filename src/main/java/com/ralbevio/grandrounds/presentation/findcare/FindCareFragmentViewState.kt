package com.ralbevio.grandrounds.presentation.findcare

import android.content.Intent
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.presentation.virtualcare.scheduling.MemberAppointmentData

/** What the find care tab and its pill-box dialogs are told by [FindCareViewModel]: data to show, or a screen to open. */
abstract class FindCareFragmentViewState {
    class InsurancePlansResult(val plans: List<InsurancePlan>) : FindCareFragmentViewState()

    /** The member's dependents, and the member ([firstName], [lastName], [id]) to list first. */
    class GetDependentsResult(val dependents: List<Dependent>, val firstName: String, val lastName: String, val id: String) :
        FindCareFragmentViewState()

    class GoToAccountProvisioning(val intent: Intent) : FindCareFragmentViewState()

    object GoToShortTermTherapy : FindCareFragmentViewState()

    object GoToVirtualPrimaryCare : FindCareFragmentViewState()

    object GoToUrgentCareIntake : FindCareFragmentViewState()

    class GoToCoreBHPsychSelection(val memberAppointmentData: MemberAppointmentData, val isFromFindCare: Boolean) :
        FindCareFragmentViewState()

    class GoToCoachingWelcome(val welcome: Coaching.Welcome) : FindCareFragmentViewState()

    class GoToCoachingChat(val conversationId: String) : FindCareFragmentViewState()

    object GoToMessagesTab : FindCareFragmentViewState()

    object GoToFeaturedService : FindCareFragmentViewState()

    class Error(val error: CustomError) : FindCareFragmentViewState()
}
