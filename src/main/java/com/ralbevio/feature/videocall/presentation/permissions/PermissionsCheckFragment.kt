/*
 * Asks for camera and microphone access whenever the screen resumes while the view model's
 * permissionsVisible is true or unset. It turns the system's answers into one status per
 * permission and passes them to the view model. The view model answers on permissionStateFlow: a
 * ready canvas is shown in the preview view, and a permission denied for good opens a dialog
 * pointing to the system settings. The continue button hands a ContinueVisitAction to the host
 * VideoCallActivity's view model. The binding exists only from onCreateView until onDestroyView.
 */
package com.ralbevio.feature.videocall.presentation.permissions

import an.FragmentPermissionsCheckBinding
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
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
import so.ContinueVisitAction
import to.PermissionStatus
import to.PermissionsCheckAction
import to.PermissionsCheckState
import to.PermissionsDeniedForever
import to.VideoCanvasReady

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class PermissionsCheckFragment : Hilt_PermissionsCheckFragment(), PageAttributesProvider {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
   * they are destroyed.
   */
  private var binding: FragmentPermissionsCheckBinding? = null
  /**
   * The page's journey names joined with joinToString's default ", " separator; computed once on
   * first read.
   */
  private val journeyTag: String by lazy { pageAttributes.journey.joinToString { it.name } }

  /** The permission request; its answers go to the view model, a permission denied for good as such. */
  private val resultCallback = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
    getViewModel().process(
      PermissionsCheckAction(
        results.mapValues { (permission, granted) ->
          when {
            granted -> PermissionStatus.GRANTED
            // Right after a denial, Android asks for a rationale only while it may still prompt
            // again, so false here is read as denied for good.
            shouldShowRequestPermissionRationale(permission) -> PermissionStatus.DENIED
            else -> PermissionStatus.DENIED_FOREVER
          }
        },
      ),
    )
  }

  /**
   * The view model is not created until getViewModel() is first read.
   */
  private val viewModelLazy: Lazy<PermissionsCheckViewModel> = viewModels(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<PermissionsCheckViewModel.Factory> { it.create(PermissionsCheckState()) }
    },
  )

  companion object {
    // Used both for the request and for the granted check in showSettingsHint, so the two always
    // cover the same permissions.
    val PERMISSIONS = arrayOf(
      android.Manifest.permission.CAMERA,
      android.Manifest.permission.RECORD_AUDIO,
    )
  }

  /**
   * The cast throws ClassCastException if the fragment is hosted by any other activity.
   */
  fun processVideoCallSession() {
    (activity as VideoCallActivity).viewModelLazy.value.process(ContinueVisitAction(journeyTag))
  }

  override val pageAttributes get() = PageAttributes(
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
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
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
          val root = view as ScrollView
          binding = FragmentPermissionsCheckBinding(root, btnContinue, video)
          return root
        }
      }
    }
    // id still holds the first view that was not found; for example, a missing title leaves it at
    // permissionsCheckTitle.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including after the member comes back from another screen; a null
    // LiveData value counts as visible.
    if (getViewModel().permissionsVisible.value ?: true) {
      // Receives results through resultCallback, and those results go on to the view model.
      lifecycleScope.launch { resultCallback.launch(PERMISSIONS) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only VideoCanvasReady and PermissionsDeniedForever are handled; effects of any other type
    // are ignored.
    collectFlow(getViewModel().permissionStateFlow) { effect ->
      when (effect) {
        is VideoCanvasReady -> binding?.video?.subscribeCanvas(effect.canvas, false)
        PermissionsDeniedForever -> showSettingsHint()
      }
    }

    // onCreateView either set the binding or threw, and it runs before this method.
    with(binding!!) {
      btnContinue.setOnClickListener { processVideoCallSession() }
    }
    with(binding!!) {
      // Keeps the camera preview out of session replay recordings.
      SessionReplay.block(this.video)
    }
  }

  /** A permission denied for good can only be granted in the system settings: the member is told so. */
  private fun showSettingsHint() {
    // If the member has since granted both permissions, no dialog is needed.
    val granted = PERMISSIONS.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
    if (granted) return
    AlertDialog.Builder(requireContext())
      .setMessage(R.string.videocall_permissions_in_settings)
      .setPositiveButton(R.string.okay, null)
      .show()
  }
}
