package com.ralbevio.feature.wizard.presentation.videopreviewpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import bindings.ButtonBinding
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView
import coroutines.CoroutineLauncher
import dagger.hilt.android.AndroidEntryPoint
import flowobservers.observeCollect
import fragmentlambdas.OwnerLazyInitializer
import fragmentlambdas.OwnerProducer
import fragmentlambdas.StoreProducer
import launchblocks.LoadInitialBlock
import permissions.NavigationHandler
import statelambdas.CreationCallbackLambda
import videopreview.LoadPageAction
import videopreview.VideoPreviewExtrasProducer
import videopreview.VideoPreviewFactoryProducer
import videopreview.VideoPreviewStartEffect
import videopreview.VideoPreviewState
import videopreview.VideoSideEffectCollector
import videopreview.VideoStateCollector

@AndroidEntryPoint
class VideoPreviewPageFragment : Hilt_VideoPreviewPageFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. onViewCreated reads it with !!, so it must be
     * bound by then.
     */
    var binding: ButtonBinding?  = null

    val viewModelLazy: Lazy<VideoPreviewPageViewModel>

    val navigator: NavigationHandler

    /**
     * The view model is created lazily on first read of viewModel. The owner lazy is not
     * synchronized, so it must first be read on a single thread.
     */
    init {
        val initialState = VideoPreviewState(null)
        val ownerProducer = OwnerProducer(this, 4)
        val creationCallback = CreationCallbackLambda(5, this, initialState)
        val factoryProducer = VideoPreviewFactoryProducer(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(ownerProducer, 5))
        viewModelLazy = createViewModelLazy(
            VideoPreviewPageViewModel::class,
            StoreProducer(owner, 5),
            VideoPreviewExtrasProducer(creationCallback, owner),
            factoryProducer
        )
        navigator = NavigationHandler(this)
    }

    companion object {
        /**
         * The camera and microphone permissions used by the preview.
         */
        val REQUIRED_PERMISSIONS: Array<String> = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO
        )
    }

    val viewModel: VideoPreviewPageViewModel
        get() = viewModelLazy.value

    fun launchInitialLoad() {
        CoroutineLauncher.launch(lifecycleScope, null, null, LoadInitialBlock(3, this, null), 3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_video_preview_page, container, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var missingId = R.id.btnContinue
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
                                // Assumes the layout root is a ScrollView. Any other root throws
                                // ClassCastException.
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
        // Reached when any lookup returns null. missingId then holds the first view not found; for
        // example, a missing videoTitle is reported by its resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if there is no arguments bundle at all. A missing or mistyped
        // "page" entry gives null, so no LoadPageAction is sent and the page in the state stays
        // null.
        val pageData = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.VideoPreviewPageData::class.java
        )
        pageData?.let { viewModel.process(LoadPageAction(it)) }

        // Keeps the camera preview out of session replay capture. The !! throws if onCreateView
        // did not bind the views.
        SessionReplay.block(binding!!.videoView)
        observeCollect(viewModel.stateFlow, VideoStateCollector(this))
        observeCollect(viewModel.eventFlow, VideoSideEffectCollector(this))
        val model = viewModel
        // Runs in the view model scope, so it is not cancelled with the fragment view. It is
        // launched again on every onViewCreated, for example after returning from the back stack.
        CoroutineLauncher.launch(model.viewModelScope, null, null, VideoPreviewStartEffect(0, model, null), 3)
    }
}
