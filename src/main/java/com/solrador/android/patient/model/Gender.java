/*
 * Gender codes sent as single letters or words by value(), with separate conversions to and from
 * ints and constant names.
 */
package com.solrador.android.patient.model;

/**
 * Defines the gender value the model request and the one used to communicate with the server.
 *
 *        Male   Female   Other   All   Any
 * int:   1      0        2       3     4
 */
public enum Gender implements BaseEnum<String> {
    MALE("M"),
    FEMALE("F"),
    OTHER("O"),
    ALL("ALL"),
    ANY("ANY");

    private final String value;

    Gender(final String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return this.value;
    }

    /**
     * The switch covers every constant, so the final return 0 is not reached for any of them; a
     * null argument throws NullPointerException at the switch.
     */
    public static int getIntFromGender(final Gender gender) {
        switch (gender) {
            case MALE:
                return 1;
            case FEMALE:
                return 0;
            case OTHER:
                return 2;
            case ALL:
                return 3;
            case ANY:
                return 4;
        }
        return 0;
    }

    /**
     * Inverse of getIntFromGender; any int outside 0 to 4 returns null.
     */
    public static Gender getGenderFromInt(final int genderInt) {
        switch(genderInt) {
            case 0:
                return FEMALE;
            case 1:
                return MALE;
            case 2:
                return OTHER;
            case 3:
                return ALL;
            case 4:
                return ANY;
        }
        return null;
    }

    /**
     * Compares against the constant names, not the letter codes, so "female" in any case gives
     * FEMALE, while "F" or any other unmatched text gives OTHER. A null value throws.
     */
    public static Gender getGenderFromString(final String value) {
        if(value.toLowerCase().equals(FEMALE.name().toLowerCase())) {
            return FEMALE;
        }
        if(value.toLowerCase().equals(MALE.name().toLowerCase())) {
            return MALE;
        }

        return OTHER;
    }

    /**
     * Exact, case-sensitive match on the letter or word code, so "M" gives MALE but "m" gives
     * null.
     */
    public static Gender fromValue(final String value) {
        for(Gender _enum : Gender.values()) {
            if(_enum.value().equals(value)) {
                return _enum;
            }
        }
        return null;
    }
}
