/*
 * Shows a FutureBenefits' later benefits as bulleted text in a dialog. newInstance puts the
 * benefits in the arguments bundle and onCreateView reads them back, so they are still there when
 * the fragment manager recreates the dialog. Both tappable views only dismiss it.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import bullets.toBulletedText
import com.ralbevio.grandrounds.databinding.DialogFutureBenefitsBinding
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.data.FutureBenefits
import views.setClickListener

/** Every benefit that the member's plan adds later, as a list; the close button and the call to action close it. */
class FutureBenefitsDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFutureBenefitsBinding.inflate(inflater, container, false)
        // Null when the argument is missing or isn't a FutureBenefits, and the text is then built
        // from an empty list.
        val benefits = BundleCompat.getParcelable(requireArguments(), ARG_BENEFITS, FutureBenefits::class.java)
        binding.tvFutureBenefitsDesc.text = benefits?.descriptions.orEmpty().toBulletedText(requireContext(), null)
        binding.ivClose.setClickListener { dismiss() }
        binding.tvFutureBenefitsCta.setClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_BENEFITS = "future_benefits"

        /**
         * Use this rather than the bare constructor, because onCreateView calls requireArguments,
         * which throws when no arguments were set.
         */
        fun newInstance(futureBenefits: FutureBenefits) =
            FutureBenefitsDialogFragment().apply { arguments = bundleOf(ARG_BENEFITS to futureBenefits) }
    }
}
