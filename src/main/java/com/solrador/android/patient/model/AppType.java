/*
 * Maps each platform to its string code. fromValue returns the matching constant, or null for an
 * unmatched or null code, and getAppType ignores its context and always returns Android.
 */
package com.solrador.android.patient.model;

import android.content.Context;

/**
 * Enum to distinguish platform.
 */
public enum AppType implements BaseEnum<String> {

    Android("2"),
    Kindle("4");

    AppType(String v) {
        value = v;
    }

    private final String value;

    public String value() {
        return value;
    }

    public static AppType fromValue(String v) {
        for (AppType c : AppType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        return null;
    }

    public static AppType getAppType(Context context) {
        return Android;
    }
}
