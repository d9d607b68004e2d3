/*
 * Carries one priced call segment between Android components as a Parcelable: an id, a length, two
 * extension timings, several price strings, an insurance flag and insurance error details.
 * writeToParcel and the Parcel constructor must list the fields in the same order, because a
 * Parcel stores values by position, not by name. CREATOR rebuilds an instance through that
 * constructor, and getCreator hands out the same object. getNumeric_price is the only member that
 * derives a value rather than returning a stored field.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CallSegment implements Parcelable {

    private int segment_id;
    private int segment_length;
    private int extension_time_limit;
    private int extension_presentation_time;
    private String segment_price;
    private String display_price;
    private String dod_segment_price;
    private boolean insurance;
    private String insurance_segment_price;
    private String member_coupon;
    private String org_name;
    private String org_segment_price;
    private String insurance_error;
    private String insurance_error_code;

    public String getInsuranceErrorCode() {
        return insurance_error_code;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public int getSegment_length() {
        return segment_length;
    }

    public int getExtension_time_limit() {
        return extension_time_limit;
    }

    public int getExtension_presentation_time() {
        return extension_presentation_time;
    }

    public String getSegment_price() {
        return segment_price;
    }

    public String getDisplay_price() {
        return display_price;
    }

    /**
     * Removes every "$" from segment_price and parses what is left, so "$12.50" gives 12.5f. A
     * non-numeric remainder throws NumberFormatException, for example "" or "12 USD", and so does
     * one with a thousands comma such as "1,200". A null segment_price throws
     * NullPointerException.
     */
    public float getNumeric_price() {
        return Float.parseFloat(segment_price.replace("$", ""));
    }

    public String getDod_segment_price() {
        return dod_segment_price;
    }

    public boolean isInsurance() {
        return insurance;
    }

    public String getInsurance_segment_price() {
        return insurance_segment_price;
    }

    public String getMember_coupon() {
        return member_coupon;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getOrg_segment_price() {
        return org_segment_price;
    }

    public String getInsurance_error() {
        return insurance_error;
    }

    /**
     * Ints start at 0, strings at null and insurance at false until they are assigned.
     */
    public CallSegment() {}

    public static Creator<CallSegment> getCreator() {
        return CREATOR;
    }

    public static final Creator<CallSegment> CREATOR = new Creator<CallSegment>() {
        public CallSegment createFromParcel(Parcel in) {
            return new CallSegment(in);
        }

        public CallSegment[] newArray(int size) {
            return new CallSegment[size];
        }
    };

    /**
     * Each read must match the type and position of the matching write in writeToParcel. Adding a
     * field means inserting it at the same spot in both methods, or every later field is read from
     * the wrong bytes.
     */
    protected CallSegment(Parcel parcel) {
        segment_id = parcel.readInt();
        segment_length = parcel.readInt();
        extension_time_limit = parcel.readInt();
        extension_presentation_time = parcel.readInt();
        segment_price = parcel.readString();
        display_price = parcel.readString();
        dod_segment_price = parcel.readString();
        // The boolean travels as a single byte, and any non-zero byte reads back as true.
        insurance = parcel.readByte() != 0;
        insurance_segment_price = parcel.readString();
        member_coupon = parcel.readString();
        org_name = parcel.readString();
        org_segment_price = parcel.readString();
        insurance_error = parcel.readString();
        insurance_error_code = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(segment_id);
        parcel.writeInt(segment_length);
        parcel.writeInt(extension_time_limit);
        parcel.writeInt(extension_presentation_time);
        parcel.writeString(segment_price);
        parcel.writeString(display_price);
        parcel.writeString(dod_segment_price);
        // Written as 1 or 0, to match the byte read in the Parcel constructor.
        parcel.writeByte((byte) (insurance ? 1 : 0));
        parcel.writeString(insurance_segment_price);
        parcel.writeString(member_coupon);
        parcel.writeString(org_name);
        parcel.writeString(org_segment_price);
        parcel.writeString(insurance_error);
        parcel.writeString(insurance_error_code);
    }
}
