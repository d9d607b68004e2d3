package com.ralbevio.grandrounds;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * UI helpers that last the whole run, one for all tests, wait on messages they posted to the main looper, which
 * Robolectric drops between tests. Before each test they are set back as a new run would find them:
 * - Compose's main-thread dispatchers (the global one and this thread's) post one message and one frame, then
 *   wait for them before they post again; one caught waiting when a test ends would run nothing in any later
 *   test (its screens would never draw). They are told that nothing is posted, so their next task posts anew.
 * - Material's snackbar manager keeps the snackbar of a finished test's screen as the one shown, and shows the
 *   next one only once that one is dismissed. A new manager is made on the next snackbar.
 */
public final class UiSingletonsReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> dispatcher = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", true, loader);
            Class<?> lazy = Class.forName("kotlin.Lazy", false, loader);
            Object main = field(dispatcher, "Main$delegate").get(null);
            if ((Boolean) lazy.getMethod("isInitialized").invoke(main)) {
                setIdle(dispatcher, lazy.getMethod("getValue").invoke(main), loader);
            }
            setIdle(dispatcher, threadDispatcher(dispatcher, loader), loader);
            field(Class.forName("com.google.android.material.snackbar.SnackbarManager", true, loader), "snackbarManager").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This thread's dispatcher context, or null where none was made yet: making one asks for the thread's
     * looper and choreographer, which this early in a test's setup are not there yet (the call fails).
     */
    private static Object threadDispatcher(Class<?> dispatcher, ClassLoader loader) throws ReflectiveOperationException {
        if (Class.forName("android.os.Looper", true, loader).getMethod("myLooper").invoke(null) == null) return null;
        try {
            return ((ThreadLocal<?>) field(dispatcher, "currentThread").get(null)).get();
        } catch (RuntimeException noneYet) {
            return null;
        }
    }

    /** The dispatcher of a coroutine context made by AndroidUiDispatcher, marked as having nothing posted. */
    private static void setIdle(Class<?> dispatcher, Object context, ClassLoader loader) throws ReflectiveOperationException {
        if (context == null) return;
        Class<?> contextType = Class.forName("kotlin.coroutines.CoroutineContext", false, loader);
        Object key = Class.forName("kotlin.coroutines.ContinuationInterceptor", true, loader).getField("Key").get(null);
        Object instance = contextType.getMethod("get", Class.forName("kotlin.coroutines.CoroutineContext$Key", false, loader))
            .invoke(context, key);
        synchronized (field(dispatcher, "lock").get(instance)) {
            field(dispatcher, "scheduledTrampolineDispatch").setBoolean(instance, false);
            field(dispatcher, "scheduledFrameDispatch").setBoolean(instance, false);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
