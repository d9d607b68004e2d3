package com.ralbevio.grandrounds;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Mixpanel's client installs a JVM-wide uncaught-exception handler that ends the process (System.exit(10));
 * all tests share one JVM, so after each test the handler the run started with comes back.
 */
public class RestoreUncaughtHandlerListener extends RunListener {
    private final Thread.UncaughtExceptionHandler initial = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(initial);
    }
}
