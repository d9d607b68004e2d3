package com.solrador.android.patient.model;

/**
 * Server codes that tell why a member cannot start a call or appointment. The constants are not in
 * numeric order, and lookup does not depend on their order.
 */
public enum MemberUnserviceableCode implements BaseEnum<Integer> {

    PUSH_NOTIFICATION_MISSING(1004),
    NO_PAYMENT_INFO(7002),
    PAYMENT_STORAGE_ERROR(7003),
    /* expired card */
    EXPIRED_CREDIT_CARD(7011),
    /* user hasn't completed the post call survey */
    NO_POST_CALL_SURVEY(4004),
    UNFINISHED_MATCH(4005),
    UNFINISHED_CALL(4006),
    PENDING_APPOINTMENT(4007),
    /* user has an active psych appointment */
    ACTIVE_PSYCH_APPOINTMENT(4008),
    /* user has an active LC appointment */
    ACTIVE_LC_APPOINTMENT(4009),
    /* patient has an active psych call */
    ACTIVE_PSYCH_CALL(4018),
    /* patient has an active LC call */
    ACTIVE_LC_CALL(4019),
    BRAINTREE_CONNECTION_ERROR(4040),
    /* TOS missing */
    NO_TOS(4041),
    /* Basic info missing */
    BASIC_INFO_MISSING(4050);

    private final int value;

    private MemberUnserviceableCode(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * Searches the constants one by one and returns null for any code not listed, so callers must
     * handle an unknown code.
     */
    public static MemberUnserviceableCode fromValue(int value) {
        for (MemberUnserviceableCode s : MemberUnserviceableCode.values()) {
            if (s.value == value)
                return s;
        }
        return null;
    }
}
