/*
 * Shows the welcome screen where the user picks login or sign-up, plus a swipeable pager of
 * looping brand videos unless the alternate brand has the redesign flag off. Button taps go to
 * LoginVM, and the view model's viewEffects come back through onViewEffect to open login,
 * registration or the environment dialog, or to exit. The video player and the progress loop live
 * from onStart to onStop: onStop releases and nulls the player, and onStart builds a new one along
 * with the adapter, tab mediator and page callback. Pager pages and playlist items come from the
 * same list, so a page index is also a media item index.
 */
package com.ralbevio.grandrounds.presentation.onboardingNWelcome

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.viewpager2.widget.ViewPager2

import performance.PageAttributesProvider

import com.solrador.android.patient.R as PatientR
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayoutMediator
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowOrigin
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.analytics.amplitude.auth.LoginButtonClickedEvent
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityOnboardingBinding
import com.ralbevio.grandrounds.databinding.DialogUrlSelectionBinding
import com.ralbevio.grandrounds.extensions.backgroundColor
import com.ralbevio.grandrounds.extensions.spToPixelStable
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity

import viewutils.setSafeClick
import analytics.AnalyticsTracker
import core.DeviceInfoImpl
import featureflags.FeatureFlagDefault
import insets.InsetsUtils
import preferences.CoreSPHelper
import insets.GlobalInsets
import insets.InsetsListener

import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

