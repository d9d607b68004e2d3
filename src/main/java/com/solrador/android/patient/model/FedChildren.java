/*
 * Maps each child-count option to an integer code and a display label; the label for code 3 is "3
 * +". fromValue scans the constants in order and returns the one whose code equals the argument,
 * or null when none does.
 */
package com.solrador.android.patient.model;

public enum FedChildren implements BaseEnum<Integer> {
    CHILD_0(0, "0"),
    CHILD_1(1, "1"),
    CHILD_2(2, "2"),
    CHILD_3(3, "3 +");

    private final Integer value;
    private final String hrv;

    private FedChildren(int value, String hrv) {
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
     * Uses equals on the boxed code, so a null argument or an unknown code such as 4 returns null
     * and never throws.
     */
    public static FedChildren fromValue(Integer value) {
        for (FedChildren s : FedChildren.values()) {
            if (s.value.equals(value))
                return s;
        }
        return null;
    }
}
