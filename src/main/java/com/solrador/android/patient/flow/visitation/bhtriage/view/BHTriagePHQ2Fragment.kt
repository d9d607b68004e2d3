/*
 * Shows two questions, each answered by a row of four toggle buttons, and passes the chosen
 * answers to the triage view model. onViewCreated builds both answer groups into the question
 * cards and observes the member status for the header and the stored answers for each group.
 * onStart then reloads the member status, wires the continue and self-assess buttons, and asks the
 * model to restore answers, which reach the groups through those observers. The two nullable group
 * fields are the state shared across these steps. setupNavigation runs after onViewCreated has
 * filled them.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.StringUtils.fromHtml
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDToggleButtonGroupView
import com.solrador.android.patient.widget.view.FontCache

/**
 * Fragment for PHQ2 screen
 */
class BHTriagePHQ2Fragment : BaseTriageFragment() {

    /**
     * Null until setupQuestionGroups runs; every reader uses a null-safe call, so a null group
     * counts as unanswered.
     */
    private var question1Group: DoDToggleButtonGroupView? = null
    private var question2Group: DoDToggleButtonGroupView? = null

    /**
     * Applies the H4 text appearance and then the medium typeface over the whole string, from 0 to
     * its length, with no span flags.
     */
    private fun buildStyledText(text: String): SpannableString {
        val spannable = SpannableString(text)

        spannable.setSpan(
            TextAppearanceSpan(requireContext(), R.style.DoDText_H4),
            0, spannable.length, 0
        )

        val headerFont = FontCache.get("font/Graphik-Medium.ttf", requireContext())
        spannable.setSpan(
            CustomTypefaceSpan(headerFont),
            0, spannable.length, 0
        )

        return spannable
    }

    /**
     * The question cards read entries 7 and 8 of this array, so it must hold at least nine items.
     */
    private fun getQuestions(): Array<String> {
        return resources.getStringArray(R.array.psych_assessment_questions)
    }

    /**
     * Called once per question because a view can have only one parent, so each card needs its own
     * group instance.
     */
    private fun createAnswerGroup(): DoDToggleButtonGroupView {
        val group = DoDToggleButtonGroupView(requireContext())
        group.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = group.resources.getDimensionPixelSize(R.dimen.margin_xxlarge)
        }

        // The four answers are added in a fixed order, and the checked id the view model receives
        // comes from these buttons.
        group.addBorderedButton(getString(R.string.psych_assessment_answer_1))
        group.addBorderedButton(getString(R.string.psych_assessment_answer_2))
        group.addBorderedButton(getString(R.string.psych_assessment_answer_3))
        group.addBorderedButton(getString(R.string.psych_assessment_answer_4))

