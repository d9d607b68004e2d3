/*
 * Decides what the splash screen does at startup and sends each outcome as a one-shot
 * SplashViewEffects value through a buffered channel that the screen collects.
 * checkForRootedDevice runs a chain of root probes off the main thread and sends either
 * ShowDeviceRootedDialog or ProceedToApp. navigateToAppropriateScreen picks a destination from
 * stored credentials, user type and biometric settings. The other methods are side tasks:
 * refreshing the feedback user-info file, setting up the notification channel and fetching
 * location when enabled. The feedback and location tasks run on the application scope, so they
 * keep going after the ViewModel is cleared. This class enforces no call order, and each effect
 * stands alone.
 */
package com.ralbevio.grandrounds.presentation.splash

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.scottyab.rootbeer.RootBeer
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.solrador.android.patient.R
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.authentication.BiometricUtils
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.isExternalClinicUser
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.SecurityHelper
import com.ralbevio.grandrounds.helpers.Utils
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import config.AppConfig
import com.scottyab.rootbeer.RootPaths
import location.LocationFetcher
import dispatchers.DispatcherProvider
import preferences.CoreSPHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SplashVM @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val spHelper: SPHelper,
    private val coreSPHelper: CoreSPHelper,
    private val appLevelData: AppLevelData,
    private val appConfig: AppConfig
) : DefaultGRViewModel(true) {

    /**
     * Unlimited capacity means trySend never fails for lack of room, so effects sent before the
     * screen starts collecting wait in the buffer instead of being lost.
     */
    private val _splashViewEffects = Channel<SplashViewEffects>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each effect to just one collector, once; a second collector would split
     * the effects rather than see them all.
     */
    val splashViewEffects = _splashViewEffects.receiveAsFlow()

    /**
     * Reads a stored flag only; whether the device can do biometrics is checked separately in
     * navigateToAppropriateScreen.
     */
    private fun checkIfFingerPrintAdded(): Boolean {
        return spHelper.getFPAuth()
    }

    /**
     * Runs on viewModelScope, so the probes stop if the ViewModel is cleared before they finish,
     * and then no effect is sent.
     */
    fun checkForRootedDevice() = viewModelScope.launch(dispatcherProvider.default) {
        val rootUtil = RootBeer(appContext)

        // Looks for system properties that are only set on debuggable or insecure builds
        fun hasDangerousProps(): Boolean {
            // Each entry maps a property name to the value that counts as unsafe.
            val dangerousProps = HashMap<String, String>()
            dangerousProps["ro.debuggable"] = "1"
            dangerousProps["ro.secure"] = "0"
            var process: Process? = null
            val lines: List<String>? = try {
                val started = Runtime.getRuntime().exec("getprop")
                process = started
                val inputStream: InputStream? = started.inputStream
                if (inputStream != null) {
                    // The \A delimiter makes Scanner return the whole output as one token; empty
                    // output makes next() throw NoSuchElementException, which is caught below so
                    // the check reports false.
                    Scanner(inputStream).use { it.useDelimiter("\\A").next() }.split("\n").dropLastWhile { it.isEmpty() }
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            } finally {
                // Destroying the process in finally ends it whether reading succeeded or threw.
                process?.destroy()
            }
            var found = false
            if (lines != null) {
                for (line in lines) {
                    for (key in dangerousProps.keys) {
                        if (line.contains(key)) {
                            // getprop prints lines like "[ro.debuggable]: [1]", so the value is
                            // wrapped in brackets; that line contains both the key and "[1]" and
                            // sets found.
                            val badValue = "[" + dangerousProps[key] + "]"
                            if (line.contains(badValue)) {
                                QLog.w("$key = $badValue detected!")
                                found = true
                            }
                        }
                    }
                }
            }
            return found
        }

        // Looks for system paths that are mounted read-write
        fun hasRwSystemPaths(): Boolean {
            var process: Process? = null
            val lines: List<String>? = try {
                val started = Runtime.getRuntime().exec("mount")
                process = started
                val inputStream: InputStream? = started.inputStream
                if (inputStream != null) {
                    Scanner(inputStream).use { it.useDelimiter("\\A").next() }.split("\n").dropLastWhile { it.isEmpty() }
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            } finally {
                process?.destroy()
            }
            var found = false
            if (lines != null) {
                for (line in lines) {
                    // Example: "/dev/block/dm-0 on /system type ext4 (ro,seclabel)" splits into
                    // six fields, giving mount point "/system" at index 2 and options
                    // "(ro,seclabel)" at index 5; lines with fewer than six fields are logged and
                    // skipped.
                    val fields = line.split(" ").dropLastWhile { it.isEmpty() }
                    if (fields.size < 6) {
                        QLog.e("Error formatting mount line: $line")
                    } else {
                        val mountPoint = fields[2]
                        var mountOptions = fields[5]
                        // Only the first seven entries of RootPaths.readOnlyPaths are compared.
                        for (i in 0 until 7) {
                            val path = RootPaths.readOnlyPaths[i]
                            if (mountPoint.equals(path, ignoreCase = true)) {
                                // Stripping the parentheses turns "(ro,seclabel)" into
                                // "ro,seclabel" before it is split on commas.
                                mountOptions = mountOptions.replace("(", "").replace(")", "")
                                for (option in mountOptions.split(",")) {
                                    if (option.equals("rw", ignoreCase = true)) {
                                        QLog.w("$path path is mounted with rw permissions! $line")
                                        found = true
                                        // The break leaves only the option loop; the remaining
                                        // paths and lines are still checked.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return found
        }

        // Asks the shell whether an su binary is on the path
        fun isSuOnPath(): Boolean {
            var process: Process? = null
            return try {
                val started = Runtime.getRuntime().exec(arrayOf("which", "su"))
                process = started
                // Any line of output, meaning which found an su, counts as root; no output gives
                // null and so false.
                BufferedReader(InputStreamReader(started.inputStream)).readLine() != null
            } catch (e: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }

        // Lets the native library look for su binaries
        fun hasNativeRoot(): Boolean {
            // Without the native library this check reports false, and the other checks decide.
            if (!RootBeerNative().wasNativeLibraryLoaded()) {
                QLog.e("We could not load the native library to test for root")
                return false
            }
            val binaryPaths = RootPaths.binaryPaths()
            // Each directory is joined directly to "su" with no separator added, so suPaths has
            // one candidate per binary path.
            val suPaths = Array(binaryPaths.size) { binaryPaths[it] + "su" }
            val rootBeerNative = RootBeerNative()
            return try {
                rootBeerNative.setLogDebugMessages(true)
                // The native call returns a count, and any positive result counts as root.
                rootBeerNative.checkForRoot(suPaths) > 0
            } catch (e: UnsatisfiedLinkError) {
                false
            }
        }

        // The || chain short-circuits, so checking stops at the first check that returns true, and
        // the later process-spawning checks run only when the earlier ones find nothing.
        // Build.TAGS may be null, and == true treats that as no match.
        val rooted = rootUtil.detectRootManagementApps() ||
            rootUtil.detectPotentiallyDangerousApps() ||
            rootUtil.checkForBinary("su") ||
            hasDangerousProps() ||
            hasRwSystemPaths() ||
            Build.TAGS?.contains("test-keys") == true ||
            isSuOnPath() ||
            hasNativeRoot() ||
            rootUtil.checkForBinary("magisk")
        // A true result from SecurityHelper.isFridaRunning() also leads to the rooted dialog, even
        // when every root check is false.
        if (rooted || SecurityHelper.isFridaRunning()) {
            _splashViewEffects.trySend(SplashViewEffects.ShowDeviceRootedDialog)
        } else {
            _splashViewEffects.trySend(SplashViewEffects.ProceedToApp)
        }
    }

    /**
     * Uses the application scope, so the file write is not cancelled when the splash ViewModel is
     * cleared.
     */
    fun checkIfUserInfoForFeedbackFilePresent() = appCoroutineScope.launch(dispatcherProvider.default){
        val userInfoFileUri = coreSPHelper.getString("user_info_for_feedback_file_uri")
            .takeIf { it.isNotEmpty() }
        val appVersionInFeedbackFile = spHelper.appVersionInFeedbackFile
        val memberId = appLevelData.loggedInUser.getProfile()?.member?.id
        // The file is rebuilt when none is recorded or when an older build wrote it, e.g. stored
        // version 41 with versionCode 42; memberId may be null when there is no logged-in profile.
        if (userInfoFileUri == null || appVersionInFeedbackFile < appConfig.versionCode) {
            Utils.createFileWithUserInfoForFeedback(
                context = appContext,
                spHelper = spHelper,
                coreSPHelper = coreSPHelper,
                appConfig = appConfig,
                memberId = memberId
            )
        }
    }

    fun createNotificationChannel() {
        val name = appContext.getString(R.string.channel_name)
        val descriptionText = appContext.getString(R.string.channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(appContext.getString(R.string.default_notification_channel_id), name, importance).apply {
            description = descriptionText
            setShowBadge(true)
        }
        val notificationManager: NotificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Repeat calls with the same id are allowed; Android keeps an existing channel's
        // importance and only updates its name and description.
        notificationManager.createNotificationChannel(channel)
    }

    fun fetchCurrentLocationIfRequired(activity: AppCompatActivity){
        // Runs only when the stored location preference is on; otherwise the coroutine ends
        // without doing anything.
        appCoroutineScope.launch(dispatcherProvider.default) {
            if(spHelper.getCurrentLocationPreference())
                LocationFetcher(activity = activity)
                    .fetchLocationAndInvoke()
        }
    }

    @SuppressLint("VisibleForTests")
    fun navigateToAppropriateScreen(scm: SecureCredentialsManager){
        // With a minimum time-to-live of 0, any stored credentials that have not yet expired count
        // as valid.
        if(scm.hasValidCredentials(0L)){
            // Comparing with true treats a null result as not external.
            if (appLevelData.loggedInUser.isExternalClinicUser() == true) {
                _splashViewEffects.trySend(SplashViewEffects.GoToExternalClinicUserScreen)
            } else {
                // The device must support biometrics and the stored flag must be set; if either is
                // missing, the screen is sent to the blocker without biometrics.
                if (BiometricUtils.checkIfBiometricsAvailable(appContext) && checkIfFingerPrintAdded()) {
                    _splashViewEffects.trySend(SplashViewEffects.GotoBlockerWithBiometric)
                } else {
                    _splashViewEffects.trySend(SplashViewEffects.GotoBlockerWOBiometric)
                }
            }
        } else {
            // Without valid credentials, the screen starts its own navigation flow whatever the
            // user type.
            _splashViewEffects.trySend(SplashViewEffects.StartNavigationProcess)
        }
    }
}
