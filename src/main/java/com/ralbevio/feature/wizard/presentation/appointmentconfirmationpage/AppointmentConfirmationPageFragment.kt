package com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import appointmentconfirmation.ClickListener
import appointmentconfirmation.CostBreakdownAdapter
import appointmentconfirmation.LoadPageAction
import appointmentconfirmation.PageState
import appointmentconfirmation.SpacingItemDecoration
import appointmentconfirmation.StateCollector
import appointmentconfirmation.VisitDetailsAdapter
import bindings.BindingDelegate
import bindings.BindingFragment
import callbacks.ActionCallback
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog
import flows.collectFlow
import viewmodelextras.ViewModelFactoryProvider
import ui.ViewUtils
import wizardbinding.AppointmentConfirmationPageBinding

@AndroidEntryPoint
internal class AppointmentConfirmationPageFragment :
    Hilt_AppointmentConfirmationPageFragment(),
    BindingFragment<AppointmentConfirmationPageBinding> by BindingDelegate() {
    /**
     * The initial state has every field null until LoadPageAction is processed.
     */
    val viewModel: AppointmentConfirmationPageViewModel by viewModels(
        extrasProducer = ViewModelFactoryProvider(
            10,
            this,
            PageState(null, null, null, null, null, null, null, null, null, null)
        )
    )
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
     * Runs on every start, so the page is reloaded each time the fragment comes back to the
     * foreground, not only when it is first created.
     */
    override fun onStart() {
        super.onStart()
        // requireArguments() throws if the fragment was created without arguments. A missing
        // "page" entry gives null, which is still passed on to the view model.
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
        binding.fragmentAppointmentConfirmationPageVisitDetailsCard.root.setOnClickListener(ClickListener(this, 0))
        binding.fragmentAppointmentConfirmationPageButton.setOnClickListener(ClickListener(this, 1))
        binding.fragmentAppointmentConfirmationPageCostBreakdownCard.itemCardCostBreakdownRecyclerView.run {
            adapter = visitDetailsAdapter
            addItemDecoration(SpacingItemDecoration(requireContext()))
        }
        ViewUtils.setClickAction(
            binding.fragmentAppointmentConfirmationPageCoverageDetailsCard.root,
            ActionCallback(this, 22),
            3
        )
        binding.fragmentAppointmentConfirmationPaymentDetails.root.setOnClickListener(ClickListener(this, 2))

        // The state and action flows are collected separately, so one-off actions and the rendered
        // state stay apart.
        collectFlow(viewModel.stateFlow, StateCollector(this, 0))
        collectFlow(viewModel.actionFlow, StateCollector(this, 1))
    }

    /**
     * Does nothing when the fragment is detached and has no context.
     */
    fun showErrorDialog() {
        context?.showAlertDialog(
            title = getString(R.string.error),
            message = getString(R.string.generic_error_msg),
            positiveText = getString(R.string.okay),
        )
    }
}
