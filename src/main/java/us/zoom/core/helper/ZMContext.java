/*
 * Keeps one process-wide Application in a static field and routes string, color, resource and
 * context lookups through it. init must run before any other method: until then the field is null,
 * so getApplication and getContext return null and every other lookup throws a
 * NullPointerException.
 */
package us.zoom.core.helper;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Class helper to get shared resources to the module.
 */
public class ZMContext {

    @NonNull
    public static Application application;

    public static void init(@NonNull Application application) {
        ZMContext.application = application;
    }

    @Nullable
    public static String getString(@StringRes int resId) {
        // A resource id of 0 returns null without asking the Application; the formatted overload
        // below does the same.
        return resId == 0 ? null : application.getString(resId);
    }

    @Nullable
    public static String getString(@StringRes int resId, Object... formatArgs) {
        return resId == 0 ? null : application.getString(resId, formatArgs);
    }

    @NonNull
    public static Application getApplication() {
        return application;
    }

    public static int getColor(@ColorRes int resId) {
        return resId == 0 ? 0 : application.getColor(resId);
    }

    @NonNull
    public static Context getContext() {
        return application;
    }

    @NonNull
    public static Resources getResources() {
        return application.getResources();
    }
}
