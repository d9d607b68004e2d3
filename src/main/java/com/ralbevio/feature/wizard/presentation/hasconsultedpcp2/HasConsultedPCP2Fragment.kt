/*
 * Shows the consulted-PCP question page. A Hilt view model starts from an empty state, and the
 * Compose content renders that state and sends actions to process. The form in a Submit event is
 * serialized to JSON and passed to the WizardActivity as this page's answer.
 */
package com.ralbevio.feature.wizard.presentation.hasconsultedpcp2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.feature.wizard.presentation.collectStateAsState
import com.ralbevio.grandrounds.extensions.hiltViewModels
import flows.collectWithLifecycle
import ic.PageType
import dagger.hilt.android.AndroidEntryPoint
import h70.InitialValue
import composeview.ComposeViewFactory
import tl.HasConsultedPCP2Content
import wq.HasConsultedPCP2State

/**
 * Has Consulted PCP 2 screen: option selection and PCP name input.
 */
@AndroidEntryPoint(Fragment::class)
class HasConsultedPCP2Fragment : Hilt_HasConsultedPCP2Fragment() {

    /**
     * The fourteen starting values are empty options, the default initial value, six empty
     * strings, and null or false for the rest. The view model's init replaces them when saved page
     * data exists.
     */
    private val viewModel: HasConsultedPCP2ViewModel by hiltViewModels(
            HasConsultedPCP2State(
                emptyList(),
                InitialValue.DEFAULT,
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                false,
                null,
                null,
                false,
                false
            )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Plain create is used because this fragment is not a ComposeScreenHost and sets no
        // content padding.
        return ComposeViewFactory.create(this) {
            HasConsultedPCP2Content(
                state = viewModel.collectStateAsState(),
                onAction = viewModel::process
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only Submit events are acted on, and other event types are ignored. The cast throws if
        // the host is not a WizardActivity.
        super.onViewCreated(view, savedInstanceState)
        // The answers go to the wizard's host
        viewLifecycleOwner.collectWithLifecycle(viewModel.events) { event ->
            if (event is HasConsultedPCP2Event.Submit) {
                (requireActivity() as WizardActivity).submitPage(PageType.HAS_CONSULTED_PCP_2, event.form.toJson())
            }
        }
    }
}
