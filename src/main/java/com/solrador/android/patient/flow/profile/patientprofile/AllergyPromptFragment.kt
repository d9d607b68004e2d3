/*
 * Shows the allergies question as step 2 of the profile prompts, with a styled examples block as
 * its title. The question text depends on whether the profile is the primary one. The next, submit
 * and skip actions each navigate with the care type, visit type, profile index and primary flag
 * from the navigation arguments. Submit also marks the target as an edit and passes the allergies
 * held by promptViewModel.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.span.MarginSpan
import com.solrador.android.patient.widget.view.FontCache

class AllergyPromptFragment : BaseProfilePromptFragment() {

    private val navArgs : AllergyPromptArgs by navArgs()
    private val isPrimaryFlow get() = navArgs.isPrimary


    override val subtitle: CharSequence
        get() = ""

    override val titleSpannable: CharSequence
        get() {
            // The examples heading and the examples text are joined by a newline into one string,
            // which is then styled in two ranges.
            val title = getString(R.string.title_examples) + "\n" + getString(R.string.text_allergy_examples)

            val titleSpannable = SpannableString(title)
            // The heading range ends two characters after the first colon. Example: a colon at
            // index 8 gives a divider of 10, covering the colon and one character after it. If
            // there is no colon, indexOf returns -1, so the range covers only the first character.
            val divider = titleSpannable.indexOf(":") + 2

            // span for the section title
            val titleColor = ContextCompat.getColor(requireContext(), R.color.graphik_light_text_color)
            titleSpannable.setSpan(ForegroundColorSpan(titleColor),                  // color
                0, divider,       // indices
                0)

            val textSize = resources.getDimensionPixelSize(R.dimen.text_size_small)
            titleSpannable.setSpan(AbsoluteSizeSpan(textSize), 0, divider, 0)

            // FontCache can return null, which is why the result is typed as nullable.
            val graphikMedium: Typeface? = FontCache.get("font/Graphik-Medium.ttf", requireContext())
            titleSpannable.setSpan(CustomTypefaceSpan(graphikMedium), 0, divider, 0)

            // The heading gets the tall margin and the rest of the text gets the inset margin. The
            // same variable is reused for both values.
            var margin = resources.getDimension(R.dimen.margin_tall).toInt()
            titleSpannable.setSpan(MarginSpan(margin), 0, divider, 0)

            margin = resources.getDimension(R.dimen.margin_inset).toInt()

            titleSpannable.setSpan(MarginSpan(margin), divider, titleSpannable.length, 0)

            return titleSpannable
        }

    override val analyticsScreen: String
        get() = "ALLERGIES PROMPT"

    override val analyticsAction: String
        get() = "ALLERGIES PROMPT ACTION"

    override val questionRes: Int
        get() = if (isPrimaryFlow) R.string.primary_allergies_question else R.string.child_allergies_question

    /**
     * Fixed position of this prompt in the step sequence.
     */
    override val stepIndex: Int
        get() = 2

    override fun allowsSkip(): Boolean {
        return true
    }

    override fun navigateToNext() {
        findNavController().navigate(AllergyPromptDirections.next(navArgs.careType, navArgs.visitType, navArgs.profileIndex, isPrimaryFlow))
    }

    override fun navigateToSubmit() {
        // Unlike next and skip, submit sets isEdit to true and converts the current allergies into
        // the features array.
        findNavController().navigate(AllergyPromptDirections.submit(
            navArgs.careType, navArgs.visitType, navArgs.profileIndex, isPrimaryFlow, isEdit = true,
            features = promptViewModel.allergies.toTypedArray()))
    }

    override fun navigateToSkip() {
        findNavController().navigate(AllergyPromptDirections.skip(navArgs.careType, navArgs.visitType, navArgs.profileIndex, isPrimaryFlow))
    }

}
