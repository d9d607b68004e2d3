/*
 * Shows a yes/no confirmation page of the wizard and hands the chosen answer to WizardActivity.
 * onCreateView inflates the layout and builds the binding by hand. onViewCreated passes the "page"
 * argument into the view model, wires both buttons to ConfirmationSelected actions and collects
 * two flows. State sets the title from the confirmation prompt, and each
 * ChiefConcernConfirmationUpdateSuccess event toggles the content and submits the page. The
 * binding is shared by these callbacks and exists only between onCreateView and onDestroyView.
 */
package com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.chiefconcernconfirmationpage.ChiefConcernConfirmationPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType
import confirmationpage.ChiefConcernConfirmationPageState
import confirmationpage.ChiefConcernConfirmationUpdateSuccess
import confirmationpage.ConfirmationSelected
import confirmationpage.ScreenStateReducer
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.ChiefConcernConfirmationPageBinding
import flows.collectFlow

@AndroidEntryPoint(Fragment::class)
class ChiefConcernConfirmationPageFragment: Hilt_ChiefConcernConfirmationPageFragment() {

    /**
     * Null whenever no view exists, so callbacks that may run outside the view's lifetime read it
     * with ?.
     */
    private var binding: ChiefConcernConfirmationPageBinding? = null

    /**
     * The factory builds the view model with empty data, and the page data arrives later through
     * ScreenStateReducer. On recreation the existing instance is reused and this callback does not
     * run.
     */
    private val viewModel: ChiefConcernConfirmationPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChiefConcernConfirmationPageViewModel.Factory> { factory ->
                factory.create(ChiefConcernConfirmationPageState(null))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_chief_concern_confirmation_page, container, false)
        // Every required view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.btnNo
        val btnNo = ViewBindings.findChildViewById<Button>(view, R.id.btnNo)
        if (btnNo != null) {
            missingId = R.id.btnYes
            val btnYes = ViewBindings.findChildViewById<Button>(view, R.id.btnYes)
            if (btnYes != null) {
                missingId = R.id.cardChiefConcern
                // The card and confirmation text are only checked for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById<Card>(view, R.id.cardChiefConcern) != null) {
                    missingId = R.id.layoutChiefContent
                    val layoutChiefContent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutChiefContent)
                    if (layoutChiefContent != null) {
                        missingId = R.id.txtConfirmation
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtConfirmation) != null) {
                            missingId = R.id.txtTitle
                            val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtTitle)
                            if (txtTitle != null) {
                                // A root of any other type fails this cast with
                                // ClassCastException.
                                val root = view as ConstraintLayout
                                binding = ChiefConcernConfirmationPageBinding(root, btnNo, btnYes, layoutChiefContent, txtTitle)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, e.g. with missingId = R.id.btnYes when btnNo was
        // found but btnYes was not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it releases the views, and the ?. calls in the flow callbacks then skip their
        // updates.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the "page" entry is missing, in which case data stays null and the title is
        // never set. requireArguments throws if the fragment has no arguments.
        val pageData = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.ChiefConcernConfirmationPageData::class.java
        )
        pageData?.let {
            viewModel.process(ScreenStateReducer(it))
        }

        // Non-null here, because onCreateView either set the binding or threw.
        val viewBinding = binding!!
        viewBinding.btnNo.setOnClickListener { viewModel.process(ConfirmationSelected(false)) }
        viewBinding.btnYes.setOnClickListener { viewModel.process(ConfirmationSelected(true)) }

        collectFlow(viewModel.stateFlow) {
            it.data?.confirmationModel?.apply {
                binding?.txtTitle?.text = prompt
            }
        }

        collectFlow(viewModel.events) {
            when (it) {
                is ChiefConcernConfirmationUpdateSuccess -> {
                    // confirmed = true hides the content block, and false shows it.
                    binding?.layoutChiefContent?.isVisible = !it.confirmed
                    // The answer goes to the wizard's host
                    (requireActivity() as WizardActivity).submitPage(
                        PageType.CHIEF_CONCERN_CONFIRMATION_PAGE, ChiefConcernConfirmationPageForm(it.confirmed).toJson(),
                    )
                }
            }
        }
    }
}
