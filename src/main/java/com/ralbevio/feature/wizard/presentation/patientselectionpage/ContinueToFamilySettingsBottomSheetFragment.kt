/*
 * Bottom sheet that asks whether family settings are for an adult or a minor and navigates to the
 * matching destination. It inflates its own view binding and registers it through the
 * BindingDelegate. It also reports performance page attributes and uses a rounded bottom sheet
 * theme.
 */
package com.ralbevio.feature.wizard.presentation.patientselectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.core.foundation.logging.IHTeam
import databinding.DialogContinueToFamilySettingsBinding
import performance.PageAttributesProvider
import views.clickWithDebounce

class ContinueToFamilySettingsBottomSheetFragment :
    BaseNonDraggableBottomSheetDialogFragment(),
    PageAttributesProvider,
    BindingFragment<DialogContinueToFamilySettingsBinding> by BindingDelegate() {

    /**
     * A getter, so each read builds a fresh PageAttributes tagged with the MANAGE_CARE journey and
     * the GROWTH team.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Continue to Family Settings Bottomsheet",
            EssentialJourney.MANAGE_CARE,
            listOf(IHTeam.GROWTH)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to container, because onCreateView returns the root and the
        // fragment manager attaches it.
        val binding = DialogContinueToFamilySettingsBinding.inflate(inflater, container, false)
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons use this dialog's NavController, so familySettingsAdult and
        // familySettingsMinorWrapper must be reachable from the graph that hosts it, or navigate
        // throws.
        with(binding) {
            btnAdult.clickWithDebounce {
                findNavController().navigate(R.id.familySettingsAdult)
            }

            btnMinor.clickWithDebounce {
                findNavController().navigate(R.id.familySettingsMinorWrapper)
            }
        }
    }

    override fun getTheme() = R.style.RoundedBottomSheetDialog
}
