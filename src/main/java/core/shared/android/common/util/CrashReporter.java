package core.shared.android.common.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports an error that no one handled to the crash-reporting back end. */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void report(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
