/*
 * Full-screen dialog that asks the member to enable push notifications and logs an analytics event
 * for each choice. Enabling requests POST_NOTIFICATIONS on Android 13+ and opens the app's system
 * settings page on older versions. The request result either dismisses or, after an earlier
 * deferral or denial, opens settings. Deferring stores the current time through SPHelper and
 * dismisses. onResume dismisses once permission is held, and onStop runs onCloseAction.
 * getInstance supplies spHelper and callback, and when either is null the calls made through it
 * are skipped.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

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
import androidx.fragment.app.DialogFragment
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.DialogNotificationPermissionsBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.hasNotificationPermissions
import analytics.AnalyticsTracker
import java.util.Calendar
import org.json.JSONObject
import ui.onOneClickListener
import bindings.BindingDelegate
import bindings.BindingFragment

/** What the host does when the member asks to enable push notifications. */
interface NotificationPermissionDialogCallback {
  /**
   * Called on each enable tap, before the permission request or settings launch.
   */
  fun logSnowplowEvent()
}

class NotificationPermissionDialog : DialogFragment(),
  BindingFragment<DialogNotificationPermissionsBinding> by BindingDelegate() {
  private var spHelper: SPHelper? = null
  private var callback: NotificationPermissionDialogCallback? = null

  /**
   * Runs on every onStop, so it also fires when the app goes to the background, not only on final
   * close.
   */
  var onCloseAction: (() -> Unit)? = null

  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * fragment is created.
   */
  private val requestNotificationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        logPushNotificationEvent("Push Notifications Authorized")
        dismiss()
      } else {
        // A denial goes to settings only when a timestamp was already stored. For example, a
        // stored value of 5 is greater than 0 and opens settings, while no stored value logs the
        // denial, stores a timestamp and dismisses.
        if (shouldNavigateToNotificationSettings()) {
          launchNotificationSettings()
        } else {
          logPushNotificationEvent("Push Notifications Denied")
          saveNotificationPermissionsTimeStamp()
          dismiss()
        }
      }

      // Runs for both outcomes, after the dismiss or the settings launch.
      spHelper?.saveLastKnownNotificationPermissionsStatus(isGranted)
    }

  private fun initViewComponents() {
    binding.ivCloseModal.onOneClickListener(::onCloseModalClick)
    binding.btnMaybeLater.onOneClickListener(::onMaybeLaterClick)
    binding.btnEnableNotifications.onOneClickListener(::onEnableNotificationsClick)
  }

  private fun onCloseModalClick(view: View) {
    // Close and Maybe Later share this deferral handling, which logs, stores a timestamp and
    // dismisses.
    logPushNotificationEvent("Defer Push Notifications")
    saveNotificationPermissionsTimeStamp()
  }

  private fun onMaybeLaterClick(view: View) {
    logPushNotificationEvent("Defer Push Notifications")
    saveNotificationPermissionsTimeStamp()
  }

  private fun onEnableNotificationsClick(view: View) {
    launchPermissionsRequest()
  }

  // A saved timestamp means the prompt was already deferred or denied once
  private fun shouldNavigateToNotificationSettings(): Boolean {
    // Compared against DEFAULT_TIMESTAMP, so only a positive stored time returns true.
    val timeStamp = spHelper?.getNotificationPermissionsTimeStamp().defaultIfNull(DEFAULT_TIMESTAMP)
    return timeStamp > DEFAULT_TIMESTAMP
  }

  private fun launchNotificationSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI scheme points the settings screen at this app's details page.
    intent.data = Uri.fromParts(PACKAGE, requireContext().packageName, null)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // NO_HISTORY keeps the settings screen out of the back stack once the member leaves it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    startActivity(intent)
  }

  private fun launchPermissionsRequest() {
    logPushNotificationEvent("Enable Push Notifications")
    callback?.logSnowplowEvent()

    // TIRAMISU added the runtime notification permission, so older versions can only change it in
    // settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
      launchNotificationSettings()
    }
  }

  private fun logPushNotificationEvent(event: String) {
    JSONObject().apply {
      // Every event carries the same Source property, which ties it to this modal.
      put("Source", "Homepage Push Notification Modal")
    }.let {
      AnalyticsTracker.logEvent(event, it)
    }
  }

  private fun saveNotificationPermissionsTimeStamp() {
    val cal = Calendar.getInstance()
    val timeNow = cal.timeInMillis
    spHelper?.saveNotificationPermissionsTimeStamp(timeNow)
    // Dismissing here means each deferral path closes the dialog after saving.
    dismiss()
  }

  override fun getTheme(): Int = R.style.AppTheme_FullScreenDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DialogNotificationPermissionsBinding.inflate(inflater, container, false)
    return initBinding(this, binding, null)
  }

  override fun onResume() {
    super.onResume()

    // Covers a member who returns from settings with notifications enabled, and also permission
    // that was already held when the dialog resumes.
    if (requireActivity().hasNotificationPermissions()) {
      logPushNotificationEvent("Push Notifications Authorized")
      spHelper?.saveLastKnownNotificationPermissionsStatus(true)
      dismiss()
    }
  }

  override fun onStop() {
    super.onStop()
    onCloseAction?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewComponents()
  }

  companion object {
    private const val PACKAGE: String = "package"
    /**
     * Zero marks that no prompt timestamp is stored.
     */
    private const val DEFAULT_TIMESTAMP = 0L

    /**
     * The only place where spHelper and callback are assigned.
     */
    fun getInstance(spHelper: SPHelper, callback: NotificationPermissionDialogCallback): NotificationPermissionDialog {
      return NotificationPermissionDialog().apply {
        this.spHelper = spHelper
        this.callback = callback
      }
    }
  }
}
