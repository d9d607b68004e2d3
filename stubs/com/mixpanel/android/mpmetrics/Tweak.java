// Stand-in for the Mixpanel SDK's Tweak (removed from mixpanel-android 5+; the build's 7.3.1 has none): a value a
// running A/B test could change; with no test running it is its default, which is what get() answers.
package com.mixpanel.android.mpmetrics;

public class Tweak<T> {
    private final T defaultValue;

    private Tweak(String name, T defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** MixpanelAPI.booleanTweak's form. */
    public static Tweak<Boolean> booleanTweak(String name, boolean defaultValue) {
        return new Tweak<>(name, defaultValue);
    }

    public T get() {
        return defaultValue;
    }
}
