/*
 * Shows the gender identity terms as one text block in a bottom sheet, taken from the same options
 * the intake's gender question builds.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.helpers.CommunityHelper
import com.solrador.android.patient.R

/** The intake's glossary: the gender identity terms the question offers. */
class GlossaryTermsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Options with no back-end value are dropped, so only terms that map to an answer are
        // listed.
        val terms = CommunityHelper.getListOfGenders(requireContext()).filter { it.typeOfEnum != null }
        return TextView(requireContext()).apply {
            // The glossary heading comes first, then one bullet line per term, all joined by
            // newlines: two terms give three lines.
            text = (listOf(getString(R.string.member_intake_glossary)) + terms.map { "\u2022 ${it.textToPresent}" }).joinToString("\n")
        }
    }
}