@OptIn(UnstableApi::class)
@AndroidEntryPoint(BaseActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity(), PageAttributesProvider {
    companion object {
        private const val IS_FROM_DEEPLINK_ACTIVITY = "is_from_deeplink_activity"

        /**
         * Builds the launch intent; the flag is read once in onCreate and passed on to the login
         * intent when the login effect arrives.
         */
        fun getIntent(
            context: Context,
            isFromDeeplinkActivity: Boolean = false
        ): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(IS_FROM_DEEPLINK_ACTIVITY, isFromDeeplinkActivity)
            }
        }

        private const val VERSION_TEXT_SIZE = 14
        /**
         * Milliseconds between progress bar refreshes, so about twenty updates a second while the
         * loop runs.
         */
        private const val VIDEO_PROGRESS_UPDATE_INTERVAL = 50L

        private const val MOBILE_WELCOME_SCREEN_REDESIGN_FLAG = "mobile-welcome-screen-redesign"
        /**
         * Only this exact flag string turns the video screen on for the alternate brand; any other
         * value, including the default below, leaves the plain splash.
         */
        private const val MOBILE_WELCOME_SCREEN_REDESIGN_ON_VALUE = "Slideshow"
        private const val MOBILE_WELCOME_SCREEN_REDESIGN_OFF_VALUE = "Control"
        private const val FF_LOGGED_OUT_MODE = "enable-logged-out-mode"
    }

    @Inject
    lateinit var spHelper: SPHelper
    @Inject
    lateinit var coreSPHelper: CoreSPHelper

    @Inject
    lateinit var signupFlowHandler: SignupFlowHandler

    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * Kept so onUpdateUrlClicked and onDestroy can dismiss the dialog from outside
     * showSelectUrlDialog.
     */
    private var urlSelectionDialog: Dialog? = null
    private var termsDialog: Dialog? = null

    @VisibleForTesting
    val viewModel: LoginVM by viewModels { createViewModelFactory() }

    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Null between onStop and the next onStart; every use goes through a safe call for that
     * reason.
     */
    private var videoPlayer: ExoPlayer? = null
    private var adapter: VideosPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var runnable: Runnable? = null
    /**
     * Runs on the main looper, so progress callbacks touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A getter, so each read builds a new list and resolves the strings again; the third argument
     * runs 0 to 4 and matches each item's position.
     */
    private val doDVideos: List<VideosPagerAdapter.VideoItem>
        get() =
            listOf(
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_dod_couch_text),
                    R.drawable.ic_video_dod_couch,
                    0,
                    R.raw.video_couch_time
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_dod_hiking_text),
                    R.drawable.ic_video_dod_hiking,
                    1,
                    R.raw.video_hiking
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_dod_woman_phone_text),
                    R.drawable.ic_video_dod_telephone,
                    2,
                    R.raw.video_woman_phone
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_dod_thermom_text),
                    R.drawable.ic_video_dod_termom,
                    3,
                    R.raw.video_thermom
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_dod_pat_nurse_text),
                    R.drawable.ic_video_pat_nurse,
                    4,
                    R.raw.video_pat_nurse
                ),
            )

    private val ihVideos: List<VideosPagerAdapter.VideoItem>
        get() =
            listOf(
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_ih_care_team_text),
                    R.drawable.ic_video_ih_virtual_care,
                    0,
                    R.raw.video_care_team
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_ih_couch_text),
                    R.drawable.ic_video_ih_couch,
                    1,
                    R.raw.video_couch_time
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_ih_pat_nurse_text),
                    R.drawable.ic_video_pat_nurse,
                    2,
                    R.raw.video_pat_nurse
                ),
                VideosPagerAdapter.VideoItem(
                    getString(PatientR.string.onboarding_video_ih_woman_phone_text),
                    R.drawable.ic_video_ih_telephone,
                    3,
                    R.raw.video_woman_phone
                ),
            )

    /**
     * Derived from the active list's size: 5 - 1 = 4 for the alternate brand, 4 - 1 = 3 otherwise.
     */
    private val maxVideoListIndex: Int
        get() {
            return if (appConfig.isAlternateBrand) doDVideos.size - 1
            else ihVideos.size - 1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        AnalyticsTracker.trackEvent(
            "View App Welcome Screen", null
        )

        // Read once here and captured by the observer, so every later effect uses the same value.
        val isFromDeeplinkActivity = intent.getBooleanExtra(IS_FROM_DEEPLINK_ACTIVITY, false)
        // Null effects are skipped; each non-null effect is turned into navigation or a dialog by
        // onViewEffect.
        viewModel.viewEffects.observe(this) { viewEffect ->
            viewEffect?.let { onViewEffect(isFromDeeplinkActivity, it) }
        }

        setup()
        setListeners()

        // Registered with this activity as owner; insets changes then run onInsetsChanged.
        globalInsets.addListener(this, insetsListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing on destroy keeps open dialogs from outliving the activity's window.
        termsDialog?.dismiss()
        termsDialog = null
        urlSelectionDialog?.dismiss()
        urlSelectionDialog = null
    }

    override fun onResume() { super.onResume()
        // When this flag is on, the screen hands off to LoggedOutActivity and finishes on every
        // resume, so the welcome UI is not used.
        if (ffClient.isFlagEnabled(FF_LOGGED_OUT_MODE)) {
            startActivity(Intent(this, LoggedOutActivity::class.java))
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start because onStop throws the player away; this is where a new one is
        // built.
        checkForSplashRedesignFF()
    }

    override fun onStop() {
        super.onStop()
        // Releasing and nulling the player makes checkForSplashRedesignFF build a new one on the
        // next start; the progress loop is stopped too so it does not keep posting while the
        // screen is hidden.
        videoPlayer?.release()
        videoPlayer = null
        stopUpdatingProgress()
    }

    override val pageAttributes: PageAttributes get() =
        PageAttributes("Onboarding", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val builder = InitializerViewModelFactoryBuilder()
        // LoginVM is built from the injected preference helpers, so it can only be created after
        // Hilt injection, which is why the factory is supplied lazily.
        builder.addInitializer(LoginVM::class) { createLoginViewModel(this) }
        return builder.build()
    }

    private fun createLoginViewModel(extras: CreationExtras): LoginVM {
        return LoginVM(spHelper, coreSPHelper)
    }

    private fun onViewEffect(
        isFromDeeplinkActivity: Boolean,
        viewEffect: LoginViewEffects
    ) {
        // Maps each view model effect to one action: exiting the process, opening login with the
        // deeplink flag, starting registration, or showing the environment dialog.
        when (viewEffect) {
            is LoginViewEffects.CloseApp -> System.exit(0)
            is LoginViewEffects.GotoLogin -> startActivity(loginIntent(isFromDeeplinkActivity))
            is LoginViewEffects.GoToNewHere -> startRegistrationProcess()
            is LoginViewEffects.ShowUrlSelectionDialog -> showSelectUrlDialog()
        }
    }

    private fun startRegistrationProcess() {
        val sc1093DefVariant =
            ffClient.getVariation(
                "wizard-phase-one-experiment",
                FeatureFlagDefault()
            )
        // Only the exact variant string sends the user through signupFlowHandler; any other value,
        // including the default, opens the sign-up workflow and finishes this screen, which the
        // Treatment branch does not do.
        if (sc1093DefVariant == "Treatment") {
            signupFlowHandler.startSignupFlow()
        } else {
            startActivity(
                WorkflowActivity.getIntent(
                    this, NavWorkflowType.SignUp,
                    origin = WorkflowOrigin.SignUp
                )
            )
            finish()
        }
    }
    private fun goToNewHere() {
        val additionalData = JSONObject()
        // The source tag sent with the event is fixed for this screen.
        additionalData.put("Source", "Mobile Welcome Screen")
        AnalyticsTracker.track(
            "Begin Onboarding",
            additionalData
        )
        viewModel.newHere()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() =
        binding.run {
            btnLogin.setSafeClick { onLoginClicked() }
            btnNewHere.setSafeClick { onNewHereClicked() }
            // Added disabled and then enabled at once; while enabled, back closes every activity
            // in this task instead of returning to an earlier screen.
            onBackPressedDispatcher.addCallback(this@OnboardingActivity, false) {
                ActivityCompat.finishAffinity(this@OnboardingActivity)
            }.apply {
                isEnabled = true
            }
        }

    private fun onUpdateUrlClicked(dialogBinding: DialogUrlSelectionBinding) {
        // The save happens before the dismiss, so the radio group's checked id is read while the
        // dialog views are still present.
        updateEnvironment(dialogBinding)
        urlSelectionDialog?.dismiss()
    }

    private fun dismissUrlDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun onCopyDeviceIdClicked() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Assumes deviceInfo is the DeviceInfoImpl type; the cast throws if it is not.
        val clip = ClipData.newPlainText("Device ID", (deviceInfo as DeviceInfoImpl).deviceId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this@OnboardingActivity, "Copied device ID to clipboard!", Toast.LENGTH_SHORT).show()
    }

    private fun onLoginClicked() {
        // The second argument is passed as true alongside the login event.
        AnalyticsTracker.track(
            LoginButtonClickedEvent("Email", "Login"),
            true
        )
        // Navigation does not happen here; it follows the effect the view model emits.
        viewModel.login()
    }

    private fun onNewHereClicked() = goToNewHere()

    @SuppressLint("SetTextI18n")
    private fun setup() {
        binding.apply {
            // Background comes from the theme attribute, so it follows the current theme and
            // brand.
            root.backgroundColor =
                MaterialColors.getColor(
                    this@OnboardingActivity,
                    PatientR.attr.bgPrimary,
                    null
                )
            // The size is converted to pixels first and set in PX units, so the text uses the
            // value spToPixelStable returns for 14 sp.
            binding.versionTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPixelStable(VERSION_TEXT_SIZE).toFloat()
            )
        }
    }

    private fun setupVideoPlayer() {
        // The loop starts before the player is set up; each tick writes the current item's
        // duration as max and its position as progress, so the bar restarts for every clip.
        startUpdatingProgress { currentPosition, duration ->
            binding.videoPlayerProgress.max = duration.toInt()
            binding.videoPlayerProgress.progress = currentPosition.toInt()
        }
        // The same list feeds the pager adapter, so playlist item i plays for pager page i.
        val images = if (appConfig.isAlternateBrand) doDVideos else ihVideos
        videoPlayer?.apply {
            val mediaItems =
                images.map {
                    getVideoMediaItem(it.videoResID)
                }

            setMediaItems(mediaItems)
            repeatMode = Player.REPEAT_MODE_ALL
            // playWhenReady follows the view model state, so with prepare playback starts as soon
            // as the first item is buffered unless paused. REPEAT_MODE_ALL wraps from the last
            // item back to the first.
            playWhenReady = viewModel.autoPlayVideos
            prepare()

            val player = this
            addListener(object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    super.onMediaItemTransition(mediaItem, reason)
                    // Only automatic transitions while autoplay is on move the pager, so the
                    // visible page follows the clip the player moved to.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO && viewModel.autoPlayVideos) {
                        val nextIndex = if (player.currentMediaItemIndex - 1 == maxVideoListIndex) {
                            0
                        } else {
                            player.currentMediaItemIndex
                        }
                        binding.videoPager.currentItem = nextIndex
                    }
                }
            })

            // The play/pause button is wired here because the player is known to exist at this
            // point.
            binding.ivVideoPlayPause.setSafeClick { onPlayPauseClicked(binding.ivVideoPlayPause, this) }
        }
    }

    private fun onPlayPauseClicked(
        ivVideoPlayPause: ImageView,
        videoPlayer: ExoPlayer
    ) {
        // The toggle happens first, so autoPlayVideos below is the new state: true plays and shows
        // the pause icon, false pauses and shows the play icon.
        viewModel.playPauseVideosClicked()
        if (viewModel.autoPlayVideos) {
            ivVideoPlayPause.setImageResource(R.drawable.ic_video_pause_white)
            if (videoPlayer.currentMediaItemIndex - 1 == maxVideoListIndex && !videoPlayer.isPlaying) {
                binding.videoPager.setCurrentItem(0)
            }
            videoPlayer.play()
        } else {
            videoPlayer.pause()
            ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_white)
        }
    }

    private fun getVideoMediaItem(videoResID: Int): MediaItem{
        // Builds an android.resource URI whose path is the numeric raw resource id.
        return MediaItem.fromUri(
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .path(videoResID.toString())
                .build()
        )
    }

    private val insetsListener =
        InsetsListener { windowInsets: WindowInsetsCompat ->
            onInsetsChanged(windowInsets)
        }

    private fun onInsetsChanged(windowInsets: WindowInsetsCompat) {
        // Keep the root clear of the navigation bar on the right and reset the content view's margins
        val navbarInsets = InsetsUtils.getNavigationBarInsets(windowInsets)

        // Example: a 48 px navigation bar on the right gives the root a right margin of 48 and a
        // left margin of 0.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = 0
            rightMargin = navbarInsets.right
        }

        findViewById<View>(android.R.id.content)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
            leftMargin = 0
        }
    }

    private fun onUrlSelectionChanged(dialogBinding: DialogUrlSelectionBinding, group: RadioGroup, checkedId: Int) {
        // Both known options hide the free text field; other ids leave it as it is.
        when (checkedId) {
            R.id.dialog_url_selection_prod_radio -> {
                dialogBinding.dialogUrlSelectionEditText.setVisibility(View.INVISIBLE)
            }

            R.id.dialog_url_selection_uat_radio -> {
                dialogBinding.dialogUrlSelectionEditText.setVisibility(View.INVISIBLE)
            }
        }
    }

    private fun showSelectUrlDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back or an outside tap does not close it; only the Cancel and Update
        // buttons dismiss it.
        dialog.setCancelable(false)
        val dialogBinding = DialogUrlSelectionBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Preselects the radio button that matches the stored base URL; if neither matches,
        // nothing is checked and Update will save nothing.
        val selectedBaseUrl = viewModel.selectedBaseUrl
        if (selectedBaseUrl == "https://app.example") {
            dialogBinding.dialogUrlSelectionRadioGroup.check(
                R.id.dialog_url_selection_prod_radio
            )
        } else if (selectedBaseUrl == "https://app.uat.example") {
            dialogBinding.dialogUrlSelectionRadioGroup.check(
                R.id.dialog_url_selection_uat_radio
            )
        }
        dialogBinding.dialogUrlSelectionRadioGroup.setOnCheckedChangeListener {
            group, checkedId ->
            onUrlSelectionChanged(dialogBinding, group, checkedId)
        }
        dialogBinding.dialogUrlSelectionCancelButton
            .setSafeClick { dismissUrlDialog(dialog) }

        // Shows the device id, and tapping it copies the id to the clipboard with a toast.
        dialogBinding.tvDeviceIdValue.text = (deviceInfo as DeviceInfoImpl).deviceId
        dialogBinding.tvDeviceIdValue.setOnClickListener { onCopyDeviceIdClicked() }
        dialogBinding.dialogUrlSelectionUpdateButton.setSafeClick { onUpdateUrlClicked(dialogBinding) }
        urlSelectionDialog = dialog
        dialog.show()
    }

    private fun updateEnvironment(dialogBinding: DialogUrlSelectionBinding) {
        // With no radio button checked the id is -1, no branch matches, and the stored URLs and
        // UAT flag stay unchanged.
        when (dialogBinding.dialogUrlSelectionRadioGroup.checkedRadioButtonId) {
            R.id.dialog_url_selection_prod_radio -> {
                // Saves the web and API base URLs together with the UAT flag, so all three always
                // come from the same choice.
                viewModel.saveSelectedURL(
                    "https://app.example",
                    "https://api.example"
                )
                viewModel.saveIsUat(false)
            }

            R.id.dialog_url_selection_uat_radio -> {
                viewModel.saveSelectedURL(
                    "https://app.uat.example",
                    "https://api.uat.example"
                )
                viewModel.saveIsUat(true)
            }
        }
    }

    private fun checkForSplashRedesignFF() {
        // Returns early only when the flag is not the on value and the brand is the alternate one;
        // the other brand always gets the video screen.
        if (ffClient.getString(
                MOBILE_WELCOME_SCREEN_REDESIGN_FLAG,
                MOBILE_WELCOME_SCREEN_REDESIGN_OFF_VALUE
            ) != MOBILE_WELCOME_SCREEN_REDESIGN_ON_VALUE && appConfig.isAlternateBrand) {
            return
        }
        // Reuses a player that already exists, so a second start without a stop keeps one
        // instance.
        if (videoPlayer == null) {
            videoPlayer = ExoPlayer.Builder(this).build()
        }
        // The splash views may be absent in some layouts, so the safe calls skip the missing ones.
        binding.splash?.setVisibility(View.GONE)
        binding.splashWithVideos.setVisibility(View.VISIBLE)
        binding.splashRedesignLogo?.setVisibility(View.VISIBLE)
        val images = if (appConfig.isAlternateBrand) doDVideos else ihVideos
        adapter = VideosPagerAdapter(images)
        binding.videoPager.adapter = adapter
        // The old mediator is detached before a new one is attached so tabs are not linked to the
        // pager twice; the empty lambda leaves the tabs without text.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.videosTabLayout, binding.videoPager) { tab, position ->

        }.also { it.attach() }

        binding.videoView.apply {
            // Shows frames in zoom mode with no controller, and keeps the last frame while the
            // player resets.
            player = videoPlayer
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setFitsSystemWindows(false)
            setKeepContentOnPlayerReset(true)
        }

        // The old callback is removed first so repeated starts do not stack callbacks on the
        // pager.
        pageChangeCallback?.let { binding.videoPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Acting only once scrolling settles avoids a seek on every frame of a swipe; the
                // player jumps to the start of the item that matches the page and plays only if
                // autoplay is on.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (viewModel.autoPlayVideos) {
                        videoPlayer?.seekTo(binding.videoPager.currentItem, 0)
                        videoPlayer?.play()
                    } else {
                        videoPlayer?.seekTo(binding.videoPager.currentItem, 0)
                    }
                }
            }
        }.also { binding.videoPager.registerOnPageChangeCallback(it) }

        setupVideoPlayer()
    }

    /**
     * Each tick reports position and duration only while a player exists, then reposts itself, so
     * the loop continues until stopUpdatingProgress removes it.
     */
    fun startUpdatingProgress(onProgressUpdate: (currentPosition: Long, duration: Long) -> Unit) {
        // Stopping first keeps at most one loop posted on the handler.
        stopUpdatingProgress() // Stop any existing updates
        runnable = object : Runnable {
            override fun run() {
                videoPlayer?.let {
                    onProgressUpdate(it.currentPosition, it.duration)
                }
                handler.postDelayed(this, VIDEO_PROGRESS_UPDATE_INTERVAL)
            }
        }
        handler.post(runnable!!)
    }

    fun stopUpdatingProgress() {
        // Removes any pending run, so no further ticks reach the callback after this returns.
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
    }
}
