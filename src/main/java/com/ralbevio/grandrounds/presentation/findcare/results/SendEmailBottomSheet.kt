/*
 * Shows a non-draggable bottom sheet where the user types an email address to receive a provider's
 * details. newInstance packs the provider name, uid and optional plan slug into one parcelable
 * argument, and onCreateView reads it back to fill the title. The send button passes the typed
 * text and those ids to the activity-scoped view model, then closes the sheet.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.solrador.android.patient.R
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.ViewSendEmailBottomSheetBinding
import kotlinx.parcelize.Parcelize

class SendEmailBottomSheet : BaseNonDraggableBottomSheetDialogFragment() {

    companion object {
        /**
         * The same key is used to write the arguments in newInstance and to read them in
         * onCreateView.
         */
        const val ARG_FRAGMENT_ARGS = "ARG_FRAGMENT_ARGS"
        fun newInstance(
            providerName: String,
            providerUid: String,
            selectedInsurancePlanSlug: String?
        ) =
            SendEmailBottomSheet().apply {
                // Arguments are kept by the fragment framework across recreation.
                arguments = bundleOf(ARG_FRAGMENT_ARGS to FragmentArgs(providerName, providerUid, selectedInsurancePlanSlug))
            }

        @Parcelize
        data class FragmentArgs(val providerName: String, val providerUid: String, val selectedInsurancePlanSlug: String?) : Parcelable
    }

    /**
     * Scoped to the host activity, so the view model outlives this sheet's dismiss() right after
     * sendEmail.
     */
    val viewModel by activityViewModels<FindCareProviderDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if the sheet was built without newInstance.
        val args =
            BundleCompat.getParcelable(requireArguments(), ARG_FRAGMENT_ARGS, FragmentArgs::class.java)!!

        val binding = ViewSendEmailBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.title.text = getString(R.string.email_me_title, args.providerName)
        binding.sendBtn.setOnClickListener {
            // The input text is passed as typed, with no check here, so an empty field sends an
            // empty string.
            viewModel.sendEmail(binding.input.text.toString(), args.providerUid, args.selectedInsurancePlanSlug)
            dismiss()
        }
        return binding.root
    }
}
