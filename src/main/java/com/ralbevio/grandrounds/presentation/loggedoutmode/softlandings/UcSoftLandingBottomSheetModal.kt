package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import config.AppConfig
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentUrgentCareSoftLandingBinding
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMDismissSoftLandingEvent
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMViewSoftLandingEvent
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.setClickListenerWithDelay
import javax.inject.Inject
import performance.PageAttributesProvider

/**
 * Bottom sheet soft landing advising that logged out users can access urgent care.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class UcSoftLandingBottomSheetModal : Hilt_UcSoftLandingBottomSheetModal(), PageAttributesProvider {

  /** Functional callback to invoke when triggering urgent care flow. */
  var callback: () -> Unit = {}

  /** Decides which brand is reported with the analytics events. */
  @Inject
  lateinit var appConfig: AppConfig

  override val pageAttributes: PageAttributes get() =
    PageAttributes("Logged Out Mode UC soft landing", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

  /** Overridden to set the theme. */
  override fun getTheme(): Int {
    return R.style.SoftLandingBottomSheetDialogFragments
  }

  /** Manufactures the [View][android.view.View]. */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentUrgentCareSoftLandingBinding.inflate(inflater, container, false)
    return binding.root
  }

  /** Sets [_binding] to null. */
  override fun onDestroy() {
    super.onDestroy()
    // After this, reading binding throws NullPointerException, so no listener or handler may touch
    // it once the fragment is destroyed.
    _binding = null
  }

  /**
   * When the dialog is opened, set the [BottomSheet][com.google.android.material.bottomsheet.BottomSheetBehavior] to [STATE_EXPANDED][com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED], overriding the default state of [STATE_COLLAPSED][com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED].
   */
  override fun onStart() {
    super.onStart()
    view?.let {
      // The view's parent is the sheet container that carries the BottomSheetBehavior;
      // BottomSheetBehavior.from throws if it has none. Skipped when no view was created.
      val parent = it.parent as View
      val behaviour = BottomSheetBehavior.from(parent)
      behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  /**
   * Initializes the views, expands the sheet and logs the view event.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    // Set the behavior state to EXPANDED on startup
    (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    (dialog as BottomSheetDialog).behavior.skipCollapsed = true
    // Set the window to not fit system windows, allowing the dialog to extend to the edges of the screen
    if ((dialog as BottomSheetDialog).window != null) {
      (dialog as BottomSheetDialog).window?.let { WindowCompat.setDecorFitsSystemWindows(it, false)}
    }
    // Emitted on every view creation, including recreation; the brand is "DOD" when isDodBrand is
    // true, otherwise "IH".
    LOMViewSoftLandingEvent(if (appConfig.isDodBrand) "DOD" else "IH", "soft_landing_uc").emitEvent()
  }

  /** Manufacturing references to the views. */
  val binding: FragmentUrgentCareSoftLandingBinding get() = _binding!!
  private var _binding: FragmentUrgentCareSoftLandingBinding? = null

  /** Attach Click Listeners. */
  private fun initViews() {
    binding.getUrgentCareButton.setOnClickListener(this::handleUrgentCareClick)
    binding.closeButton.setClickListenerWithDelay(this::handleCloseClick)
  }

  // Click Handler Functions
  private fun handleUrgentCareClick(view: View) {
    // The callback runs before dismiss. If the caller never set it, the default no-op means this
    // click only dismisses. It is a plain field, so it is back to the no-op after the system
    // recreates the fragment.
    callback.invoke()
    dismiss()
  }
  private fun handleCloseClick(view: View) {
    // Only the close button reports a dismissal; dismissing through the urgent care button does
    // not emit this event.
    LOMDismissSoftLandingEvent(if (appConfig.isDodBrand) "DOD" else "IH", "soft_landing_uc").emitEvent()
    dismiss()
  }
}
