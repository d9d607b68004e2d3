/*
 * Holds the answer to an organization-by-location lookup: organization type, name, id and
 * membership, a multicare flag and an error message. org_name is public, so it can be read or set
 * directly as well as through its getter.
 */
package com.solrador.android.patient.model;

public class GetOrganizationByLocationResponse {
    private boolean multicare_location;
    private int org_type;
    public String org_name;
    private int org_id;
    private boolean org_member;
    private String error_msg;

    public boolean isMulticare_location() {
        return multicare_location;
    }

    public int getOrg_type() {
        return org_type;
    }

    public String getOrg_name() {
        return org_name;
    }

    public int getOrg_id() {
        return org_id;
    }

    public boolean isOrg_member() {
        return org_member;
    }

    public String getError_msg() {
        return error_msg;
    }
}
