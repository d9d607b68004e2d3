/*
 * Lists phone regions in a bottom sheet. Tapping a row hands that region to the parent fragment
 * manager as a fragment result and dismisses the sheet.
 */
package com.ralbevio.core.feature.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import phone.PhoneUtils

/**
 * Lists the phone regions by name with their dialling codes; the chosen one goes back as the fragment result
 * [REQUEST_KEY] under [SELECTED_REGION].
 */
class RegionSelectDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list is read once. The same list labels the rows and is indexed by the tapped
        // position, so the label and the result always match.
        val regions = PhoneUtils.regions()
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, regions.map { "${it.name} ${it.displayLabel}" })
            setOnItemClickListener { _, _, position, _ ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(SELECTED_REGION to regions[position]))
                dismiss()
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "RegionSelectionDialog"
        const val SELECTED_REGION = "SELECTED_REGION"
    }
}
