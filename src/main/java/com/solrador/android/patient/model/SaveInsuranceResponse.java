/*
 * Holds the result of saving insurance: a success flag, an error, a status, a redirect URL,
 * name-form data, a payer, and policy-holder details with a flag. It can be passed between Android
 * components as a Parcelable. The booleans travel as single bytes. name_form, payer and
 * policy_holder are written with writeValue and read with readValue, which store a type tag so
 * that each of them may be null. The write and read methods must keep one shared field order.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class SaveInsuranceResponse implements Parcelable {

    private boolean was_successful;
    private String error;
    private String insurance_status;
    private String redirect_url;
    private boolean display_name_form;
    /**
     * A raw Map, so neither key nor value types are checked when it is read.
     */
    private Map name_form;
    private Payer payer;
    private boolean collect_policy_holder;
    private PolicyHolder policy_holder;

    public boolean isWas_successful() {
        return was_successful;
    }

    public String getError() {
        return error;
    }

    public String getInsurance_status() {
        return insurance_status;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public boolean isDisplay_name_form() {
        return display_name_form;
    }

    public Map getName_form() {
        return name_form;
    }

    public Payer getPayer() {
        return payer;
    }

    public boolean isCollect_policy_holder() {
        return collect_policy_holder;
    }

    public PolicyHolder getPolicy_holder() {
        return policy_holder;
    }

    public SaveInsuranceResponse() {}

    public static final Creator<SaveInsuranceResponse> CREATOR = new Creator<SaveInsuranceResponse>() {
        public SaveInsuranceResponse createFromParcel(Parcel in) {
            return new SaveInsuranceResponse(in);
        }

        public SaveInsuranceResponse[] newArray(int size) {
            return new SaveInsuranceResponse[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must go at the same position in the other.
     */
    protected SaveInsuranceResponse(Parcel parcel) {
        was_successful = parcel.readByte() != 0;
        error = parcel.readString();
        insurance_status = parcel.readString();
        redirect_url = parcel.readString();
        display_name_form = parcel.readByte() != 0;
        // readValue returns whatever type the stored tag names, so this cast depends on writeValue
        // having written a Map.
        name_form = (Map) parcel.readValue(SaveInsuranceResponse.class.getClassLoader());

        // Returns null when a null payer was written, because the type tag records the null.
        payer = (Payer) parcel.readValue(Payer.class.getClassLoader());

        collect_policy_holder = parcel.readByte() != 0;

        policy_holder = (PolicyHolder) parcel.readValue(PolicyHolder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (was_successful ? 1 : 0));
        parcel.writeString(error);
        parcel.writeString(insurance_status);
        parcel.writeString(redirect_url);
        parcel.writeByte((byte) (display_name_form ? 1 : 0));
        // writeValue writes each entry by its runtime type, and the entries must be types that
        // Parcel.writeValue accepts.
        parcel.writeValue(name_form);

        parcel.writeValue(payer);

        parcel.writeByte((byte) (collect_policy_holder ? 1 : 0));

        parcel.writeValue(policy_holder);
    }
}
