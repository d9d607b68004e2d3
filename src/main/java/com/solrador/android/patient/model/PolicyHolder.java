/*
 * Holds a policy holder's details and passes them between screens as a Parcel. Jackson fills it
 * through the annotated fields and the no-argument constructor. writeToParcel and the Parcel
 * constructor must keep the same field order, since CREATOR rebuilds each object through that
 * constructor.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The insurance policy holder: read from insurance.get_policy_holder / the save-insurance response,
 * edited on the policy-holder screen and sent back as UpdatePolicyHolderRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PolicyHolder implements Parcelable {
    @JsonProperty("first_name") private String first_name;
    @JsonProperty("last_name") private String last_name;
    @JsonProperty("dob") private String dob;
    @JsonProperty("gender") private String gender;
    @JsonProperty("insurance_id") private String insurance_id;
    /**
     * A primitive int, so a response without this field leaves 0, and it travels in the parcel as
     * an int after the five strings.
     */
    @JsonProperty("relationship") private int relationship;

    public PolicyHolder() {
    }

    /**
     * Reads the five strings and then the int in exactly the order writeToParcel writes them. A
     * Parcel carries no field names, so any mismatch shifts values into the wrong fields.
     */
    protected PolicyHolder(Parcel in) {
        first_name = in.readString();
        last_name = in.readString();
        dob = in.readString();
        gender = in.readString();
        insurance_id = in.readString();
        relationship = in.readInt();
    }

    public String getFirst_name() { return first_name; }
    public String getLast_name() { return last_name; }
    public String getDob() { return dob; }
    public String getGender() { return gender; }
    public String getInsurance_id() { return insurance_id; }
    public int getRelationship() { return relationship; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(dob);
        dest.writeString(gender);
        dest.writeString(insurance_id);
        dest.writeInt(relationship);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PolicyHolder> CREATOR = new Creator<PolicyHolder>() {
        @Override
        public PolicyHolder createFromParcel(Parcel in) {
            return new PolicyHolder(in);
        }

        @Override
        public PolicyHolder[] newArray(int size) {
            return new PolicyHolder[size];
        }
    };
}