        return group
    }

    /**
     * The same five callbacks are shared by continue and self-assess, so the view model picks the
     * destination either way.
     */
    private fun setupNavigation() {
        val errorHandler: (Throwable) -> Unit = { ErrorHandler.handleError(this, it) }
        val nextAction: () -> Unit = { findNavController().navigate(PHQ2FragmentDirections.actionBhTriagePHQ2FragmentToBhTriageSuccessFragment(triageViewModel().triageResult())) }
        val backAction: () -> Unit = { findNavController().navigate(PHQ2FragmentDirections.actionBhTriagePHQ2FragmentToBhTriageIntroFragment()) }
        val fromFocusAreasAction: () -> Unit = { findNavController().navigate(PHQ2FragmentDirections.fromPHQ2ToFocusAreasFragment()) }
        val scheduleOtherAction: () -> Unit = { findNavController().navigate(PHQ2FragmentDirections.actionPHQ2FragmentToChiefFragment()) }

        val continueButton = requireView().findViewById<Button>(R.id.primaryButton)
        // Continue starts enabled only when both groups report a checked id of 0 or more; an
        // unchecked or null group yields -1 and disables it.
        continueButton.setEnabled((question1Group?.getCheckedRadioButtonId() ?: -1) >= 0 && (question2Group?.getCheckedRadioButtonId() ?: -1) >= 0)
        continueButton.setOnClickListener {
            // The ids may be null if a group was never created; the view model receives them as
            // they are.
            triageViewModel().onPhq2Submitted(question1Group?.getCheckedRadioButtonId(), question2Group?.getCheckedRadioButtonId(), errorHandler,
                    nextAction, backAction, fromFocusAreasAction, scheduleOtherAction)
        }

        val selfAssessButton = requireView().findViewById<Button>(R.id.selfAssessButton)
        selfAssessButton.setOnClickListener {
            triageViewModel().onSelfAssessClicked(errorHandler, nextAction, backAction, fromFocusAreasAction, scheduleOtherAction)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bh_triage_phq2, container, false)
    }

    /**
     * Runs on every start, so the listeners are rebound and the answers restored each time the
     * fragment returns to view.
     */
    override fun onStart() {
        super.onStart()
        triageViewModel().loadMemberStatus()
        setupNavigation()
        // Restoring last lets the restored ids flow through the question observers into groups
        // whose buttons are already wired.
        triageViewModel().restoreAnswers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        triageViewModel().isMainMember().observe(viewLifecycleOwner, Observer {
            val title = if (it) {
                getString(R.string.title_bh_triage_phq2)
            }
            else {
                getString(R.string.title_bh_triage_phq2_custodial)
            }

            val subtext = if (it) {
                getString(R.string.subtext_bh_triage_phq2)
            }
            else {
                getString(R.string.subtext_bh_triage_phq2_custodial)
            }

            // Title and subtext are joined with two HTML line breaks and rendered, so the span
            // offsets below refer to the rendered text.
            val combined = SpannableString(fromHtml("$title<br><br>$subtext"))

            val headerFont = FontCache.get("font/Graphik-Medium.ttf", requireContext())
            // The span end is the title's position in the rendered text plus its length; a title
            // of length 12 starting at 0 gives a span over 0 to 12, leaving the subtext unstyled.
            combined.setSpan(
                    CustomTypefaceSpan(headerFont),
                    0,
                    combined.indexOf(title) + title.length,
                    0
            )
            combined.setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_title)),
                    0,
                    combined.indexOf(title) + title.length,
                    0
            )

            // BufferType.SPANNABLE keeps the typeface and size spans attached when the text is
            // set.
            requireView().findViewById<TextView>(R.id.headerTextView).setText(combined, TextView.BufferType.SPANNABLE)
        })
        // Each stored answer id is pushed into its group with check; before setupQuestionGroups
        // runs the null-safe call does nothing.
        triageViewModel().question1Answer().observe(viewLifecycleOwner, Observer { id ->
            question1Group?.check(id)
        })
        triageViewModel().question2Answer().observe(viewLifecycleOwner, Observer { id ->
            question2Group?.check(id)
        })

        // Runs after the observers are registered but inside onViewCreated, so both groups exist
        // before onStart reads them.
        setupQuestionGroups()

        triageViewModel().trackMixpanel("BH TRIAGE PHQ2")
    }

    private fun setupQuestionGroups() {
        question1Group = createAnswerGroup()
        question2Group = createAnswerGroup()

        requireView().findViewById<View>(R.id.question1Card).also {
            it.findViewById<CustomFontTextView>(R.id.cardTextView).text = buildStyledText(getQuestions()[7])
            it.findViewById<LinearLayout>(R.id.cardContentLayout).addView(question1Group)
        }

        requireView().findViewById<View>(R.id.question2Card).also {
            it.findViewById<CustomFontTextView>(R.id.cardTextView).text  = buildStyledText(getQuestions()[8])
            it.findViewById<LinearLayout>(R.id.cardContentLayout).addView(question2Group)
        }

        // A change in one group enables continue only if the other group also has an answer. For
        // example, picking in question 1 while question 2 is still -1 keeps the button disabled.
        question1Group?.setOnCheckedChangeListener { _, _ ->
            requireView().findViewById<Button>(R.id.primaryButton).setEnabled((question2Group?.getCheckedRadioButtonId() ?: -1) >= 0)
        }

        question2Group?.setOnCheckedChangeListener { _, _ ->
            requireView().findViewById<Button>(R.id.primaryButton).setEnabled((question1Group?.getCheckedRadioButtonId() ?: -1) >= 0)
        }
    }

    /**
     * Clears the shared selections first and then lets the base class run its own reset.
     */
    override fun resetSelections() {
        sharedViewModel().selections().clear()
        super.resetSelections()
    }
}
