/*
 * Runs the video-call screen. onCreateView builds the binding by finding each required child.
 * onViewCreated subscribes to side effects and state, starts camera capture, sends JoinCall with
 * the service_delivery_id argument, and maps the buttons and back press to view-model actions.
 * bindState draws each state, and updateControlsTheme then picks the layout's look by whether a
 * provider canvas is present. A finished or failed call hands control to VideoCallActivity's view
 * model with a ContinueVisitAction.
 */
package com.ralbevio.feature.videocall.presentation.video

import an.FragmentVideoCallBinding
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import hb.PreferencesLoaded
import so.ContinueVisitAction
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import videocall.LeaveCall
import videocall.SwitchCamera
import videocall.ToggleFlash
import videocall.ToggleMute
import videocall.ToggleVideo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import performance.PageAttributesProvider
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import hb.ClaimDetailsDefaults
import kotlinx.coroutines.launch
import videocall.JoinCall
import videocall.VideoState
import zoom.CameraFacing

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class VideoFragment : Hilt_VideoFragment(), PageAttributesProvider {

  private var binding: FragmentVideoCallBinding? = null

  /**
   * An absent key gives an empty string; requireArguments throws if the fragment has no arguments
   * at all.
   */
  private val snapshot: String by lazy { requireArguments().getString("service_delivery_id").orEmpty() }

  private val viewModelLazy: Lazy<VideoViewModel>

  init {
    val initialState = VideoState(
      ClaimDetailsDefaults,
      ClaimDetailsDefaults,
      true,
      true,
      CameraFacing.FRONT,
      false,
      null,
    )
    // The factory receives initialState only when the view model is first created; a view model
    // retained across fragment recreation keeps its own state.
    viewModelLazy = viewModels(
      extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<VideoViewModel.Factory> { it.create(initialState) }
      },
    )
  }

  /**
   * Created on first use, not with the fragment.
   */
  private val dialog: VideoControlsDialog by lazy { VideoControlsDialog(requireContext()) }

  internal fun getViewModel(): VideoViewModel = viewModelLazy.value

  override val pageAttributes get() = PageAttributes(
    "Video",
    EssentialJourney.RECEIVE_VIRTUAL_CARE,
    IHTeam.IN_VISIT_EXPERIENCE,
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_video_call, container, false)
    // Track the id being looked up so a missing view can be reported by name
    var id = R.id.btnAudioToggle
    val btnAudioToggle = ViewBindings.findChildViewById<ImageButton>(view, id)
    if (btnAudioToggle != null) {
      id = R.id.btnCameraFlip
      val btnCameraFlip = ViewBindings.findChildViewById<ImageButton>(view, id)
      if (btnCameraFlip != null) {
        id = R.id.btnDisconnect
        val btnDisconnect = ViewBindings.findChildViewById<ImageButton>(view, id)
        if (btnDisconnect != null) {
          id = R.id.btnTorchToggle
          val btnTorchToggle = ViewBindings.findChildViewById<ImageButton>(view, id)
          if (btnTorchToggle != null) {
            id = R.id.btnVideoToggle
            val btnVideoToggle = ViewBindings.findChildViewById<ImageButton>(view, id)
            if (btnVideoToggle != null) {
              id = R.id.chronSessionTime
              val chronSessionTime = ViewBindings.findChildViewById<Chronometer>(view, id)
              if (chronSessionTime != null) {
                id = R.id.contentZoomProvider
                val contentZoomProvider = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (contentZoomProvider != null) {
                  id = R.id.fragmentPatientVideoView
                  val fragmentPatientVideoView = ViewBindings.findChildViewById<VideoVisitView>(view, id)
                  if (fragmentPatientVideoView != null) {
                    id = R.id.fragmentProviderVideoView
                    val fragmentProviderVideoView = ViewBindings.findChildViewById<VideoVisitView>(view, id)
                    if (fragmentProviderVideoView != null) {
                      id = R.id.txtProviderName
                      val txtProviderName = ViewBindings.findChildViewById<TextView>(view, id)
                      if (txtProviderName != null) {
                        // The cast throws if the layout's root is not a ConstraintLayout.
                        val root = view as ConstraintLayout
                        binding = FragmentVideoCallBinding(
                          root,
                          btnAudioToggle,
                          btnCameraFlip,
                          btnDisconnect,
                          btnTorchToggle,
                          btnVideoToggle,
                          chronSessionTime,
                          contentZoomProvider,
                          fragmentPatientVideoView,
                          fragmentProviderVideoView,
                          txtProviderName,
                        )
                        return root
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id names the first view that was not found, because each successful lookup moves it to the
    // next one.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroyView() {
    // Dismissed before the binding is cleared so the controls dialog does not outlive the view;
    // this first creates the dialog if it was never used.
    dialog.dismiss()
    binding = null
    super.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collectors are attached before the preview launch and JoinCall, so handlers are
    // registered by the time those steps run.
    collectFlow(getViewModel().sideEffects) { effect ->
      when (effect) {
        // Either way the call is over: the call flow goes on to what follows it
        VideoSideEffect.CallEnded, VideoSideEffect.JoinFailed ->
          (activity as? VideoCallActivity)?.viewModelLazy?.value?.process(ContinueVisitAction(pageAttributes.journey.joinToString { it.name }))
      }
    }
    // Every state emission redraws the whole screen through bindState.
    collectFlow(getViewModel().stateFlow) { state -> bindState(state) }
    val model = getViewModel()
    // launch returns at once, so JoinCall below is sent without waiting for capture to start; the
    // work belongs to the view model's scope, not to the view.
    model.viewModelScope.launch { model.zoomCameraHelper.startCapture() }
    // The first read of snapshot happens here, pulling service_delivery_id from the arguments.
    getViewModel().process(JoinCall(snapshot))

    with(binding!!) {
      btnAudioToggle.setOnClickListener { getViewModel().process(ToggleMute) }
      btnDisconnect.setOnClickListener { getViewModel().process(LeaveCall) }
      btnTorchToggle.setOnClickListener { getViewModel().process(ToggleFlash) }
      btnVideoToggle.setOnClickListener { getViewModel().process(ToggleVideo) }
      btnCameraFlip.setOnClickListener { getViewModel().process(SwitchCamera) }
    }
    with(binding!!) {
      SessionReplay.block(this.fragmentProviderVideoView)
    }
    with(binding!!) {
      SessionReplay.block(this.fragmentPatientVideoView)
    }
    // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while it
    // exists, it takes over the back press.
    activity?.onBackPressedDispatcher?.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        // Back leaves the call
        override fun handleOnBackPressed() = getViewModel().process(LeaveCall)
      },
    )
  }

  /** Shows each video on its view (the provider's as the main one once they are there), the provider's name and the controls' states. */
  private fun bindState(state: VideoState) {
    // A state that arrives after the view is gone is dropped.
    val binding = binding ?: return
    // Only a PreferencesLoaded holding a ZoomVideoSDKVideoCanvas counts as video; any other value,
    // such as ClaimDetailsDefaults, gives null.
    val providerCanvas = (state.providerVideo as? PreferencesLoaded<*>)?.value as? ZoomVideoSDKVideoCanvas
    val patientCanvas = (state.patientVideo as? PreferencesLoaded<*>)?.value as? ZoomVideoSDKVideoCanvas
    // Without a provider canvas, any existing video view is cleared; the patient view is never
    // cleared when its canvas is missing.
    providerCanvas?.let { binding.fragmentProviderVideoView.subscribeCanvas(it, false) }
      ?: binding.fragmentProviderVideoView.videoView?.let { binding.fragmentProviderVideoView.videoView = null }
    patientCanvas?.let { binding.fragmentPatientVideoView.subscribeCanvas(it, true) }
    binding.txtProviderName.text = state.providerName.orEmpty()
    // The provider's name shows only while the provider's video does.
    binding.txtProviderName.isVisible = providerCanvas != null
    binding.btnAudioToggle.isActivated = state.isMuted
    // Activated means the video is off, while for mute and flash it means on; for example,
    // isVideoOn=false gives activated=true.
    binding.btnVideoToggle.isActivated = !state.isVideoOn
    binding.btnTorchToggle.isActivated = state.isFlashOn
    // With no provider canvas, the patient is the main view: the initial state, for example,
    // dismisses the dialog and applies bgPrimary.
    updateControlsTheme(this, providerCanvas == null)
  }

  companion object {
    /**
     * Must be called only while binding is set, between onCreateView and onDestroyView; otherwise the
     * !! throws. Patient-primary hides the controls dialog and uses bgPrimary; otherwise the
     * dialog shows over a bgOverlayStrong background.
     */
    @JvmStatic
    fun updateControlsTheme(fragment: VideoFragment, isPatientPrimary: Boolean) {
      // Reading dialog creates it on first use, so this call may build it.
      with(fragment.dialog) {
        if (isPatientPrimary) dismiss() else show()
      }
      with(fragment.binding!!) {
        fragmentProviderVideoView.setBackgroundColor(
          if (isPatientPrimary) {
            // The color is resolved from the view's own theme context for each view.
            MaterialColors.getColor(fragmentProviderVideoView, R.attr.bgPrimary)
          } else {
            MaterialColors.getColor(fragmentProviderVideoView, R.attr.bgOverlayStrong)
          },
        )
      }
      with(fragment.binding!!) {
        contentZoomProvider.setBackgroundColor(
          if (isPatientPrimary) {
            MaterialColors.getColor(contentZoomProvider, R.attr.bgPrimary)
          } else {
            MaterialColors.getColor(contentZoomProvider, R.attr.bgOverlayStrong)
          },
        )
      }
    }
  }
}
