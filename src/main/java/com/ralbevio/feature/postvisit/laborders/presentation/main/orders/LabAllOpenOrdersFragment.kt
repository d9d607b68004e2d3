/*
 * Shows the patient's open lab orders as a paged list in a RecyclerView, fed by
 * LabAllOpenOrdersViewModel. onViewCreated first attaches the adapter with a load-state footer. It
 * then collects the ViewModel's state and passes each state's pagingData to the adapter, tied to
 * the view lifecycle. Row actions go back to the ViewModel as TrackActionTaken actions. A
 * view-lifecycle observer detaches the adapter when the view is destroyed.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.orders

import analytics.Ampli
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import databinding.LabAllOpenOrdersBinding
import dispatchers.DispatcherProvider
import flowext.collectLifecycle
import javax.inject.Inject
import openorders.LabOpenOrdersAction
import openorders.LabOpenOrdersState
import openordersadapter.OpenOrdersAdapter
import openordersadapter.OpenOrdersFooterAdapter
import performance.PageAttributesProvider
import viewmodelstate.withInitialState

@AndroidEntryPoint(Fragment::class)
internal class LabAllOpenOrdersFragment :
  Hilt_LabAllOpenOrdersFragment(),
  PageAttributesProvider,
  BindingFragment<LabAllOpenOrdersBinding> by BindingDelegate() {

  /**
   * Built anew on each read, so every caller gets a fresh PageAttributes naming this page, its
   * journey and its owning team.
   */
  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      pageName = "Lab Orders All Open Orders",
      journey = EssentialJourney.MANAGE_CARE,
      team = IHTeam.POST_VISIT_EXPERIENCE,
    )

  @Inject
  lateinit var ampli: Ampli

  @Inject
  lateinit var dispatcherProvider: DispatcherProvider

  private val navController by lazy { findNavController() }

  /**
   * A lazy property lives as long as the fragment instance, not its view. When the view is
   * recreated, the same adapter and its loaded pages are attached again. The lambda reads
   * viewModel only when a row reports an action.
   */
  private val pagingAdapter by lazy {
    OpenOrdersAdapter { actionTaken ->
      viewModel.process(LabOpenOrdersAction.TrackActionTaken(actionTaken))
    }
  }

  // The initial state reaches the ViewModel through its creation extras.
  private val viewModel: LabAllOpenOrdersViewModel by viewModels(
    extrasProducer = withInitialState(LabOpenOrdersState()),
    factoryProducer = { defaultViewModelProviderFactory },
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return createView(this) { LabAllOpenOrdersBinding.inflate(inflater, container, false) }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    val recyclerView = binding.recyclerView
    // withLoadStateFooter returns a ConcatAdapter of the paging adapter plus the footer, and feeds
    // the footer the adapter's append load state.
    recyclerView.adapter = pagingAdapter.withLoadStateFooter(
      OpenOrdersFooterAdapter(pagingAdapter),
    )
    // The captured recyclerView local is used rather than binding. The RecyclerView then lets go
    // of the fragment-scoped adapter when this view dies, so the adapter holds no reference back
    // into the dead view.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.adapter = null
      }
    })

    // Submitting against the view lifecycle lets Paging stop the submission when the view is
    // destroyed; each newer PagingData replaces the previous one in the adapter.
    collectLifecycle(viewModel.stateFlow) { state ->
      pagingAdapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }
  }
}
