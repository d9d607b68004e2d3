/*
 * Acts as the surgical-history step of the patient profile prompt sequence. It has a title chosen
 * by a flag, an empty body and a styled examples block of sample surgeries. Its three actions lead
 * to the skip, add-surgeries or next destinations. Each one carries the lazily read care type,
 * visit type, profile id and account-holder flag.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.span.MarginSpan
import com.solrador.android.patient.widget.view.FontCache

class SurgeryPromptFragment : PatientPromptFragment() {

    /**
     * Resolves the navigation arguments on first access, and throws IllegalStateException then if
     * the arguments bundle is missing.
     */
    private val argsLazy = NavArgsLazy(SurgeryPromptArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val navArgs get() = argsLazy.value
    private val isAccountHolder get() = navArgs.isAccountHolder

    /**
     * Chooses the title resource by the account-holder flag carried in the navigation arguments.
     */
    override fun getTitle(): Int {
        return if (isAccountHolder) {
            R.string.title_surgery_prompt
        } else {
            R.string.title_surgery_prompt_custodial
        }
    }

    /**
     * This step gives its guidance through the examples block only, so the body is left empty.
     */
    override fun getBody(): CharSequence {
        return ""
    }

    /**
     * Joins the examples heading and the surgery list with a newline. It then applies the heading
     * styles from index 0 to end, and an inset margin from end to the text's length.
     */
    override fun createExamples(): CharSequence {

        val title = getString(R.string.title_examples)
        val examples = getString(R.string.text_surgery_examples)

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

            // A separate MarginSpan instance covers the example lines, so their inset can differ
            // from the heading's tall margin.
            spannable.setSpan(
                MarginSpan(leadingMargin),
                end, spannable.length, 0
            )
        }

        return spannable
    }

    override fun done() {
        val action = SurgeryPromptDirections.toSkip(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder
        )

        findNavController().navigate(action)
    }

    /**
     * Passes the profile's current surgeries to the add-surgeries destination, copied into an
     * array.
     */
    override fun addMore() {
        val action = SurgeryPromptDirections.toAddSurgeries(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder,
            true,
            patientProfile.surgeries.toTypedArray()
        )

        findNavController().navigate(action)
    }

    override fun next() {
        val action = SurgeryPromptDirections.toNext(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder
        )

        findNavController().navigate(action)
    }

    override val shouldDelayShowCurrent: Boolean
        get() = true

    override val headerStep: Int
        get() = 4

    override fun getAccessibilityPrefixAction() = "SURGICAL HISTORY PROMPT ACTION"

    override fun getAccessibilityPrefixTitle() = "SURGICAL HISTORY PROMPT"
}
