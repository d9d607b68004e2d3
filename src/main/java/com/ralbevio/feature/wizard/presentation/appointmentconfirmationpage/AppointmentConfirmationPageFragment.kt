/*
 * Shows the appointment confirmation step of a wizard and passes user input to its view model.
 * Each time the fragment starts, it reads the page data from its arguments and sends a load
 * action. When the view is created, it sets up two lists and four click targets, renders each
 * emitted state, and handles one-off actions. A submit action is forwarded to the wizard host, and
 * an error action opens an alert.
 */
package com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appointmentconfirmation.AppointmentConfirmationPageViewModelFactory
import appointmentconfirmation.CostBreakdownAdapter
import appointmentconfirmation.FirstAction
import appointmentconfirmation.LoadPageAction
import appointmentconfirmation.PageState
import appointmentconfirmation.SecondAction
import appointmentconfirmation.ShowErrorAction
import appointmentconfirmation.SpacingItemDecoration
import appointmentconfirmation.SubmitPageAction
import appointmentconfirmation.ThirdAction
import appointmentconfirmation.ToggleCoverageAction
import appointmentconfirmation.VisitDetailsAdapter
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dialogs.showAlertDialog
import flows.collectWithLifecycle
import wizardbinding.AppointmentConfirmationPageBinding
import wizardhost.wizardHost

@AndroidEntryPoint(Fragment::class)
internal class AppointmentConfirmationPageFragment :
    Hilt_AppointmentConfirmationPageFragment(),
    BindingFragment<AppointmentConfirmationPageBinding> by BindingDelegate() {
    /**
     * The view model starts from a PageState whose fields are all null, so isLoaded is null and
     * render draws nothing until a load produces a new state.
     */
    val viewModel: AppointmentConfirmationPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AppointmentConfirmationPageViewModelFactory> {
                it.create(PageState(null, null, null, null, null, null, null, null, null, null))
            }
        }
    )
    /**
     * Both adapters belong to the fragment instance, so they outlive a recreated view and are
     * attached again in onViewCreated.
     */
    val visitDetailsAdapter = VisitDetailsAdapter(VisitDetailsAdapter.DIFF_CALLBACK)
    val adapter = CostBreakdownAdapter(CostBreakdownAdapter.DIFF_CALLBACK)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(
        this,
        AppointmentConfirmationPageBinding.inflate(inflater, container, false),
        null
    )

    /**
     * This runs on every start, not only the first, so returning to the page sends LoadPageAction
     * again.
     */
    override fun onStart() {
        super.onStart()
        // This is null if the "page" entry is missing or of another type, and the view model then
        // receives a null payload; requireArguments throws if the fragment has no arguments at
        // all.
        val pageData: PageData.AppointmentConfirmationPageData? =
            BundleCompat.getParcelable(requireArguments(), "page", PageData.AppointmentConfirmationPageData::class.java)

        viewModel.process(
            LoadPageAction(pageData)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentAppointmentConfirmationPageVisitDetailsCard.itemCardVisitDetailsContent.run {
            adapter = this@AppointmentConfirmationPageFragment.adapter
            addItemDecoration(SpacingItemDecoration(requireContext()))
        }
        // Each click target sends one action and does nothing more; any change on screen comes
        // back through stateFlow.
        binding.fragmentAppointmentConfirmationPageVisitDetailsCard.root.setOnClickListener { viewModel.process(FirstAction) }
        binding.fragmentAppointmentConfirmationPageButton.setOnClickListener { viewModel.process(SecondAction) }
        binding.fragmentAppointmentConfirmationPageCostBreakdownCard.itemCardCostBreakdownRecyclerView.run {
            adapter = visitDetailsAdapter
            addItemDecoration(SpacingItemDecoration(requireContext()))
        }
        binding.fragmentAppointmentConfirmationPageCoverageDetailsCard.root.setOnClickListener {
            viewModel.process(ToggleCoverageAction)
        }
        binding.fragmentAppointmentConfirmationPaymentDetails.root.setOnClickListener { viewModel.process(ThirdAction) }

        collectWithLifecycle(viewModel.stateFlow) { render(it) }
        // Actions other than submit and error are ignored, and a submit is dropped when
        // wizardHost() returns null.
        collectWithLifecycle(viewModel.actionFlow) { action ->
            when (action) {
                is SubmitPageAction -> requireContext().wizardHost()?.submitPage(action.pageType, action.json)
                ShowErrorAction -> showErrorDialog()
                else -> Unit
            }
        }
    }

    /** The page's texts and rows; the coverage text while its card is open. */
    private fun render(state: PageState) {
        // Until the page is loaded the views keep whatever the layout or an earlier render left on
        // them.
        if (state.isLoaded != true) return
        binding.fragmentAppointmentConfirmationPageHeader.text = state.header
        binding.fragmentAppointmentConfirmationPageButton.text = state.buttonLabel
        // The recovered wiring crosses the adapters: the visit details list holds `adapter`, the cost list `visitDetailsAdapter`.
        adapter.submitList(state.visitDetails)
        visitDetailsAdapter.submitList(state.costBreakdown)
        // The coverage text is shown only when coverageExpanded is true, so null counts as
        // collapsed, while the card itself stays visible whenever there is coverage text to
        // reveal.
        binding.fragmentAppointmentConfirmationPageCoverageDetailsCard.text.run {
            text = state.coverageDetails
            isVisible = state.coverageExpanded == true
        }
        binding.fragmentAppointmentConfirmationPageCoverageDetailsCard.root.isVisible = state.coverageDetails != null
        binding.fragmentAppointmentConfirmationPaymentDetails.text.text = state.paymentDetails
        // The payment card is hidden when paymentDetails is null, and its click target then cannot
        // be reached.
        binding.fragmentAppointmentConfirmationPaymentDetails.root.isVisible = state.paymentDetails != null
    }

    /**
     * The dialog is skipped if the fragment is no longer attached to a context when the error
     * action arrives.
     */
    fun showErrorDialog() {
        context?.showAlertDialog(
            title = getString(R.string.error),
            message = getString(R.string.generic_error_msg),
            positiveBtnText = getString(R.string.okay),
        )
    }
}
