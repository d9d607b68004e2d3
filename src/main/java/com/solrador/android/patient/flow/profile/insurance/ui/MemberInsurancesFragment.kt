/*
 * Shows the member's insurances in a list, reloads them each time the screen resumes, and sends a
 * tapped entry either to payer selection through the hosting activity or to the insurance detail
 * screen. Dependencies are injected in onActivityCreated, and only after that do setupRecyclerView
 * and observeProgress first touch the lazily built view model. The view model exposes the list and
 * a loading flag as observables, which feed the adapter and the progress dialog.
 */
package com.solrador.android.patient.flow.profile.insurance.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.profile.insurance.delegate.InsuranceActivityDelegate
import com.solrador.android.patient.flow.profile.insurance.viewmodel.MemberInsurancesViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import core.app.android.common.repository.PayerRepository
import core.app.android.common.ui.getDodDividerItemDecoration
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.fragment_current_insurance.*

class MemberInsurancesFragment : BaseFragment2() {

    @JvmField
    @Inject
    var mixpanelApi: MixpanelAPI? = null

    @Inject
    lateinit var payerRepository: PayerRepository
    private val viewModel: MemberInsurancesViewModel by lazy {
        // The factory lambda reads the injected fields when the view model is first built, so the
        // first access must come after inject in onActivityCreated; otherwise payerRepository is
        // uninitialized and throws.
        ViewModelProvider(this, ViewModelFactory { MemberInsurancesViewModel(mixpanelApi, payerRepository) })
            .get(MemberInsurancesViewModel::class.java)
    }
    lateinit var activityDelegate: InsuranceActivityDelegate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity?.application as DoDApplication).appComponent.inject(this)
        setupRecyclerView()
        observeProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement InsuranceActivityDelegate, or the cast throws
        // ClassCastException during attach.
        activityDelegate = context as InsuranceActivityDelegate
    }

    private fun setupRecyclerView() {
        val recyclerView = current_insurance_recyclerview
        recyclerView.addItemDecoration(
            getDodDividerItemDecoration(context!!, true, true)
        )
        // The callback receives the tapped item and its position, and it reports the selection to
        // the view model before deciding where to navigate.
        val adapter = MemberInsurancesAdapter { memberInsurance, index ->
            viewModel.onItemSelected(index)
            val insurance = memberInsurance.insurance
            // Without a payer the insurance can't be shown yet, so the payer has to be picked first
            if (insurance?.payer.isNullOrEmpty()) {
                activityDelegate.openPayerSelection(
                    memberInsurance, payerRepository.getPayerFor(memberInsurance)
                )
                return@MemberInsurancesAdapter
            }


            findNavController().navigate(R.id.actionInsuranceDetail, InsuranceDetailFragment.createArguments(memberInsurance))
        }

        recyclerView.adapter = adapter
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view gets a fresh observer.
        viewModel.memberInsurances().observe(viewLifecycleOwner,
            Observer { adapter.updateItems(it) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_current_insurance, container, false)
    }

    private fun observeProgress() {
        viewModel.isLoading().observe(viewLifecycleOwner,
            Observer { onToggleProgressDialog(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list refreshes after returning from payer selection or the
        // detail screen; failures go to ErrorHandler with this fragment.
        viewModel.load { ErrorHandler.handleError(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
