// Stand-in for the old Crashlytics SDK (Fabric), served by no registry: its calls go to the crash-reporting
// stand-in (FirebaseCrashlytics), which keeps them in memory.
package com.crashlytics.android

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {
    @JvmStatic
    fun logException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)

    @JvmStatic
    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)
}
