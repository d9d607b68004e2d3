package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.misc.AnalyticsTracker

/**
 * A step of the new-profile flow (fragment_profile_prompt): its step, the question, the body and examples; Yes adds
 * entries ([addMore]), No goes on without ([done]). The steps name their hooks in two forms (the family history's
 * prompt the second): each of the first form falls back on its twin of the second.
 */
abstract class PatientPromptFragment : BaseFragment2() {

    /** The new-profile flow's answers so far, kept by the host. */
    protected val patientProfile: MemberProfileActivity.ProfileDraft
        get() = (requireActivity() as MemberProfileActivity).profileDraft

    open val headerStep: Int get() = getProgressStep()

    open val shouldDelayShowCurrent: Boolean get() = false

    open fun getTitle(): Int = getTitleResId()

    open fun getBody(): CharSequence = bodyText

    open fun createExamples(): CharSequence = getSubtitle()

    open fun done() = navigateToReviewProfile()

    open fun addMore() = navigateToConditions()

    open fun next() = navigateToNextStep()

    open fun getAccessibilityPrefixAction(): String = getAnalyticsAction()

    open fun getAccessibilityPrefixTitle(): String = getScreenName()

    open fun getProgressStep(): Int = 0

    open fun getTitleResId(): Int = 0

    open val bodyText: CharSequence get() = ""

    open fun getSubtitle(): CharSequence = ""

    open fun navigateToReviewProfile() {}

    open fun navigateToConditions() {}

    open fun navigateToNextStep() {}

    open fun getAnalyticsAction(): String = ""

    open fun getScreenName(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MemberProfileActivity).setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        AnalyticsTracker.trackScreenView(analytics, getAccessibilityPrefixTitle(), null)
        view.findViewById<TextView>(R.id.profile_prompt_step).text = getString(R.string.profile_prompt_step, headerStep)
        view.findViewById<TextView>(R.id.profile_prompt_title).setText(getTitle())
        view.findViewById<TextView>(R.id.profile_prompt_body).text = getBody()
        view.findViewById<TextView>(R.id.profile_prompt_examples).text = createExamples()
        view.findViewById<View>(R.id.profile_prompt_yes).setOnClickListener {
            AnalyticsTracker.trackAction(analytics, getAccessibilityPrefixAction(), "YES")
            addMore()
        }
        view.findViewById<View>(R.id.profile_prompt_no).setOnClickListener {
            AnalyticsTracker.trackAction(analytics, getAccessibilityPrefixAction(), "NO")
            done()
        }
    }
}
