/*
 * Presents a bottom sheet with adult and minor buttons that report the choice to a listener and
 * then close. newInstance stores the listener and the adult-button flag in plain fields rather
 * than in arguments. onViewCreated then applies them to the inflated binding. Each button notifies
 * the listener before it dismisses the sheet.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.agegroupselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogAgeGroupSelectionBinding
import performance.PageAttributesProvider
import viewutils.clicks

class AgeGroupSelectionBottomSheetFragment :
	BaseNonDraggableBottomSheetDialogFragment(),
	PageAttributesProvider,
	BindingFragment<DialogAgeGroupSelectionBinding> by BindingDelegate() {
	interface AgeGroupSelectionDialogListener {
		fun onAddAdultDependent()

		fun onAddMinorDependent()
	}

	/**
	 * Null by default. The ?. calls in the click handlers then skip the notification, but the
	 * sheet still dismisses.
	 */
	private var listener: AgeGroupSelectionDialogListener? = null
	/**
	 * When false, btnAdult is GONE, so only the minor option can be chosen.
	 */
	private var showAdultButton: Boolean = true

	private fun initViewComponents() {
		binding.apply {
			btnAdult.visibility = if (showAdultButton) View.VISIBLE else View.GONE
			// The listener is notified before dismissal starts, so it runs while the fragment is
			// still showing.
			btnAdult.clicks {
				listener?.onAddAdultDependent()
				dismiss()
			}

			btnMinor.clicks {
				listener?.onAddMinorDependent()
				dismiss()
			}
		}
	}

	override val pageAttributes: PageAttributes
		get() = PageAttributes(
			pageName = "Age Group Selection Bottomsheet",
			journey = EssentialJourney.MANAGE_CARE,
			team = IHTeam.GROWTH,
		)

	override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		initBinding(
			this,
			DialogAgeGroupSelectionBinding.inflate(inflater, container, false),
			null,
		)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViewComponents()
	}

	companion object {
		fun newInstance(
			listener: AgeGroupSelectionDialogListener,
			showAdultButton: Boolean = true,
		): AgeGroupSelectionBottomSheetFragment =
			AgeGroupSelectionBottomSheetFragment().apply {
				// Both fields are set before the fragment is shown, so initViewComponents reads
				// them during onViewCreated.
				this.listener = listener
				this.showAdultButton = showAdultButton
			}
	}
}
