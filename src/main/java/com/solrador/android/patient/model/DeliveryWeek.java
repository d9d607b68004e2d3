package com.solrador.android.patient.model;

/**
 * value is the integer code that is stored or sent; hrv is the label shown to the user.
 */
public enum DeliveryWeek implements BaseEnum<Integer> {
    WEEK_21(0, "21 - 33 weeks"),
    WEEK_34(1, "34 - 37 weeks"),
    WEEK_38(2, "38 - 40 weeks"),
    WEEK_40(3, "Greater than 40 weeks");

    private final Integer value;
    private final String hrv;

    private DeliveryWeek(int value, String hrv) {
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
     * Returns null for an unknown or null code. equals is called on the constant's value, so a
     * null argument does not throw.
     */
    public static DeliveryWeek fromValue(Integer value) {
        for (DeliveryWeek s : DeliveryWeek.values()) {
            if (s.value.equals(value))
                return s;
        }
        return null;
    }
}
