package com.ralbevio.grandrounds.presentation.findcare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogSearchOptionInsuranceBinding
import com.ralbevio.grandrounds.extensions.hide
import com.ralbevio.grandrounds.helpers.Do
import com.ralbevio.grandrounds.presentation.findcare.adapters.InsuranceAdapter
import dagger.hilt.android.AndroidEntryPoint
import performance.PageAttributesProvider
import performance.TraceSpan
import performance.startInitialLoadSpan
import viewmodels.PageAttributesViewModelFactory

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class SearchOptionInsuranceDialogFragment : Hilt_SearchOptionInsuranceDialogFragment(), PageAttributesProvider,
    BindingFragment<DialogSearchOptionInsuranceBinding> by BindingDelegate() {

    companion object {
        private const val SELECTED_INSURANCE_PLAN_ID = "selected_insurance_plan_id"

        private const val SMALL_DELAY: Long = 200
        private const val NO_INSURANCE_PLAN_CARRIER = "None"
        /**
         * This id identifies the synthetic "not listed" row, so callers can tell it apart from a
         * real plan.
         */
        const val NO_INSURANCE_PLAN_ID = "0"
        const val NO_INSURANCE_PLAN_NAME = "My Insurance is not listed"
        const val NO_INSURANCE_PLAN_SLUG = "slug"
        const val NO_INSURANCE_PLAN_PAYER_ID = ""

        @JvmStatic
        fun display(fragmentManager: FragmentManager, selectedInsurancePlanId: String?): SearchOptionInsuranceDialogFragment {
            val fragment = SearchOptionInsuranceDialogFragment()
            val bundle = Bundle()
            bundle.putString(SELECTED_INSURANCE_PLAN_ID, selectedInsurancePlanId)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "search_option_dialog_insurance")

            return fragment
        }
    }

    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageTitle = "Find Care Select Insurance",
            productJourney = listOf(EssentialJourney.FIND_A_PROVIDER),
            team = listOf(IHTeam.PROVIDER_CHOICE_AND_ROUTING)
        )

    // The view model factory is wrapped so that it knows the page attributes of this screen
    private val viewModel: FindCareViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val factoryProducer = {
            PageAttributesViewModelFactory(defaultViewModelProviderFactory, this as? PageAttributesProvider)
        }
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            FindCareViewModel::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer
        )
    }
    private var traceSpan: TraceSpan? = null

    lateinit var adapter: InsuranceAdapter
    /**
     * This must be assigned before any plan is tapped. onInsuranceSelected reads it, and an unset
     * lateinit throws.
     */
    lateinit var listener: InsuranceSelectionListener
    private var selectedInsurancePlanId: String = NO_INSURANCE_PLAN_ID
    private val insurancePlanList = mutableListOf<InsurancePlan>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        traceSpan = startInitialLoadSpan()

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        val bundle = arguments
        if (bundle != null) {
            // A missing argument falls back to NO_INSURANCE_PLAN_ID, which preselects the "not
            // listed" row.
            selectedInsurancePlanId = bundle.getString(SELECTED_INSURANCE_PLAN_ID) ?: NO_INSURANCE_PLAN_ID
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSearchOptionInsuranceBinding.inflate(inflater, container, false)
        return initBinding(this, binding) {
            // inflateView reads binding, so it runs inside this block and not before initBinding.
            super.onCreateView(inflater, container, savedInstanceState)
            inflateView()
        }
    }

    override fun onStart() {
        super.onStart()

        // Full-screen size and the slide animation are applied here because the dialog's window
        // exists by onStart.
        if (dialog != null) {
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(::onCloseClicked)
    }

    private fun inflateView() {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationContentDescription(getString(R.string.close))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = InsuranceAdapter(listener = object : InsuranceClickedListener {
            override fun insuranceClicked(insurancePlan: InsurancePlan) {
                // Clearing every other flag keeps at most one plan selected.
                insurancePlanList.forEach { existingPlan ->
                    existingPlan.isSelected = existingPlan.id == insurancePlan.id
                }
                adapter.replaceItems(insurancePlanList)
                // The list is redrawn with the new selection first. The listener call and dismiss
                // wait SMALL_DELAY, so the tapped row shows as selected before the dialog closes.
                Do.after(SMALL_DELAY) { onInsuranceSelected(insurancePlan) }
            }
        })
        binding.recyclerView.adapter = adapter

        // Results arrive only through viewState. handleViewState ignores every state except
        // InsurancePlansResult, apart from ending the span.
        viewModel.getAvailableInsurancePlans()
        viewModel.viewState.observe(this, ::handleViewState)
    }

    private fun onInsuranceSelected(insurancePlan: InsurancePlan) {
        selectedInsurancePlanId = insurancePlan.id
        listener.insuranceSelected(insurancePlan)
        dismiss()
    }

    private fun handleViewState(viewEffects: FindCareFragmentViewState) {
        if (viewEffects is FindCareFragmentViewState.InsurancePlansResult) {
            val plansToDisplay = viewEffects.plans.toMutableList()
            binding.progress.hide()
            insurancePlanList.clear()
            insurancePlanList.addAll(sortAndAddNoInsuranceItem(plansToDisplay))
            adapter.replaceItems(insurancePlanList)
            binding.recyclerView.scheduleLayoutAnimation()
            scrollToSelectedInsurancePlan()
        }
        // The span started in onCreate is ended on every view state, not only on a plans result.
        traceSpan?.end()
    }

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    private fun scrollToSelectedInsurancePlan() {
        // indexOfFirst returns -1 when nothing is selected, and in that case no scroll happens.
        val selectedPlanIndex = insurancePlanList.indexOfFirst { it.isSelected }
        if (selectedPlanIndex > -1) {
            binding.recyclerView.scrollToPosition(selectedPlanIndex)
        }
    }

    private fun sortAndAddNoInsuranceItem(existingItems: List<InsurancePlan>): MutableList<InsurancePlan> {
        // The selected flag is set on the fetched plan objects themselves before sorting. When
        // selectedInsurancePlanId matches no fetched plan and is not NO_INSURANCE_PLAN_ID, no row
        // ends up selected.
        existingItems.find { it.id == selectedInsurancePlanId }?.isSelected = true
        // Plans are sorted by planName, and the "not listed" row is appended after sorting, so it
        // always stays last. That row is selected only when the current id equals
        // NO_INSURANCE_PLAN_ID.
        return existingItems
            .sortedBy { it.planName }
            .toMutableList()
            .apply {
                add(InsurancePlan(
                    NO_INSURANCE_PLAN_NAME,
                    NO_INSURANCE_PLAN_CARRIER,
                    NO_INSURANCE_PLAN_ID,
                    NO_INSURANCE_PLAN_SLUG,
                    NO_INSURANCE_PLAN_PAYER_ID,
                    selectedInsurancePlanId == NO_INSURANCE_PLAN_ID
                ))
            }
    }
}
