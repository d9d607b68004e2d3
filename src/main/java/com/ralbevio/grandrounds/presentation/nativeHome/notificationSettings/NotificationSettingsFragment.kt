/*
 * Shows the member's notification preferences and manages the push-notification permission for
 * this screen. The view model's state drives one of three layouts (loading, content, error).
 * One-off view model events request the permission, show the error, open a preference's bottom
 * sheet or refresh the list. List taps, banner taps, refresh and dialog saves go back to the view
 * model as actions. A shared-preferences helper stores a denial timestamp and the last known
 * permission status, and that timestamp decides whether a later denial opens the system settings.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentNotificationSettingsBinding
import com.ralbevio.grandrounds.extensions.hasNotificationPermissions
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.typeAdapter.NotificationSettingsListTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import hb.ClaimDetailsDefaults
import hb.EmptyState
import hb.ErrorPreferences
import hb.PreferencesLoaded
import com.ralbevio.grandrounds.extensions.hiltViewModels
import analytics.AnalyticsTracker
import analytics.AnalyticsEvent2
import analytics.Ampli
import views.setSafeOnClickListener
import performance.PageAttributesProvider
import bindings.BindingDelegate
import bindings.BindingFragment
import flows.collectWithLifecycle
import org.json.JSONObject
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NotificationSettingsFragment :
    Hilt_NotificationSettingsFragment(),
    BindingFragment<FragmentNotificationSettingsBinding> by BindingDelegate(),
    PageAttributesProvider {
    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var ampli: Ampli

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            logPushNotificationEvent("Push Notifications Authorized")
        } else {
            // If the user has denied the permission at least once, we need to navigate him to setting screen manually.
            if (shouldNavigateToNotificationSettings()) {
                // A timestamp stored by an earlier denial means the system dialog may no longer
                // appear, so the app settings page opens instead; no denial event is logged and
                // the timestamp is not rewritten.
                launchSystemNotificationSettings()
            } else {
                logPushNotificationEvent("Push Notifications Denied")
                // The first denial stores the timestamp, so the next denial takes the settings
                // branch above.
                saveNotificationPermissionsTimeStamp()
            }
        }
        // Runs for both grant and denial, so the stored status always matches the latest dialog
        // result.
        spHelper.saveLastKnownNotificationPermissionsStatus(isGranted)
    }

    private val viewModel by hiltViewModels<NotificationSettingsViewModel>(
        initialState = NotificationSettingsViewModel.UiState(),
    )
    /**
     * Assigned in setupAdapter; reading it before that call throws.
     */
    private lateinit var notificationSettingsListAdapter: NotificationSettingsListTypeAdapter
    /**
     * Replaced each time a bottom sheet is shown.
     */
    private var dialog: NotificationTypeManagementBottomSheetDialog? = null

    /**
     * The getter builds a new PageAttributes on every read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Notification Settings",
            journey = listOf(EssentialJourney.MESSAGING, EssentialJourney.SCHEDULE_VIRTUAL_CARE),
            team = IHTeam.OUTREACH_PLATFORM,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = initBinding(this) { FragmentNotificationSettingsBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Must run before setUpScreen, which assigns the lateinit adapter to the RecyclerView.
        setupAdapter()
        setUpScreen()
        observeState()
    }

    private fun setUpScreen() {
        binding.apply {
            // The banner is set up here and again in onResume.
            setupNotificationPermissionBanner()
            rvNotificationSettingsList.adapter = notificationSettingsListAdapter
            errorNotificationSettingsRefresh.setSafeOnClickListener { onRefreshClicked() }
            errorNotificationSettingsContactUs.setSafeOnClickListener { onContactUsClicked() }
        }
    }

    private fun observeState() {
        // Loaded items that are null are shown as an empty list, not as an error.
        collectWithLifecycle(viewModel.stateFlow) { state ->
            when (val preferences = state.preferences) {
                is ClaimDetailsDefaults, EmptyState -> showLoadingState()
                // Failures are shown through the ShowErrorState event
                is ErrorPreferences -> Unit
                is PreferencesLoaded<*> -> onPreferencesFetched(preferences.items.orEmpty())
            }
        }
        // A null event means nothing is pending and changes nothing on screen.
        collectWithLifecycle(viewModel.event) { event ->
            when (event) {
                NotificationSettingsViewModel.Event.RequestPermission -> launchPermissionsRequest()
                NotificationSettingsViewModel.Event.ShowErrorState -> showErrorState()
                is NotificationSettingsViewModel.Event.DisplayPreferenceDetails -> showTypeManagementBottomSheet(event.preference)
                is NotificationSettingsViewModel.Event.UpdatePreferenceList -> onPreferencesUpdated(event.preferences)
                null -> Unit
            }
        }
    }

    private fun launchPermissionsRequest() {
        logPushNotificationEvent("Enable Push Notifications")
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions have nothing
        // to request, so the app settings page opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            launchSystemNotificationSettings()
        }
    }

    private fun saveNotificationPermissionsTimeStamp() {
        // Stores the current epoch time in milliseconds.
        spHelper.saveNotificationPermissionsTimeStamp(Calendar.getInstance().timeInMillis)
    }

    private fun setupNotificationPermissionBanner() {
        binding.pushNotificationsDisabledCard.apply {
            // The banner is visible only when a context exists and permission is missing. A null
            // context gives null, not false, so the banner is GONE.
            visibility = if (this@NotificationSettingsFragment.context?.hasNotificationPermissions() == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Because this also runs in onResume, the view event is tracked on every resume while
            // permission is missing.
            if (visibility == View.VISIBLE) {
                AnalyticsTracker.track("View Notification Settings Missing Permission Banner", null)
            }
            // Each call installs a new listener in place of the previous one.
            setSafeOnClickListener { onNotificationSettingsFixPermissionClicked() }
        }
    }

    /**
     * Strict greater-than, so a stored value of 0 reads as no prior denial; any positive millis
     * value, e.g. 1700000000000, returns true.
     */
    private fun shouldNavigateToNotificationSettings(): Boolean = spHelper.getNotificationPermissionsTimeStamp() > DEFAULT_TIMESTAMP

    private fun launchSystemNotificationSettings() {
        // Builds the URI "package:<this app's package name>" to open this app's details page.
        // NO_HISTORY keeps that page off the back stack once the user leaves it.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts(PACKAGE, requireContext().packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(this)
        }
    }

    /**
     * Every push-notification event carries the same Source property, so all events from this page
     * can be grouped.
     */
    private fun logPushNotificationEvent(eventName: String) {
        val properties = JSONObject()
        properties.put("Source", "Notification Settings Page")
        AnalyticsTracker.track(eventName, properties)
    }

    /**
     * Re-checks the permission, since the user may return from system settings having changed it.
     */
    override fun onResume() {
        super.onResume()
        setupNotificationPermissionBanner()
        val hasNotificationPermission = requireContext().hasNotificationPermissions()

        // Only a granted status is saved here; a revoked permission is not recorded on resume.
        if (hasNotificationPermission) {
            logPushNotificationEvent("Push Notifications Authorized")
            spHelper.saveLastKnownNotificationPermissionsStatus(hasNotificationPermission)
        }
    }

    private fun onContactUsClicked() {
        val event = AnalyticsEvent2()
        event.eventType = "Click Contact Us"
        ampli.track(event)
        navigateToContactPage()
    }

    private fun onRefreshClicked() {
        // The loading layout shows at once, before the view model responds to the refresh.
        showLoadingState()
        viewModel.process(NotificationSettingsViewModel.Action.RefreshView)
    }

    private fun navigateToContactPage() {
        // With no attached activity nothing happens. Otherwise the home activity opens on tab
        // index 2, reusing an existing instance when there is one.
        activity?.let {
            val intent = NativeHomeActivity.getIntent(requireContext(), SOURCE, tabToOpen = 2)
            it.openExistingInstanceOtherwiseCreateNew(intent)
        }
    }

    private fun onNotificationPreferenceClicked(preference: NotificationSettingsPreference) {
        viewModel.process(
            NotificationSettingsViewModel.Action.NotificationPreferenceClicked(preference),
        )
    }

    private fun onNotificationSettingsFixPermissionClicked() {
        viewModel.process(
            NotificationSettingsViewModel.Action.FixPermissionClicked,
        )
    }

    private fun onPreferencesFetched(preferences: List<NotificationSettingsPreference>) = binding.run {
        loadingLayout.root.visibility = View.GONE
        errorView.visibility = View.GONE
        contentWrapper.visibility = View.VISIBLE
        onPreferencesUpdated(preferences)
        // A "category" argument opens the matching preference's sheet once. The argument is
        // removed only when a match is found, so a later state emission or view recreation does
        // not reopen the sheet; an unmatched category stays in the arguments.
        arguments?.getString("category")?.let {
            preferences.firstOrNull { pref -> pref.category == it }?.let {
                onNotificationPreferenceClicked(it)
                arguments?.remove("category")
            }
        }
    }

    private fun onPreferencesUpdated(preferences: List<NotificationSettingsPreference>) {
        notificationSettingsListAdapter.submitList(preferences)
    }

    private fun showTypeManagementBottomSheet(preference: NotificationSettingsPreference) {
        val dialogListener =
            object : NotificationTypeManagementBottomSheetDialog.NotificationTypeManagementDialogListener {
                override fun onSave(preference: NotificationSettingsPreference) {
                    viewModel.process(
                        NotificationSettingsViewModel.Action.SaveButtonClicked(preference),
                    )
                }
            }

        // Shown on the activity's fragment manager, not the fragment's child manager.
        dialog = NotificationTypeManagementBottomSheetDialog.display(
            requireActivity().supportFragmentManager,
            preference,
            dialogListener,
        )
    }

    /**
     * This and showLoadingState each leave one of the three layouts visible.
     */
    private fun showErrorState() = binding.run {
        contentWrapper.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        loadingLayout.root.visibility = View.GONE
    }

    private fun showLoadingState() = binding.run {
        contentWrapper.visibility = View.GONE
        errorView.visibility = View.GONE
        loadingLayout.root.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        // Each row tap goes to the view model as an action; the fragment does not act on it
        // directly.
        notificationSettingsListAdapter = NotificationSettingsListTypeAdapter {
            onNotificationPreferenceClicked(it)
        }
    }

    /**
     * A safe cast, so the title is set only when the host is NotificationSettingsActivity; any
     * other host leaves its toolbar unchanged.
     */
    private fun setUpToolbar() {
        (activity as? NotificationSettingsActivity)?.setToolbarTitle(getString(R.string.notification_settings))
    }

    companion object {
        /**
         * Passed to NativeHomeActivity.getIntent as the source when opening the contact tab.
         */
        private const val SOURCE = "NotificationSettings"
        private const val DEFAULT_TIMESTAMP: Long = 0
        private const val PACKAGE = "package"
    }
}
