/*
 * Lists breastfeeding duration brackets, each with an integer code from 0 to 4 and display text
 * returned by hrv; fromValue returns the matching constant, or null for a null or unknown code.
 */
package com.solrador.android.patient.model;

public enum Breastfeeding implements BaseEnum<Integer> {

    DAYS(0, "Few days"),
    WEEKS(1, "Less than 2 weeks"),
    MONTHS(2, "Couple of months"),
    MONTHS_3(3, "3 - 6 months"),
    MONTHS_6(4, "More than 6 months");


    Breastfeeding(int v, String d) {
        value = v;
        description = d;
    }

    private final Integer value;
    private final String description;

    public Integer value() {
        return value;
    }

    public String hrv() {
        return description;
    }

    public static Breastfeeding fromValue(Integer v) {
        for (Breastfeeding c : Breastfeeding.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        return null;
    }


}
