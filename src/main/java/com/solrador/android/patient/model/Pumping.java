/*
 * Maps each pumping option to an integer code and a display label. fromValue scans the constants
 * in order and returns the one whose code equals the argument, or null when none does.
 */
package com.solrador.android.patient.model;

public enum Pumping implements BaseEnum<Integer> {
    MANUAL(0, "Manual"),
    ELEC(1, "Electric"),
    ELEC2(2, "Double electric"),
    NOT(3, "I'm not pumping"),
    NOT_TRIED(4, "I haven't tried yet");

    private final Integer value;
    private final String hrv;

    private Pumping(int value, String hrv) {
        this.value = value;
        this.hrv = hrv;
    }

    @Override
    public Integer value() {
        return value;
    }

    public String hrv() {
        return hrv;
    }

    /**
     * Uses equals on the boxed code, so a null argument or an unknown code such as 5 returns null
     * instead of throwing.
     */
    public static Pumping fromValue(Integer value) {
        for (Pumping s : Pumping.values()) {
            if (s.value.equals(value))
                return s;
        }
        return null;
    }
}
