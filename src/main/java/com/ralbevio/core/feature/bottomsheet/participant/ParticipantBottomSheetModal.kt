/*
 * Shows participants as a radio list in a bottom sheet. show() stores the list and the current
 * pick in the fragment's arguments, and onViewCreated reads them back to build one radio button
 * per participant. A tap sends the picked id as a fragment result and dismisses the sheet. Because
 * the data lives in the arguments, a recreated sheet rebuilds the same list.
 */
package com.ralbevio.core.feature.bottomsheet.participant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrador.android.patient.R
import javax.inject.Inject

/**
 * A sheet of participants, one of them marked; picking one reports its id to the activity's fragment manager
 * ([FragmentResultKeys.ParticipantSelection]) and closes the sheet.
 */
class ParticipantBottomSheetModal @Inject constructor() : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.SmallRoundedBottomSheetDialog

    /** Shows [members] in [fragmentManager], [selected] marked. */
    fun show(fragmentManager: FragmentManager, members: List<ParticipantItem>, selected: ParticipantItem?) {
        // The arguments are set before show() commits the fragment. The list is copied into an
        // ArrayList so the bundle keeps it in a form getParcelableArrayList can read back.
        arguments = bundleOf(MEMBERS to ArrayList(members), SELECTED to selected)
        show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.participant_bottom_sheet_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val members = BundleCompat.getParcelableArrayList(args, MEMBERS, ParticipantItem::class.java).orEmpty()
        val selected = BundleCompat.getParcelable(args, SELECTED, ParticipantItem::class.java)
        val group = view.findViewById<RadioGroup>(R.id.participant_list)
        members.forEach { member ->
            val row = RadioButton(requireContext()).apply {
                // Each button needs its own id so the RadioGroup can track the checked one and
                // uncheck the others.
                id = View.generateViewId()
                text = member.title
                // If there is no selection, or its id matches no participant, no button starts
                // checked.
                isChecked = member.id == selected?.id
                setOnClickListener {
                    // The result goes to the activity's fragment manager, not to this fragment's
                    // parent, so the listener must be registered there under REQUEST_KEY.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        FragmentResultKeys.ParticipantSelection.REQUEST_KEY,
                        bundleOf(FragmentResultKeys.ParticipantSelection.MEMBER_ID to member.id),
                    )
                    dismiss()
                }
            }
            group.addView(row)
        }
    }

    companion object {
        const val TAG = "ParticipantBottomSheetModal"
        private const val MEMBERS = "members"
        private const val SELECTED = "selected"
    }
}
