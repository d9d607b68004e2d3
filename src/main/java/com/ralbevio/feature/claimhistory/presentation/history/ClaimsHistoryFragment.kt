/*
 * Shows the claims history as a paged list and swaps in an empty or error panel depending on how
 * the latest refresh ended. Paged data flows from the view model's paging flow into pagingAdapter,
 * and the adapter's load-state flow drives isLoading, the pull-to-refresh spinner, the empty panel
 * and menu invalidation. onPrepareMenu then reads isLoading and viewModel.items to decide whether
 * the filter item is enabled. Choosing the filter item opens FilterBottomSheet with the current
 * filters and member accounts in its arguments, and the sheet's callback hands the new selection
 * back to the view model. The binding exists only between onCreateView and onDestroyView, and the
 * adapter is detached from the RecyclerView before the view goes away.
 */
package com.ralbevio.feature.claimhistory.presentation.history

import analytics.archComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.BindingDelegate
import bindings.BindingFragment
import claimhistory.ClaimHistoryPageLoadFooterAdapter
import claimhistory.ClaimHistoryPageLoadingAdapter
import claimhistory.ScreenContent
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import history.ClaimHistoryState
import databinding.ClaimsHistoryBinding
import flows.collectWithLifecycle
import performance.PageAttributesProvider
import performance.TraceSpan
import text.applyBoldTextWithLink
import ui.onClick

