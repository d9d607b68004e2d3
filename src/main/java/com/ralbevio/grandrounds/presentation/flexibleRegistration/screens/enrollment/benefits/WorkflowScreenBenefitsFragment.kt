/*
 * Shows a benefits summary step in a workflow, either as a horizontal list of benefit cards in
 * classic views or, when a feature flag is on, as a Compose screen fed by the view model's
 * benefits state. setupView stores the screen tag it is given and uses it to pick the header,
 * sub-header, toolbar title and card list for the covered, retail or update variants. The two
 * update tags switch on coverage-correction mode, which adds a cancel button and changes the
 * labels. Continue submits the step and logs an action event, while cancel sends the workflow
 * back. A scroll listener collects fully visible cards into a set, and their titles are sent as
 * one analytics event when the fragment is destroyed.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentScreenBenefitsBinding
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.ViewCoverageSummaryTilesEvent
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toDisplayableText
import com.ralbevio.grandrounds.presentation.workflow.ToolbarController
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import featureflags.FeatureFlagClient
import flagutil.FlagContext
import flagutil.isFeatureEnabled
import javax.inject.Inject
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory.defaultLogger
import workflow.Benefit
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction
import performance.PageAttributesProvider
import ui.setClickAction
import unnamed.EmptyDateValue

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment::class)
class WorkflowScreenBenefitsFragment :
  Hilt_WorkflowScreenBenefitsFragment(),
  PageAttributesProvider,
  BindingFragment<FragmentScreenBenefitsBinding> by BindingDelegate() {
  /**
   * Built anew on each read, so every caller gets a fresh object with the same fixed values.
   */
  override val pageAttributes: PageAttributes
    get() =
      PageAttributes(
        "Benefits Overview",
        EssentialJourney.MANAGE_CARE,
        listOf(IHTeam.GROWTH),
      )
  /**
   * Stays UNKNOWN__ until setupView runs, so analytics tags and correction checks made earlier see
   * UNKNOWN__.
   */
  private var coverageScreenType: ScreenTag = ScreenTag.UNKNOWN__

  @Inject lateinit var ffClient: FeatureFlagClient
  /**
   * A set, so a card seen in several scroll passes is counted once. Filled only by the classic
   * card list's scroll listener.
   */
  val viewedBenefits = mutableSetOf<Benefit>()

  // Feature flag for the Compose version of this screen
  private val isRedesignEnabled by lazy {
    ffClient.isFeatureEnabled(
      "android-benefits-screen-redesign",
      context = FlagContext(screenName = "benefits-overview-table"),
    )
  }

  companion object {
    @JvmStatic
    fun newInstance(): WorkflowScreenBenefitsFragment {
      return WorkflowScreenBenefitsFragment()
    }
  }

  private fun cancelScreen() {
    workflowViewModel.submitScreen(WorkflowAction.BACK, EmptyDateValue)
  }

  /**
   * True only for the two UPDATE tags. These tags switch the screen into coverage-correction mode.
   */
  private fun isCoverageCorrection(): Boolean {
    return (coverageScreenType == ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY
      || coverageScreenType == ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY)
  }

  override val titleTextAndNeedShow get() =
    Pair(getString(R.string.benefits_screen_title), true)

  override val eventScreenTagForAnalytic: ScreenTag get() {
    return coverageScreenType
  }

  /**
   * With the redesign on, the view setup is skipped and only the tag and analytics handler are
   * set, because the Compose content draws from view-model state instead.
   */
  override fun setupView(screen: ScreenInfo) {
    coverageScreenType = screen.screen
    if (!isRedesignEnabled) {
      val controller = requireActivity() as ToolbarController
      when (coverageScreenType) {
        ScreenTag.COVERED_BENEFITS_DISPLAY,
        ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY -> {
          setUpCoveredBenefits(screen.screenAction)
          controller.setToolbarTitle(getString(R.string.benefits_screen_title))
        }
        ScreenTag.RETAIL_BENEFITS_DISPLAY -> {
          setUpRetailBenefits(screen.screenAction)
          controller.setToolbarTitle(getString(R.string.benefits_screen_retail_title))
        }
        ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY -> {
          setUpUpdateRetailBenefits(screen.screenAction)
          controller.setToolbarTitle(getString(R.string.benefits_screen_title))
        }
        else -> {
          // Unknown screen types are logged and no analytics handler is set up
          val logger = defaultLogger
          val attributes = LogAttributes()
          attributes.add(screen.screen, "screenType")
          logger.log(LogEvent("Unsupported screen type", null, logger.config.tag, attributes))
          return
        }
      }
    }
    // Uses the tag stored above, so the handler matches the screen the workflow sent. No handler
    // is started when the map has no entry for that tag.
    analyticsHandlerMap[eventScreenTagForAnalytic]?.let {
      workflowViewModel.initializeAnalyticsHandler(it)
    }
  }

  private fun setUpCoveredBenefits(screenAction: ScreenAction?) {
    binding.successLabel.visibility = View.VISIBLE
    // Any other action type leaves the header and cards unset, but correction mode is still
    // applied below.
    if (screenAction is ScreenAction.CoveredBenefitsAction) {
      val headerText =
        if (workflowViewModel.isDependentFlow) {
          getString(
            R.string.covered_benefits_screen_header_for_dependent,
            screenAction.customerName,
            workflowViewModel
              .dependentRelationship
              ?.toDisplayableText(requireContext())
              ?.lowercase() ?: "",
          )
        } else {
          getString(
            R.string.covered_benefits_screen_header,
            screenAction.customerName,
          )
        }
      binding.screenHeader.text = headerText
      setUpBenefitCards(screenAction.benefits.orEmpty())
    }
    setUpBenefitsCoverageCorrection()
  }

  /**
   * Returns null when the action is not a RetailBenefitsAction, in which case no cards are set up.
   */
  private fun setUpRetailBenefits(screenAction: ScreenAction?): Unit? {
    binding.successLabel.visibility = View.GONE
    binding.screenHeader.text =
      if (workflowViewModel.isDependentFlow) {
        val relationship =
          workflowViewModel
            .dependentRelationship
            ?.toDisplayableText(requireContext())
            ?.lowercase() ?: ""
        getString(R.string.benefits_screen_retail_dependent_header, relationship)
      } else {
        getString(R.string.benefits_screen_retail_header)
      }
    binding.screenSubHeader.visibility = View.VISIBLE
    binding.screenSubHeader.text =
      getString(R.string.benefits_screen_retail_description)
    return (screenAction as? ScreenAction.RetailBenefitsAction)?.let {
      setUpBenefitCards(it.benefits.orEmpty())
    }
  }

  /**
   * The header set here is always replaced in setUpBenefitsCoverageCorrection, since this tag
   * counts as a correction.
   */
  private fun setUpUpdateRetailBenefits(screenAction: ScreenAction?) {
    binding.successLabel.visibility = View.GONE
    binding.screenHeader.text = getString(R.string.retail_benefits_screen_header)
    (screenAction as? ScreenAction.RetailBenefitsAction)?.let {
      setUpBenefitCards(it.benefits.orEmpty())
    }
    setUpBenefitsCoverageCorrection()
  }

  // Records the benefit cards that have been fully shown while scrolling
  private fun benefitScrollListener(benefits: List<Benefit>) =
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        // NO_POSITION means no item is fully visible, for example when one card is wider than the
        // list.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        // Example: a first pass shows positions 0..1 and a later pass shows 1..2, so the set ends
        // with three benefits. getOrNull skips positions beyond the list.
        for (position in first..last) {
          benefits.getOrNull(position)?.let { viewedBenefits.add(it) }
        }
      }
    }

  private fun setUpBenefitCards(benefits: List<Benefit>) {
    val benefitCards = binding.benefitsRecyclerView
    // The badge shows the card count, so an empty list shows "0" and no scroll listener is added.
    binding.topServicesBadge.text = benefits.size.toString()
    benefitCards.layoutManager =
      LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        .apply { isMeasurementCacheEnabled = false }
    benefitCards.apply {
      setOnScrollChangeListener { _, _, _, _, _ ->
        benefitCards.layoutManager?.requestLayout()
      }
      if (benefits.isNotEmpty()) {
        addOnScrollListener(benefitScrollListener(benefits))
      }
      addItemDecoration(
        SpacingItemDecoration(resources, R.dimen.margin_large),
      )
      adapter = BenefitsCardAdapter(benefits)
    }
  }

  private fun setUpBenefitsCoverageCorrection() {
    // Runs after the variant setup so its changes win. It hides the success label that
    // setUpCoveredBenefits made visible and renames the continue button.
    if (isCoverageCorrection()) {
      (requireActivity() as? ToolbarController)
        ?.updateStatusBarForIntakeScreens()
      binding.successLabel.visibility = View.GONE
      binding.continueButton.text = getString(R.string.update_coverage)
      binding.cancelButton.visibility = View.VISIBLE

      when (coverageScreenType) {
        ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY -> {
          binding.screenHeader.text =
            getString(R.string.benefits_screen_update_retail_header)
        }
        else -> Unit
      }
    }
  }

  /**
   * The screen is submitted first, then the action event is logged with the current screen tag.
   */
  private fun onCtaClicked() {
    submitScreen()
    workflowViewModel.submitActionEvent(R.id.action_next, eventScreenTagForAnalytic)
  }

  private fun submitScreen() {
    workflowViewModel.submitScreen(WorkflowAction.SUBMIT, EmptyDateValue)
  }

  private fun setListeners() {
    binding.continueButton.setClickAction { onCtaClicked() }
    // Reads coverageScreenType at call time. While it is still UNKNOWN__, no cancel listener is
    // attached.
    if (isCoverageCorrection()) {
      binding.cancelButton.setClickAction { cancelScreen() }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setListeners()
    // Hides the classic scroll view and shows the Compose view in its place. The Compose content's
    // continue callback goes through the same onCtaClicked path as the classic button.
    if (isRedesignEnabled) {
      binding.benefitsScreenScrollView.visibility = View.GONE
      binding.composeView.visibility = View.VISIBLE
      binding.composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
      )
      binding.composeView.apply {
        setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
          // Collection follows the view lifecycle, so state updates stop while the view is not at
          // least started.
          val state = workflowViewModel.benefitsScreenState.collectAsStateWithLifecycle()
          BenefitsOverviewScreen(
            state.value,
          ) {
            onCtaClicked()
          }
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = FragmentScreenBenefitsBinding.inflate(inflater, container, false)
    return initBinding(this, binding, null)
  }

  override fun onDestroy() {
    // Only titles are sent. The list is empty when no card was fully shown or when the Compose
    // version was used.
    val benefitsViewed = viewedBenefits.map { it.title }
    ViewCoverageSummaryTilesEvent(benefitsViewed).emitEvent()
    super.onDestroy()
  }
}
