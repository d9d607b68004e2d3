/*
 * Lists baby age brackets, each with an integer code and display text returned by hrv. Codes run
 * from 0 to 16 in declaration order and do not equal the bracket's count, so fromValue(4) returns
 * MONTH_1. fromValue returns null for a null or unmatched code.
 */
package com.solrador.android.patient.model;

public enum BabyAge implements BaseEnum<Integer> {

    WEEK_LESS(0, "Less than 1 week"),
    WEEK_1(1, "1 week"),
    WEEK_2(2, "2 weeks"),
    WEEK_3(3, "3 weeks"),
    MONTH_1(4, "1 month"),
    MONTH_2(5, "2 months"),
    MONTH_3(6, "3 months"),
    MONTH_4(7, "4 months"),
    MONTH_5(8, "5 months"),
    MONTH_6(9, "6 months"),
    MONTH_7(10, "7 months"),
    MONTH_8(11, "8 months"),
    MONTH_9(12, "9 months"),
    MONTH_10(13, "10 months"),
    MONTH_11(14, "11 months"),
    MONTH_12(15, "12 months"),
    MONTH_13(16, "Greater than 12 months");


    BabyAge(int v, String d) {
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

    public static BabyAge fromValue(Integer v) {
        for (BabyAge c : BabyAge.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        return null;
    }


}
