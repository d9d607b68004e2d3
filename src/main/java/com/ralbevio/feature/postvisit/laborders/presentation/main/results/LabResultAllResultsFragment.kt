/*
 * Shows all lab results as a paged list in a RecyclerView, fed by LabResultAllResultsViewModel.
 * onViewCreated attaches the adapter with a load-state footer, registers a LoadStateListener, and
 * submits each state's pagingData against the view lifecycle. Row actions flow back as
 * TrackActionTaken actions. onDestroyView undoes the listener and adapter wiring before the
 * fragment's own teardown.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.results

import analytics.Ampli
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import databinding.LabAllResultsBinding
import dispatchers.DispatcherProvider
import flowext.collectLifecycle
import javax.inject.Inject
import labresults.LabResultsAction
import labresults.LabResultsAdapter
import labresults.LabResultsState
import labresults.LoadStateFooterAdapter
import labresults.LoadStateListener
import performance.PageAttributesProvider
import viewmodelstate.withInitialState

@AndroidEntryPoint(Fragment::class)
internal class LabResultAllResultsFragment :
  Hilt_LabResultAllResultsFragment(),
  PageAttributesProvider,
  BindingFragment<LabAllResultsBinding> by BindingDelegate() {

  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      pageName = "Lab Results All Results",
      journey = EssentialJourney.MANAGE_CARE,
      team = IHTeam.POST_VISIT_EXPERIENCE,
    )

  @Inject
  lateinit var ampli: Ampli

  @Inject
  lateinit var dispatcherProvider: DispatcherProvider

  private val navController by lazy { findNavController() }

  /**
   * Kept so that onDestroyView removes the exact instance that was added; it is null whenever no
   * view exists.
   */
  private var loadStateListener: LoadStateListener? = null

  /**
   * Created once per fragment instance and reused across view recreations, which is why per-view
   * listeners must be removed.
   */
  private val pagingAdapter by lazy {
    LabResultsAdapter { actionTaken ->
      viewModel.process(LabResultsAction.TrackActionTaken(actionTaken))
    }
  }

  // The initial state reaches the ViewModel through its creation extras.
  private val viewModel: LabResultAllResultsViewModel by viewModels(
    extrasProducer = withInitialState(LabResultsState()),
    factoryProducer = { defaultViewModelProviderFactory },
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return createView(this) { LabAllResultsBinding.inflate(inflater, container, false) }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(
      LoadStateFooterAdapter(pagingAdapter),
    )

    // A new listener is added every time the view is created. Without the removal in
    // onDestroyView, the long-lived adapter would keep each old listener, along with the fragment
    // it was given.
    loadStateListener = LoadStateListener(this).also { pagingAdapter.addLoadStateListener(it) }

    // Each new PagingData replaces the adapter's current one; the submission stops when the view
    // lifecycle is destroyed.
    collectLifecycle(viewModel.stateFlow) { state ->
      pagingAdapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }
  }

  /**
   * Cleanup runs before super.onDestroyView. It removes the listener, clears the field, and
   * detaches the adapter so the RecyclerView releases it.
   */
  override fun onDestroyView() {
    loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
    loadStateListener = null
    binding.recyclerView.adapter = null
    super.onDestroyView()
  }
}
