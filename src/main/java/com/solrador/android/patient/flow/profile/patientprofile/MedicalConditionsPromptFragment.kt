/*
 * Acts as the medical-conditions step of the patient profile prompt sequence. It fills in the base
 * prompt's title, body and styled examples text, and routes its three actions to navigation
 * destinations. The navigation arguments are read lazily and reused for every title choice and
 * every action. Each action forwards the same care type, visit type, profile id and account-holder
 * flag.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.span.MarginSpan
import com.solrador.android.patient.widget.view.FontCache

class MedicalConditionsPromptFragment : PatientPromptFragment() {

    /**
     * Unpacks the fragment's arguments the first time navArgs is read. A fragment without an
     * arguments bundle throws IllegalStateException at that point, not at construction.
     */
    private val argsLazy = NavArgsLazy(MedicalConditionsArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val navArgs get() = argsLazy.value
    private val isAccountHolder get() = navArgs.isAccountHolder

    override val headerStep: Int
        get() = 3

    /**
     * Picks the account-holder or the custodial title resource from the navigation flag.
     */
    override fun getTitle(): Int {
        return if (isAccountHolder) {
            R.string.conditions_prompt_title_account_holder
        } else {
            R.string.conditions_prompt_title_custodial
        }
    }

    override fun getBody(): CharSequence {
        return getString(R.string.body_medical_conditions_prompt)
    }

    /**
     * Builds two lines, a heading and the example list. It styles the heading range with colour,
     * size, font and margin, and gives the rest its own inset margin.
     */
    override fun createExamples(): CharSequence {
        val title = getString(R.string.title_examples)
        val examples = getString(R.string.text_condition_examples)

        val spannable = SpannableString("$title\n$examples")

        spannable.also {
            // The heading runs up to the colon plus the character after it
            val end = it.indexOf(":") + 2

            val color = ContextCompat.getColor(
                requireContext(),
                R.color.graphik_light_text_color
            )

            spannable.setSpan(ForegroundColorSpan(color), 0, end, 0)

            val textSize = resources.getDimensionPixelSize(R.dimen.text_size_small)

            spannable.setSpan(
                AbsoluteSizeSpan(textSize),
                0, end, 0
            )

            val font = FontCache.get("font/Graphik-Medium.ttf", requireContext())

            spannable.setSpan(
                CustomTypefaceSpan(font),
                0, end, 0
            )

            val margin = resources.getDimension(R.dimen.margin_tall).toInt()

            spannable.setSpan(
                MarginSpan(margin),
                0, end, 0
            )

            val leadingMargin = resources.getDimension(R.dimen.margin_inset).toInt()

            // This margin starts where the heading spans stop, so the two ranges meet without
            // overlapping.
            spannable.setSpan(
                MarginSpan(leadingMargin),
                end, spannable.length, 0
            )
        }

        return spannable
    }

    override fun done() {
        val action = MedicalConditionsPromptDirections.toSkip(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder
        )

        findNavController().navigate(action)
    }

    /**
     * Opens the add-conditions screen with an empty condition list, not the conditions already on
     * the profile.
     */
    override fun addMore() {
        val action = MedicalConditionsPromptDirections.toAddConditions(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder,
            true,
            emptyArray<Condition>()
        )

        findNavController().navigate(action)
    }

    override fun next() {
        val action = MedicalConditionsPromptDirections.toNext(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder
        )

        findNavController().navigate(action)
    }

    override val shouldDelayShowCurrent: Boolean
        get() = true

    override fun getAccessibilityPrefixAction() = "MEDICAL CONDITIONS PROMPT ACTION"

    override fun getAccessibilityPrefixTitle() = "MEDICAL CONDITIONS PROMPT"
}
