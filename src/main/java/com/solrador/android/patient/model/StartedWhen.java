/*
 * Maps each option for when something started to a lowercase string code and a display label.
 * fromValue scans the constants in order and returns the one whose code equals the argument, or
 * null when none does.
 */
package com.solrador.android.patient.model;

public enum StartedWhen implements BaseEnum<String> {
    TODAY("today", "Today"),
    YESTERDAY("yesterday", "Yesterday"),
    WEEK("week", "The past week"),
    MONTH("month", "The past month"),
    YEAR("year", "The past year"),
    OVER_YEAR("over_year", "More than a year");

    private final String value;
    private final String hrv;

    StartedWhen(String value, String hrv) {
        this.value = value;
        this.hrv = hrv;
    }

    @Override
    public String value() {
        return value;
    }

    public String hrv() {
        return hrv;
    }

    /**
     * The match is exact and case-sensitive: "week" returns WEEK, but "Week" or the label "The
     * past week" returns null. A null argument also returns null.
     */
    public static StartedWhen fromValue(String value) {
        for (StartedWhen s : StartedWhen.values()) {
            if (s.value.equals(value))
                return s;
        }
        return null;
    }
}
