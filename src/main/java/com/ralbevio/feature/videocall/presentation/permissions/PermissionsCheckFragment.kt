package com.ralbevio.feature.videocall.presentation.permissions

import an.DteMessageViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import performance.PageAttributesProvider
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import oo.SessionTracker
import lazyinit.LazyInitializer
import qn.ViewMoreClickListener
import rp.FlowCollector
import rq.ViewModelStoreProducer
import so.ContinueVisitAction
import to.CreationExtrasProducer
import to.NavigationHandler
import to.PermissionsCheckEffectHandler
import to.PermissionsCheckFactoryProducer
import to.PermissionsCheckFragmentBlock
import to.PermissionsCheckInitializer
import to.PermissionsCheckProducer
import to.PermissionsCheckStateHandler
import to.PermissionsCheckViewModelBlock

/**
 * Screen shown before a visit to check camera and microphone access. Page attributes tag it for
 * performance tracking under the scheduling journey.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PermissionsCheckFragment : Hilt_PermissionsCheckFragment(), PageAttributesProvider {

  private var binding: DteMessageViewBinding? = null
  var sessionTracker: SessionTracker? = null
  private val journeyTag: String by lazy(PermissionsCheckInitializer(this, 0))
  private val resultCallback = NavigationHandler(this)
  /**
   * The view model is not created until getViewModel() is first read. The owner lambda is resolved
   * lazily and without locking, so access is expected on the main thread only.
   */
  private val viewModelLazy: Lazy<PermissionsCheckViewModel>

  init {
    val ownerProducer = PermissionsCheckProducer(this, 0)
    val extrasProducer = PermissionsCheckProducer(this, 1)
    val factoryProducer = PermissionsCheckFactoryProducer(this)
    val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 29))
    viewModelLazy = createViewModelLazy(
      PermissionsCheckViewModel::class,
      ViewModelStoreProducer(owner, 7),
      CreationExtrasProducer(extrasProducer, owner),
      factoryProducer,
    )
  }

  companion object {
    /**
     * Runtime permissions the local video preview depends on: camera and microphone.
     */
    val PERMISSIONS = arrayOf(
      android.Manifest.permission.CAMERA,
      android.Manifest.permission.RECORD_AUDIO,
    )
  }

  /**
   * Must only be called while attached to a VideoCallActivity; otherwise the cast throws.
   * journeyTag is computed once and reused on every call.
   */
  fun processVideoCallSession() {
    (activity as VideoCallActivity).viewModelLazy.value.process(ContinueVisitAction(journeyTag))
  }

  override fun getPageAttributes() = PageAttributes(
    "Permissions Check",
    EssentialJourney.SCHEDULE_VIRTUAL_CARE,
    IHTeam.IN_VISIT_EXPERIENCE,
  )

  fun getViewModel(): PermissionsCheckViewModel = viewModelLazy.value

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_permissions_check, container, false)
    // Track the id being looked up so a missing view can be reported by name
    var id = R.id.btnPermissionsContinue
    val btnContinue = ViewBindings.findChildViewById<Button>(view, id)
    if (btnContinue != null) {
      id = R.id.permissionsCheckTitle
      if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
        id = R.id.permissionsCheckVideo
        val video = ViewBindings.findChildViewById<VideoVisitView>(view, id)
        if (video != null) {
          // The layout root must be a ScrollView, or this cast throws.
          val root = view as ScrollView
          binding = DteMessageViewBinding(root, btnContinue, video, 18)
          return root
        }
      }
    }
    // id still holds the last lookup tried, so the message names the first missing view.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // A null LiveData value is treated as visible, so the block also runs before any value is
    // known.
    if (getViewModel().permissionsVisible.value ?: true) {
      lifecycleScope.launch(block = PermissionsCheckFragmentBlock(this, null, 0))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collectors are registered again on every view creation, bound to this fragment's lifecycle.
    with(getViewModel()) {
      FlowCollector.collectOnLifecycle(
        this@PermissionsCheckFragment,
        stateFlow,
        PermissionsCheckStateHandler.INSTANCE,
      )
      FlowCollector.collectOnLifecycle(
        this@PermissionsCheckFragment,
        permissionStateFlow,
        PermissionsCheckEffectHandler(this@PermissionsCheckFragment),
      )
      viewModelScope.launch(block = PermissionsCheckViewModelBlock(this, null, 1))
    }

    // binding is assigned in onCreateView, which always runs before onViewCreated, so the !! holds
    // here.
    with(binding!!) {
      btnContinue.setOnClickListener(ViewMoreClickListener(this@PermissionsCheckFragment, 3))
    }
    with(binding!!) {
      // Keeps the camera preview out of session replay recordings.
      SessionReplay.block(this.video)
    }
  }
}
