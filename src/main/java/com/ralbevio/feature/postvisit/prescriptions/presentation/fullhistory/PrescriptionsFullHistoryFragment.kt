/*
 * Shows the full prescription history as a paged list in a view-bound RecyclerView. The view
 * model's state carries the paging data, and each non-null value is submitted to the paging
 * adapter. That adapter is wrapped with a footer adapter for append load states. A load state
 * listener shows the loading overlay only during a refresh. The listener and the RecyclerView's
 * adapter are both detached when the view lifecycle is destroyed.
 */
package com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FullHistoryBinding
import dispatchers.DispatcherProvider
import flows.collectWithLifecycle
import javax.inject.Inject
import performance.PageAttributesProvider
import prescriptionhistory.FullHistoryViewModelFactory
import prescriptionhistory.PrescriptionsFooterAdapter
import prescriptionhistory.PrescriptionsFullHistoryState
import prescriptionhistory.PrescriptionsHeaderAdapter
import prescriptionhistory.PrescriptionsPagingAdapter
import analytics.Ampli

@AndroidEntryPoint(Fragment::class)
class PrescriptionsFullHistoryFragment : Hilt_PrescriptionsFullHistoryFragment(), PageAttributesProvider,
    BindingFragment<FullHistoryBinding> by BindingDelegate() {

    // The initial state is built once and handed to the view model through the creation extras
    private val viewModel: PrescriptionsFullHistoryViewModel by run {
        // Starts with no paging data, so nothing is submitted until the view model's pager emits.
        val initialState = PrescriptionsFullHistoryState(0, null)
        viewModels<PrescriptionsFullHistoryViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<FullHistoryViewModelFactory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }
    private val headerAdapter by lazy { PrescriptionsHeaderAdapter(this) }
    /**
     * Lazy fields live as long as the fragment, so the same paging adapter is reused across view
     * recreations.
     */
    private val pagingAdapter by lazy { PrescriptionsPagingAdapter(this) }

    @Inject
    lateinit var ampli: Ampli

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(this) { FullHistoryBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            // withLoadStateFooter returns a concatenated adapter that shows
            // PrescriptionsFooterAdapter after the items, driven by the append load state.
            adapter = pagingAdapter.withLoadStateFooter(PrescriptionsFooterAdapter(pagingAdapter))
        }
        // Only the refresh state toggles the overlay, and appends are shown by the footer. For
        // example, a refresh in Loading shows the overlay, while NotLoading or Error hides it.
        val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
            binding.loadingOverlay.isVisible = loadStates.refresh is LoadState.Loading
        }
        // The adapter outlives the view, so this listener must be removed on view destruction or
        // it would keep updating a binding that no longer exists.
        pagingAdapter.addLoadStateListener(loadStateListener)
        // Captured as a local so the onDestroy callback can clear the adapter without going
        // through binding.
        val recyclerView = binding.recyclerView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pagingAdapter.removeLoadStateListener(loadStateListener)
                // Clearing the adapter drops the RecyclerView's link to the long-lived paging
                // adapter.
                recyclerView.adapter = null
            }
        })

        // A null pagingData from the initial state is skipped. Passing the view lifecycle to
        // submitData ties each submitted PagingData to the current view.
        collectWithLifecycle(viewModel.stateFlow) { state ->
            state.pagingData?.let { pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    /**
     * Builds new attributes on each read.
     */
    override val pageAttributes: PageAttributes get() = PageAttributes(
        "Prescriptons Full History",
        EssentialJourney.MANAGE_CARE,
        IHTeam.POST_VISIT_EXPERIENCE
    )
}
