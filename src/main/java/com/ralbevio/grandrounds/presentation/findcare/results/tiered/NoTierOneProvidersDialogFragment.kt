/*
 * Shows a dialog whose texts are all set in code from string resources, with a close icon and two
 * buttons. The host activity is found in onAttach by casting the context to the listener
 * interface. The first button calls that listener to open the care team's messages and then
 * dismisses. The second button and the close icon only dismiss. A host that does not implement the
 * interface gets no callback, and the first button then just closes the dialog.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.tiered

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.DialogNoTierOneProvidersBinding

/** Tells the member that only tier two providers matched: message the care team, or see the tier two results. */
class NoTierOneProvidersDialogFragment : DialogFragment() {

    /** The host that opens the care team's messages. */
    interface NoTierOneProvidersDialogListener {
        fun onMessageTheCareTeamClick()
    }

    private var listener: NoTierOneProvidersDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves the listener null instead of throwing when the host does not
        // implement the interface.
        listener = context as? NoTierOneProvidersDialogListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog keeps no reference to the activity once detached.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNoTierOneProvidersBinding.inflate(inflater, container, false)
        binding.tvHeader.text = getString(R.string.no_tier_one_providers_title)
        binding.itemOne.tvListContent.text = getString(R.string.no_tier_one_providers_reason_one)
        binding.itemTwo.tvListContent.text = getString(R.string.no_tier_one_providers_reason_two)
        binding.tvDescriptionTwo.text = getString(R.string.no_tier_one_providers_body)
        binding.btnActionOne.text = getString(R.string.contact_us)
        binding.btnActionTwo.text = getString(R.string.no_tier_one_providers_see_results)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnActionOne.setOnClickListener {
            // The callback runs before dismiss(), while the fragment is still attached to its
            // host.
            listener?.onMessageTheCareTeamClick()
            dismiss()
        }
        binding.btnActionTwo.setOnClickListener { dismiss() }
        return binding.root
    }
}