@AndroidEntryPoint(Fragment::class)
class ClaimsHistoryFragment :
    Hilt_ClaimsHistoryFragment(),
    ScreenContent,
    MenuProvider,
    BindingFragment<ClaimsHistoryBinding>,
    PageAttributesProvider {

  /**
   * Builds a new PageAttributes on every read, always with the same page name, journey and team.
   */
  override val pageAttributes: PageAttributes
    get() =
        PageAttributes(
            "Claims history",
            EssentialJourney.INSURANCE_UNDERSTANDING,
            IHTeam.INSURANCE_UNDERSTANDING)

  private val bindingDelegate = BindingDelegate<ClaimsHistoryBinding>()
  /**
   * The view model comes from its Hilt factory and starts from a fresh, default ClaimHistoryState.
   */
  private val viewModel: ClaimHistoryViewModel by viewModels(extrasProducer = {
    defaultViewModelCreationExtras.withCreationCallback<ClaimHistoryViewModel.Factory> { it.create(ClaimHistoryState()) }
  })
  /**
   * Mirrors whether the source refresh is in progress, so onPrepareMenu can disable filtering
   * mid-refresh.
   */
  private var isLoading = false

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var injectedComponent: TraceSpan

  /**
   * Created once per fragment, so it outlives each view and is attached again on every
   * onViewCreated.
   */
  private val pagingAdapter = ClaimHistoryPageLoadingAdapter(this)

  override val binding: ClaimsHistoryBinding
    get() = bindingDelegate.binding

  override fun initBinding(
      lifecycleOwner: Fragment,
      binding: ClaimsHistoryBinding,
      onDestroyed: (() -> Unit)?,
  ): View = bindingDelegate.initBinding(lifecycleOwner, binding, null)

  // region Fragment Lifecycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injectedComponent = archComponent
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = initBinding(this) { ClaimsHistoryBinding.inflate(inflater, container, false) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to viewLifecycleOwner, so the menu goes away with the view and is only present while at
    // least RESUMED.
    requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

    with(binding.rvClaims) {
      // The footer adapter is driven by pagingAdapter's load state and appears below the claim
      // rows.
      adapter = pagingAdapter.withLoadStateFooter(ClaimHistoryPageLoadFooterAdapter(pagingAdapter))
      layoutManager = LinearLayoutManager(requireContext())
    }

    collectWithLifecycle(pagingAdapter.loadStateFlow) { loadState ->
      val refreshState = loadState.source.refresh
      // Uses the source refresh state, not the combined one. Example: Loading sets isLoading true
      // and leaves the spinner and panels alone; NotLoading with 0 items shows the plain empty
      // copy.
      isLoading = refreshState is LoadState.Loading
      if (refreshState !is LoadState.Loading) {
        // Any finished refresh, whether it succeeded or failed, stops the swipe spinner.
        binding.srlRefresh.isRefreshing = false
        // the empty state is shown only when no claims were loaded
        if (pagingAdapter.itemCount == 0) {
          // A failed refresh with nothing on screen shows the error copy plus a button to the
          // claims error screen.
          if (refreshState is LoadState.Error) {
            showEmptyState(
                titleRes = R.string.empty_claims_title_error,
                bodyRes = R.string.empty_claims_body_error,
                showButton = true)
          } else {
            showEmptyState(
                titleRes = R.string.empty_claims_title,
                bodyRes = R.string.empty_claims_body,
                showButton = false)
          }
        } else {
          // Rows are present, for example after a failed refresh that kept earlier pages, so the
          // panel is hidden.
          binding.layoutEmptyState.root.isVisible = false
        }
      }
      // Runs on every load-state emission so onPrepareMenu can re-evaluate the filter item against
      // the new isLoading.
      requireActivity().invalidateOptionsMenu()
    }

    binding.layoutError.btnRetryFetching.setOnClickListener { pagingAdapter.retry() }

    // Restarts paging from the source; the collector above clears the spinner once the refresh
    // settles.
    binding.srlRefresh.setOnRefreshListener { pagingAdapter.refresh() }

    setupObservers()
  }

  override fun onDestroyView() {
    // Detaching lets go of the long-lived pagingAdapter's link to this view, so the destroyed
    // RecyclerView is not kept alive through it.
    binding.rvClaims.adapter = null
    super.onDestroyView()
  }
  // endregion

  // region Setup Observers
  private fun setupObservers() {
    // submitData is bound to the view lifecycle, and each new PagingData emitted replaces the one
    // shown before.
    collectWithLifecycle(viewModel.pagingFlow) { pagingData ->
      pagingAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }
  }
  // endregion

  // region Menu Provider
  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    menuInflater.inflate(R.menu.menu_claims_history, menu)
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
      when (menuItem.itemId) {
        R.id.filter -> {
          // Pushes the chosen filters into the view model and then collects its paging flow again.
          val listener: FilterListener = { selectedFilters, selectedDependentIds ->
            viewModel.withSelectedFilters(selectedFilters)
            setupObservers()
          }
          val currentSelectedFilters = viewModel.filters
          // Stays null when the view model has no filters. The sheet then gets no arguments and
          // starts with every option selected.
          val filterBottomSheetBundle: Bundle? =
              currentSelectedFilters?.let {
                Bundle().apply {
                  this.putParcelable(FilterBottomSheet.ARG_FILTERS_OPTIONS, currentSelectedFilters)
                  // viewModel.items is copied into an ArrayList because putParcelableArrayList
                  // needs one.
                  this.putParcelableArrayList(
                      FilterBottomSheet.ARG_DEPENDENTS, ArrayList(viewModel.items))
                }
              }
          // Shown through childFragmentManager, so the sheet belongs to this fragment.
          FilterBottomSheet()
              .apply {
                arguments = filterBottomSheetBundle
                filterListener = listener
              }
              .show(childFragmentManager, FilterBottomSheet.TAG)
          // Returning true consumes the filter click; any other id returns false so other menu
          // providers can handle it.
          true
        }
        else -> false
      }

  override fun onPrepareMenu(menu: Menu) {
    // Enabled only when the view model holds items and no refresh is running. Example: items empty
    // means disabled even when idle.
    val isFilterEnabled = viewModel.items.isNotEmpty() && !isLoading
    menu.findItem(R.id.filter).isEnabled = isFilterEnabled
  }
  // endregion

  // region Helpers
  private fun showEmptyState(
      @StringRes titleRes: Int,
      @StringRes bodyRes: Int,
      showButton: Boolean,
  ) {
    // Resets the shared panel to a known state first, then applies the variant chosen by
    // showButton.
    with(binding.layoutEmptyState) {
      root.isVisible = true
      emptyButton.isVisible = true
      tvTitle.text = getString(titleRes)
      tvBodyOne.text = getString(bodyRes)
      somethingWrongDescription.isGone = true

      // showButton true shows the button and hides the description; false hides the button and
      // shows the description.
      emptyButton.isVisible = showButton
      somethingWrongDescription.isGone = showButton

      if (showButton) {
        emptyButton.onClick {
          findNavController()
              .navigate(ClaimsHistoryFragmentDirections.actionClaimsHistoryToClaimsError())
        }
      } else {
        // The clickable text is the link string itself, and a tap opens that URL in a Custom Tab
        // with its title shown.
        val claimsWebUrl = getString(R.string.empty_claims_body_two_link)
        somethingWrongDescription.applyBoldTextWithLink(
            baseTextId = R.string.empty_claims_body_two,
            clickableText = claimsWebUrl,
        ) {
          val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
          customTabsIntent.launchUrl(
              requireContext(), getString(R.string.empty_claims_body_two_link).toUri())
        }
      }
    }
  }
  // endregion
}
