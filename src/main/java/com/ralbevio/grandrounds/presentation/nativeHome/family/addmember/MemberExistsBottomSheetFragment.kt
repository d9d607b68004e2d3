/*
 * Shows a closable bottom sheet. Its title, message, done-button label and two optional extras all
 * come from the arguments bundle that getInstance builds. Callers create it through getInstance,
 * may register a contact-support action with setContactSupportCallback, and then show it.
 * onViewCreated fills the inflated binding from those arguments. The close and positive buttons
 * only dismiss the sheet, while the tertiary button runs the registered callback.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentCustomClosableBottomsheetBinding
import com.ralbevio.grandrounds.extensions.setMargin
import performance.PageAttributesProvider
import viewutils.clicks

class MemberExistsBottomSheetFragment :
	BottomSheetDialogFragment(),
	PageAttributesProvider,
	BindingFragment<FragmentCustomClosableBottomsheetBinding> by BindingDelegate() {
	/**
	 * Defaults to an empty lambda, so tapping the tertiary button does nothing until
	 * setContactSupportCallback is called. The callback is held in this field only, not in the
	 * arguments bundle.
	 */
	private var contactSupportCallback: () -> Unit = {}

	fun setContactSupportCallback(callback: () -> Unit) {
		contactSupportCallback = callback
	}

	/**
	 * requireArguments throws when no arguments are set, so the sheet has to be built through
	 * getInstance. A missing string key gives null text rather than an error.
	 */
	private fun initViewComponents() {
		binding.apply {
			tvTitle.text = requireArguments().getString(ARG_TITLE)
			tvTitle.setMargin(requireContext().resources.getDimensionPixelSize(R.dimen.margin_normal))
			tvDescription.text = requireArguments().getString(ARG_MESSAGE)
			tvDescription.setMargin(requireContext().resources.getDimensionPixelSize(R.dimen.margin_large))
			btnClose.setOnClickListener { dismiss() }
			btnPositive.setMargin(requireContext().resources.getDimensionPixelSize(R.dimen.margin_large_plus))
			btnPositive.setText(requireArguments().getString(ARG_DONE_BUTTON_TITLE))
			btnPositive.clicks { dismiss() }
			// These flags only switch the views on. When a flag is false, the view keeps the
			// visibility the layout gives it. The tertiary click calls the callback without
			// dismissing the sheet.
			if (requireArguments().getBoolean(ARG_SHOW_CONTACT_SUPPORT_BUTTON)) {
				btnTertiary.visibility = View.VISIBLE
				btnTertiary.clicks { contactSupportCallback() }
			}
			if (requireArguments().getBoolean(ARG_SHOW_CONTACT_SUPPORT_ICON)) {
				iconView.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * Builds a fresh PageAttributes on each read, with the GROWTH team wrapped in a one-element
	 * list.
	 */
	override val pageAttributes: PageAttributes
		get() = PageAttributes("Family Member Exists", EssentialJourney.MANAGE_CARE, listOf(IHTeam.GROWTH))

	override fun getTheme(): Int = R.style.SmallRoundedBottomSheetDialog

	/**
	 * The inflated binding is handed to the delegate, which lets the binding property used in
	 * initViewComponents resolve after this call.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		initBinding(
			this,
			FragmentCustomClosableBottomsheetBinding.inflate(inflater, container, false),
			null,
		)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViewComponents()
	}

	companion object {
		private const val ARG_TITLE: String = "title"
		private const val ARG_MESSAGE: String = "message"
		private const val ARG_DONE_BUTTON_TITLE: String = "doneButtonTitle"
		/**
		 * getInstance defaults both boolean keys to false, and getBoolean also returns false for
		 * an absent key, so both extras stay off unless the caller requests them.
		 */
		private const val ARG_SHOW_CONTACT_SUPPORT_BUTTON = "showContactSupport"
		private const val ARG_SHOW_CONTACT_SUPPORT_ICON = "showContactSupportIcon"

		fun getInstance(
			title: String,
			message: String,
			doneButtonTitle: String,
			showContactSupport: Boolean = false,
			showContactSupportIcon: Boolean = false,
		): MemberExistsBottomSheetFragment =
			MemberExistsBottomSheetFragment().apply {
				arguments =
					bundleOf(
						ARG_TITLE to title,
						ARG_MESSAGE to message,
						ARG_DONE_BUTTON_TITLE to doneButtonTitle,
						ARG_SHOW_CONTACT_SUPPORT_BUTTON to showContactSupport,
						ARG_SHOW_CONTACT_SUPPORT_ICON to showContactSupportIcon,
					)
			}
	}
}
