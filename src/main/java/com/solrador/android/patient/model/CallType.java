/*
 * Kinds of call with numeric codes and labels, plus conversions to and from server class names,
 * analytics labels, care, visit and provider types, and string resources. Each method has its own
 * fallback for inputs it does not recognize.
 */
package com.solrador.android.patient.model;

import com.solrador.android.patient.R;

public enum CallType implements BaseEnum<Integer> {
    MD(1, "Medical"), PSYCH(2, "PSYCHOLOGY"), LC(3, "Lactation"), PSYCHIATRIST(4, "Psychiatrist"), UNKNOWN(-1, "Unknown");

    private final int value;
    private final String description;

    CallType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    @Override
    public Integer value() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matching ignores case, and any name other than DoctorCall or PsychologistAppointment, null
     * included, yields PSYCHIATRIST.
     */
    public static CallType fromServerClassName(String className) {
        if ("DoctorCall".equalsIgnoreCase(className)) {
            return CallType.MD;
        } else if ("PsychologistAppointment".equalsIgnoreCase(className)) {
            return CallType.PSYCH;
        } else {
            return CallType.PSYCHIATRIST;
        }
    }

    /**
     * Unlike fromServerClassName, this maps PsychologistAppointment to PSYCHIATRIST and unknown
     * names to UNKNOWN.
     */
    public static CallType fromServerClassNameForLabs(String className) {
        if ("DoctorCall".equalsIgnoreCase(className)) {
            return CallType.MD;
        } else if ("PsychologistAppointment".equalsIgnoreCase(className)) {
            return CallType.PSYCHIATRIST;
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Unknown or null strings give UNKNOWN rather than a default type.
     */
    public static CallType fromServerString(String type) {
        if ("DoctorCall".equalsIgnoreCase(type)) {
            return CallType.MD;
        } else if ("PsychologistAppointment".equalsIgnoreCase(type)) {
            return CallType.PSYCH;
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Both behavioral types share PsychologistAppointment, and MD, LC, UNKNOWN and null all become
     * DoctorCall, so PSYCHIATRIST comes back from fromServerString as PSYCH.
     */
    public static String toServerString(CallType type) {
        return type == PSYCH || type == PSYCHIATRIST ? "PsychologistAppointment" : "DoctorCall";
    }

    /**
     * @param type the call type
     * @return String that will show as the analytics dimension. Default to MD.
     */
    public static String toAnalyticsString(CallType type) {
        if (type == CallType.PSYCHIATRIST) {
            return "PSYCHIATRIST";
        }
        return (type == CallType.PSYCH) ? "PSYCHOLOGIST" : "MD";
    }

    /**
     * Switches on the numeric code: 2 and 4 share BH_APPOINTMENT, while LC (3) and UNKNOWN (-1)
     * fall to CareType.UNKNOWN.
     */
    public CareType toCareType() {
        switch (this.value) {
            case 1:
                return CareType.MEDICAL_APPOINTMENT;
            case 2:
            case 4:
                return CareType.BH_APPOINTMENT;
            default:
                return CareType.UNKNOWN;
        }
    }

    /**
     * Code 4 is answered with PSYCH before the scan, so PSYCHIATRIST is never returned;
     * fromValueV2 gives the exact match. Unknown codes return null.
     */
    public static CallType fromValue(int value) {
        if (value == CallType.PSYCHIATRIST.value()) {
            return CallType.PSYCH;
        }
        for (CallType _enum : CallType.values()) {
            if (_enum.value() == value) {
                return _enum;
            }
        }

        return null;
    }

    public static CallType fromValueV2(int value) {
        for (CallType _enum : CallType.values()) {
            if (_enum.value() == value) {
                return _enum;
            }
        }

        return null;
    }

    /**
     * Only codes 1, 2 and 4 have a visit type; LC and UNKNOWN give VisitType.Unknown.
     */
    public VisitType toVisitType() {
        switch (this.value) {
            case 1:
                return VisitType.Medical;
            case 2:
                return VisitType.Psychology;
            case 4:
                return VisitType.Psychiatry;
            default:
                return VisitType.Unknown;
        }
    }

    /**
     * Anything other than MD and PSYCH, including LC and UNKNOWN, becomes PSYCHIATRIST.
     */
    public ProviderType toProviderType() {
        switch (this.value) {
            case 1:
                return ProviderType.DOCTOR;
            case 2:
                return ProviderType.PSYCHOLOGIST;
            default:
                return ProviderType.PSYCHIATRIST;
        }
    }

    /**
     * Returns a string resource id, not text; any type other than PSYCHIATRIST or PSYCH, null
     * included, gets R.string.medical.
     */
    public static int toProviderTypeString(CallType callType) {
        if (callType == PSYCHIATRIST){
            return R.string.psychiatry;
        } else if (callType == PSYCH) {
            return R.string.therapy;
        }
        return R.string.medical;
    }
}
