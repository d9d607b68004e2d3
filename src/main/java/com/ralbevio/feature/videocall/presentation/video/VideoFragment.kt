package com.ralbevio.feature.videocall.presentation.video

import an.ConversationModalViewBinding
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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import at.VideoPreviewStartEffect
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
import qp.FreeTextPageActionFactory
import rp.FlowCollector
import rp.FragmentLambda
import rq.ViewModelStoreProducer
import lazyinit.LazyInitializer
import uo.CreationExtrasProducer
import uo.StartSessionAction
import uo.VideoBackPressedCallback
import uo.VideoControlClickListener
import uo.VideoControlsDialog
import uo.VideoFactoryProducer
import uo.VideoFragmentFlowHandler
import uo.VideoFragmentInitializer
import uo.VideoState
import vo.CameraPosition

/**
 * In-visit video screen showing the provider and patient views, a session timer and call controls.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class VideoFragment : Hilt_VideoFragment(), PageAttributesProvider {

  private var binding: ConversationModalViewBinding? = null

  /**
   * Computed once on first access and reused if the view is recreated.
   */
  private val snapshot: String by lazy(VideoFragmentInitializer(this, 0))

  private val connection by lazy(VideoFragmentInitializer(this, 1))

  private val viewModelLazy: Lazy<VideoViewModel>

  init {
    // Seeds the view model's creation extras, starting on the front camera. It only takes effect
    // when the view model is first created.
    val initialState = VideoState(
      ClaimDetailsDefaults.INITIAL,
      ClaimDetailsDefaults.INITIAL,
      true,
      true,
      CameraPosition.FRONT,
      false,
      null,
    )
    val ownerProducer = FragmentLambda(this, 15)
    val extrasProducer = FreeTextPageActionFactory(27, this, initialState)
    val factoryProducer = VideoFactoryProducer(this)
    val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 10))
    viewModelLazy = createViewModelLazy(
      VideoViewModel::class,
      ViewModelStoreProducer(owner, 15),
      CreationExtrasProducer(extrasProducer, owner),
      factoryProducer,
    )
  }

  /**
   * Created on the first updateControlsTheme call, not with the fragment.
   */
  private val dialog: VideoControlsDialog by lazy(VideoFragmentInitializer(this, 2))

  fun getViewModel(): VideoViewModel = viewModelLazy.value

  override fun getPageAttributes() = PageAttributes(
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
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        val root = view as ConstraintLayout
                        binding = ConversationModalViewBinding(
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
    // id holds the last lookup tried, so the error names the first view missing from the layout.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collectors are attached before the preview launch and StartSessionAction, so handlers are
    // registered by the time those steps run.
    FlowCollector.collectOnLifecycle(this, getViewModel().sideEffects, VideoFragmentFlowHandler(this, 0))
    FlowCollector.collectOnLifecycle(this, getViewModel().stateFlow, VideoFragmentFlowHandler(this, 1))
    val model = getViewModel()
    model.viewModelScope.launch(block = VideoPreviewStartEffect(13, model, null))
    // Sent on every view creation, so a recreated view starts the session again with the same
    // cached snapshot.
    getViewModel().process(StartSessionAction(snapshot))

    // The second argument picks each control's action; keep each index paired with its button when
    // reordering.
    with(binding!!) {
      btnAudioToggle.setOnClickListener(VideoControlClickListener(this@VideoFragment, 0))
      btnDisconnect.setOnClickListener(VideoControlClickListener(this@VideoFragment, 1))
      btnTorchToggle.setOnClickListener(VideoControlClickListener(this@VideoFragment, 2))
      btnVideoToggle.setOnClickListener(VideoControlClickListener(this@VideoFragment, 3))
      btnCameraFlip.setOnClickListener(VideoControlClickListener(this@VideoFragment, 4))
    }
    // Both video surfaces are kept out of session replay recordings.
    with(binding!!) {
      SessionReplay.block(this.fragmentProviderVideoView)
    }
    with(binding!!) {
      SessionReplay.block(this.fragmentPatientVideoView)
    }
    // Tied to viewLifecycleOwner, so the callback is removed with the view. It is enabled from the
    // start, so it intercepts back presses while the view exists.
    activity?.onBackPressedDispatcher?.addCallback(
      viewLifecycleOwner,
      VideoBackPressedCallback(true),
    )
  }

  companion object {
    /**
     * Must be called only while binding is set, between onCreateView and onDestroy; otherwise the
     * !! throws. Patient-primary hides the controls dialog and uses bgPrimary; otherwise the
     * dialog shows over a bgOverlayStrong background.
     */
    @JvmStatic
    fun updateControlsTheme(fragment: VideoFragment, isPatientPrimary: Boolean) {
      with(fragment.dialog) {
        if (isPatientPrimary) dismiss() else show()
      }
      with(fragment.binding!!) {
        fragmentProviderVideoView.setBackgroundColor(
          if (isPatientPrimary) {
            // Colors are resolved from each view's theme attributes, so they follow the active
            // theme.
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
