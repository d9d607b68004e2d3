package com.solrador.android.patient.model;

/** One of the member's children (a custodial account) as the first generation's child choice lists it. */
public class ChildResult {
    private final int member_id;
    private final String member_name;

    public ChildResult(int member_id, String member_name) {
        this.member_id = member_id;
        this.member_name = member_name;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }
}
