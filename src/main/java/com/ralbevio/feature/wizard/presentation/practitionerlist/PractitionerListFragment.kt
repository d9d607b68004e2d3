/*
 * Shows the practitioner list in a RecyclerView and wires it to a list view model and to the
 * activity-scoped wizard view model. onCreateView inflates the layout, checks that every required
 * view exists and stores the needed ones in binding. onViewCreated loads the page data the wizard
 * view model has cached, sets up the list, and starts collecting the list view model's state and
 * event flows. onDestroyView clears binding again. trackSelectedPractitioners reports the selected
 * items to analytics, but only after the list content has loaded successfully.
 */
package com.ralbevio.feature.wizard.presentation.practitionerlist

import analyticsformat.AnalyticsFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindingholder.ViewBindingHolder
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Practitioner
import com.ralbevio.feature.wizard.presentation.WizardViewModel
import dagger.hilt.android.AndroidEntryPoint
import flows.collectWithLifecycle
import listadapter.PractitionerAdapter
import listadapter.PractitionerItem
import listcallbacks.PractitionerAdapterCallback
import listcontract.ListFactoryProducer
import listcontract.ListFlowCollector
import listcontract.PractitionerListContent
import listcontract.PractitionerListLoad
import listcontract.PractitionerListState
import listextras.ListExtrasProducer
import mvi.Success
import mvi.Uninitialized

/**
 * Fragment for displaying a list of practitioners for selection.
 */
@AndroidEntryPoint
class PractitionerListFragment : Hilt_PractitionerListFragment() {

    /**
     * Set in onCreateView only after every required view is found, and cleared in onDestroyView.
     * showLoading and onViewCreated use !!, so they must run only while it is set.
     */
    var binding: ViewBindingHolder? = null

    /**
     * The adapter is created with the fragment, so it outlives each view and is reattached to the
     * new RecyclerView in onViewCreated.
     */
    val practitionerAdapter = PractitionerAdapter(PractitionerAdapterCallback(this, 12))

    /**
     * The initial content is Uninitialized, so trackSelectedPractitioners returns early until the
     * content becomes Success.
     */
    val viewModel: PractitionerListViewModel by viewModels(
        extrasProducer = ListExtrasProducer(1, this, PractitionerListState(Uninitialized)),
        factoryProducer = ListFactoryProducer(this)
    )

    /**
     * activityViewModels scopes this view model to the host activity, so every fragment in that
     * activity shares the same instance and its cached page data.
     */
    private val wizardViewModel: WizardViewModel by activityViewModels()

    fun trackSelectedPractitioners() {
        // The selection is read from the adapter's current list, not from view model state;
        // entries that are not PractitionerItem are skipped.
        val practitioners = ArrayList<Practitioner>()
        for (item in practitionerAdapter.currentList) {
            val practitionerItem = item as? PractitionerItem
            if (practitionerItem != null && practitionerItem.isSelected) {
                practitioners.add(practitionerItem.practitioner)
            }
        }

        val model = viewModel
        // Tracking is skipped unless the content is Success with a non-null value.
        val success = model.stateValue.content as? Success<*> ?: return
        val content = success.value as PractitionerListContent? ?: return
        val data = content.data
        val ampli = model.ampli
        val pageType = data.supportedPage?.value ?: ""
        val serviceDeliveryId = data.practitionerListContext.serviceDeliveryId
        val taskId = data.practitionerListContext.taskId
        val wizardType = AnalyticsFormat.wizardType(data.wizardPageContext)
        val npis = ArrayList<String>()
        // Practitioners without an npi are left out of npis, so the two joined lists can differ in
        // length. For example, two selected practitioners with one null npi give one NPI and two
        // IDs.
        for (practitioner in practitioners) {
            val npi = practitioner.npi
            if (npi != null) {
                npis.add(npi)
            }
        }
        val npiValues = AnalyticsFormat.joinValues(npis)
        val practitionerIds = practitioners.map { it.id }
        ampli.clickPractitionerListCta(
            pageType = pageType,
            taskDefinitionId = taskId,
            wizardType = wizardType,
            npis = npiValues,
            practitionerIds = AnalyticsFormat.joinValues(practitionerIds),
            serviceDeliveryId = serviceDeliveryId
        )
        model.ampli.flush()
    }

    /**
     * The casts follow the order in which the views are passed to ViewBindingHolder in
     * onCreateView. The progress bar and the list are always in opposite states, while the empty
     * group is toggled on its own and can show beside either.
     */
    fun showLoading(isLoading: Boolean, isEmpty: Boolean) {
        val binding = binding!!
        (binding.secondChild as ProgressBar).isVisible = isLoading
        (binding.thirdChild as RecyclerView).isVisible = !isLoading
        (binding.firstChild as Group).isVisible = isEmpty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_practitioner_list, container, false)
        // Tracks the id of the first required view that is missing
        var missingId = R.id.emptyState
        // The lookups are nested, and missingId is updated before each check, so the first lookup
        // that fails leaves its id for the error. For example, if the progress bar is absent, the
        // error names R.id.progressBar. ivCareTeam, tvSubTitle and tvTitle are checked but not
        // stored.
        val emptyState = ViewBindings.findChildViewById<Group>(view, R.id.emptyState)
        if (emptyState != null) {
            missingId = R.id.ivCareTeam
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivCareTeam) != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.rvPractitioners
                    val rvPractitioners = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPractitioners)
                    if (rvPractitioners != null) {
                        missingId = R.id.tvSubTitle
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle) != null) {
                            missingId = R.id.tvTitle
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                                // The cast throws if the layout root is not a ConstraintLayout.
                                val root = view as ConstraintLayout
                                binding = ViewBindingHolder(root, emptyState, progressBar, rvPractitioners, 10)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding after super drops the references to the destroyed views; any later call
        // to showLoading would throw on the !!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the cached data is null or of another page type, no load action is sent and the list
        // stays Uninitialized.
        val data = wizardViewModel.cachedPageData as? PageData.PractitionerListData
        if (data != null) {
            viewModel.process(PractitionerListLoad(data))
        }
        val binding = binding!!
        with(binding.thirdChild as RecyclerView) {
            val manager = LinearLayoutManager(requireContext())
            manager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = manager
            adapter = practitionerAdapter
        }
        // The state flow and the event flow each get their own ListFlowCollector bound to this
        // fragment. The view model's event sends suspend until the event collector receives them.
        collectWithLifecycle(this, viewModel.stateFlow, ListFlowCollector(this, 0))
        collectWithLifecycle(this, viewModel.actionFlow, ListFlowCollector(this, 1))
    }
}
