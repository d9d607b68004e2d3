package permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks the member for permissions on behalf of [fragment] (made before the fragment is created), and opens the
 * app's settings where a permission was denied for good.
 */
class NavigationHandler(private val fragment: Fragment) {
    private var pending: CompletableDeferred<Map<String, Boolean>>? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        pending?.complete(it)
    }

    /** Each of [permissions] with the member's answer; one refused with no rationale to show is denied for good. */
    suspend fun requestPermissions(permissions: Array<String>): Map<String, PermissionStatus> {
        val context = fragment.requireContext()
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        val answers = if (missing.isEmpty()) emptyMap() else CompletableDeferred<Map<String, Boolean>>().also {
            pending = it
            launcher.launch(missing.toTypedArray())
        }.await()
        return permissions.associateWith { permission ->
            when {
                permission !in missing || answers[permission] == true -> PermissionStatus.GRANTED
                fragment.shouldShowRequestPermissionRationale(permission) -> PermissionStatus.DENIED
                else -> PermissionStatus.DENIED_FOREVER
            }
        }
    }

    fun openAppSettings() {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)),
        )
    }
}
