package h0

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import ib.ScreenTrackable

/** Logs a screen view of a trackable screen, named by its class, to Firebase Analytics. */
object ScreenViewLogger {
    fun logScreenView(firebaseAnalytics: FirebaseAnalytics, screen: ScreenTrackable) {
        val name = screen::class.java.simpleName
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to name, FirebaseAnalytics.Param.SCREEN_CLASS to name),
        )
    }
}
