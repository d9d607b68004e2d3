/*
 * Shows a wizard page that previews the member's own camera and records whether their video was
 * on. onCreateView binds the required views, or throws naming the first one missing. onViewCreated
 * loads the page from the arguments into the view model, renders its text from state and handles
 * one-shot effects. The entry action leads the view model to emit a permission request. The
 * fragment asks for camera and microphone and feeds the result back, and the view model answers
 * with either a video canvas to attach or a permanent-denial signal that reveals the
 * request-access panel.
 */
package com.ralbevio.feature.wizard.presentation.videopreviewpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import bindings.ButtonBinding
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView
import base.initialStateExtras
import com.ralbevio.data.wizard.domain.model.videopreviewpage.VideoPreviewPageForm
import dagger.hilt.android.AndroidEntryPoint
import flows.collectWithLifecycle
import ic.PageType
import kotlinx.coroutines.launch
import permissions.NavigationHandler
import videopreview.LoadPageAction
import videopreview.PermissionDeniedAction
import videopreview.PermissionsResultAction
import videopreview.RequestPermissionsEffect
import videopreview.ScreenEntryAction
import videopreview.VideoCanvasAction
import videopreview.VideoPreviewState
import wizardhost.wizardHost

@AndroidEntryPoint(Fragment::class)
class VideoPreviewPageFragment : Hilt_VideoPreviewPageFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated reads it with !!, so it must be
     * bound by then.
     */
    internal var binding: ButtonBinding?  = null

    val viewModelLazy: Lazy<VideoPreviewPageViewModel>

    val navigator: NavigationHandler

    init {
        val initialState = VideoPreviewState(null)
        // The view model is created lazily on first access of viewModel, and its extras carry an
        // initial state with no page, so nothing renders until LoadPageAction arrives.
        viewModelLazy = viewModels(extrasProducer = { initialStateExtras(initialState) })
        navigator = NavigationHandler(this)
    }

    companion object {
        /**
         * Both are requested in one call; the view model starts video only if every returned
         * status is GRANTED.
         */
        val REQUIRED_PERMISSIONS: Array<String> = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO
        )
    }

    val viewModel: VideoPreviewPageViewModel
        get() = viewModelLazy.value

    /**
     * Runs the permission request in the fragment's lifecycle scope and passes the result map back
     * as a PermissionsResultAction. It is triggered only by RequestPermissionsEffect, so the
     * request follows ScreenEntryAction.
     */
    fun launchInitialLoad() {
        lifecycleScope.launch { viewModel.process(PermissionsResultAction(navigator.requestPermissions(REQUIRED_PERMISSIONS))) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.fragment_video_preview_page, container, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var missingId = R.id.btnContinue
        // Each lookup runs only if the one before it succeeded, so the first null leaves missingId
        // pointing at that view.
        val btnContinue = ViewBindings.findChildViewById<Button>(view, R.id.btnContinue)
        if (btnContinue != null) {
            missingId = R.id.btnRequestAccess
            val btnRequestAccess = ViewBindings.findChildViewById<Button>(view, R.id.btnRequestAccess)
            if (btnRequestAccess != null) {
                missingId = R.id.requestContentView
                val requestContentView =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.requestContentView)
                if (requestContentView != null) {
                    missingId = R.id.videoDescription
                    val videoDescription =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.videoDescription)
                    if (videoDescription != null) {
                        missingId = R.id.videoTitle
                        val videoTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.videoTitle)
                        if (videoTitle != null) {
                            missingId = R.id.videoView
                            val videoView = ViewBindings.findChildViewById<VideoVisitView>(view, R.id.videoView)
                            if (videoView != null) {
                                // The layout's root must be a ScrollView, or this cast throws.
                                val root = view as ScrollView
                                binding = ButtonBinding(
                                    root,
                                    btnContinue,
                                    btnRequestAccess,
                                    requestContentView,
                                    videoDescription,
                                    videoTitle,
                                    videoView
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if videoTitle is absent,
        // missingId is R.id.videoTitle and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed; both collectors below
        // check for null before using it.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the "page" argument is missing or of another type, this is null, no page is loaded
        // and the state collector never renders text.
        val pageData = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.VideoPreviewPageData::class.java
        )
        pageData?.let { viewModel.process(LoadPageAction(it)) }

        // Keeps the live camera view out of session replay recordings.
        SessionReplay.block(binding!!.videoView)
        // Returns early until the state holds a page with a preview context.
        collectWithLifecycle(viewModel.stateFlow) { state ->
            val context = state.page?.videoPreviewPageContext ?: return@collectWithLifecycle
            binding?.run {
                videoTitle.text = context.title
                videoDescription.text = context.description
                btnContinue.setText(context.continueButtonLabel)
                btnRequestAccess.setText(context.requestAccessButtonLabel)
            }
        }
        // An effect that arrives while no view is bound is dropped.
        collectWithLifecycle(viewModel.eventFlow) { effect ->
            val binding = binding ?: return@collectWithLifecycle
            when (effect) {
                // Each ScreenEntryAction sent from onViewCreated ends here, so the permission
                // request repeats every time the view is recreated.
                RequestPermissionsEffect -> launchInitialLoad()
                is VideoCanvasAction -> binding.videoView.subscribeCanvas(effect.canvas, false)
                // The view model sends this only when some permission is denied forever; the
                // panel's button opens the app settings.
                PermissionDeniedAction -> binding.requestContentView.isVisible = true
            }
        }
        binding!!.btnRequestAccess.setOnClickListener { navigator.openAppSettings() }
        // The page's answer: whether the member's video started
        binding!!.btnContinue.setOnClickListener {
            // Reads the SDK's live video flag at click time instead of a value held in state.
            val started = viewModel.zoom.videoHelper.isMyVideoOn
            // If no wizard host is found, the click does nothing.
            requireContext().wizardHost()?.submitPage(PageType.VIDEO_PREVIEW_PAGE, VideoPreviewPageForm(started).toJson())
        }
        val model = viewModel
        // Sent after both collectors and click listeners are set up; the permission effect it
        // causes goes through a buffered channel.
        model.process(ScreenEntryAction)
    }
}
