/*
 * Shows the opening screen of the behavioral health triage flow and routes the user onward from
 * it. When the view is created, it observes the member status from the triage view model to pick
 * the regular or custodial title and body, then asks the model to load that status. It then wires
 * two buttons: "help me choose" lets the view model pick one of four navigation targets, and
 * "schedule directly" starts a Psychology visitation. It also records the screen name through
 * trackMixpanel.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.model.VisitType
import org.jetbrains.anko.textResource

/**
 * Fragment for Behavioral Health triage introduction
 */
class BHTriageIntroFragment : BaseTriageFragment() {

    /**
     * Looks buttons up with requireView, so this must only run after the view exists, which
     * onViewCreated guarantees.
     */
    private fun setupButtons() {
        val helpMeChooseButton = requireView().findViewById<Button>(R.id.helpMeChooseButton)
        helpMeChooseButton.textResource = R.string.help_me_choose
        helpMeChooseButton.setOnClickListener {
            // The view model gets an error callback and four navigation lambdas (success, PHQ2,
            // focus areas, symptom checklist) and decides which one runs; the fragment only knows
            // how to reach each target.
            triageViewModel().onHelpMeChooseClicked({ ErrorHandler.handleError(this, it) }, {
                findNavController().navigate(IntroFragmentDirections.actionBhTriageIntroFragmentToBhTriageSuccessFragment())
            }, {
                findNavController().navigate(IntroFragmentDirections.actionBhTriageIntroFragmentToBhTriagePHQ2Fragment())
            }, {
                findNavController().navigate(IntroFragmentDirections.fromIntroToFocusAreasFragment())
            }, {
                findNavController().navigate(IntroFragmentDirections.actionBhTriageIntroFragmentToBhTriageSymptomChecklistFragment())
            })
        }

        // The schedule button reuses the layout's tertiaryButton slot, so it is made visible and
        // given this screen's label here.
        val scheduleDirectlyButton = requireView().findViewById<Button>(R.id.tertiaryButton)
        scheduleDirectlyButton.setVisibility(View.VISIBLE)
        scheduleDirectlyButton.textResource = R.string.text_tertiary_button_bh_triage_intro
        scheduleDirectlyButton.setOnClickListener {
            triageViewModel().onScheduleDirectlyClicked {
                // Go to Visitation with Psychology as the visit type
                IntakeNavigator.getInstance().startVisitation(requireActivity(), requireActivity().javaClass, 0, VisitType.Psychology)
            }
        }
    }

    /**
     * Overrides the base hook with nothing because this screen holds no user selections to clear.
     */
    override fun resetSelections() {
        // Do nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_bh_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // true picks the main member strings and false picks the custodial ones.
        triageViewModel().isMainMember().observe(viewLifecycleOwner, Observer {
            val mainSubject = if (it) {
                getString(R.string.title_bh_triage_intro)
            } else {
                getString(R.string.title_bh_triage_intro_custodial)
            }
            val title = addAnnotation(mainSubject, AnnotationType.TITLE)

            val mainBody = if (it) {
                getString(R.string.body_bh_triage_intro)
            } else {
                getString(R.string.body_bh_triage_intro_custodial)
            }
            val body = addAnnotation(mainBody, AnnotationType.BODY)

            requireView().findViewById<TextView>(R.id.titleView).text = title
            requireView().findViewById<TextView>(R.id.bodyTextView).text = body
        })

        // Loading runs after the observer is attached, so the status it publishes reaches the
        // title and body.
        triageViewModel().loadMemberStatus()

        setupButtons()

        triageViewModel().trackMixpanel("BH TRIAGE INTRO")
    }

    override fun allowsBack(): Boolean {
        return false
    }
}
