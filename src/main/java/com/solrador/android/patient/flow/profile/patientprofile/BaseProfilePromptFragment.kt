/*
 * Base fragment for a yes/no question step. It inflates the prompt layout, installs its toolbar as
 * the host's action bar, logs a screen view and fills in the step label, title, body and examples
 * from abstract members. Yes logs the action and calls navigateToSubmit; No logs it and calls
 * navigateToSkip, and the No button is hidden when allowsSkip returns false. The draft comes from
 * the host MemberProfileActivity, so the host must be that activity.
 */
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
 * The allergies' step of the new-profile flow (fragment_profile_prompt): the question and its examples; Yes opens
 * the add screen with the allergies kept so far ([navigateToSubmit]), No skips them where the step allows it.
 */
abstract class BaseProfilePromptFragment : BaseFragment2() {

    /** The new-profile flow's answers so far, kept by the host. */
    protected val promptViewModel: MemberProfileActivity.ProfileDraft
        get() = (requireActivity() as MemberProfileActivity).profileDraft

    abstract val subtitle: CharSequence

    abstract val titleSpannable: CharSequence

    abstract val analyticsScreen: String

    abstract val analyticsAction: String

    abstract val questionRes: Int

    abstract val stepIndex: Int

    open fun allowsSkip(): Boolean = true

    abstract fun navigateToNext()

    abstract fun navigateToSubmit()

    abstract fun navigateToSkip()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MemberProfileActivity).setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        AnalyticsTracker.trackScreenView(analytics, analyticsScreen, null)
        // stepIndex fills the format argument of profile_prompt_step.
        view.findViewById<TextView>(R.id.profile_prompt_step).text = getString(R.string.profile_prompt_step, stepIndex)
        view.findViewById<TextView>(R.id.profile_prompt_title).setText(questionRes)
        view.findViewById<TextView>(R.id.profile_prompt_body).text = subtitle
        // titleSpannable goes into the examples view; the title itself comes from questionRes.
        view.findViewById<TextView>(R.id.profile_prompt_examples).text = titleSpannable
        view.findViewById<View>(R.id.profile_prompt_yes).setOnClickListener {
            // The answer is logged before navigating, so the event is recorded even though the
            // navigation replaces this screen.
            AnalyticsTracker.trackAction(analytics, analyticsAction, "YES")
            navigateToSubmit()
        }
        view.findViewById<View>(R.id.profile_prompt_no).apply {
            // Hidden rather than disabled: a step that forbids skipping offers only Yes, and a
            // gone view receives no taps.
            visibility = if (allowsSkip()) View.VISIBLE else View.GONE
            setOnClickListener {
                AnalyticsTracker.trackAction(analytics, analyticsAction, "NO")
                navigateToSkip()
            }
        }
    }
}
