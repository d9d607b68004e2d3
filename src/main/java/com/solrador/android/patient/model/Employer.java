/*
 * Employer record that can travel between Android components as a Parcelable.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Employer implements Parcelable {

    public String name;
    public String logo;
    public String webview_url;
    public int pk;
    public boolean is_dependent;
    public boolean is_match;

    public Employer() {
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Employer> CREATOR = new Parcelable.Creator<Employer>() {
        @Override
        public Employer createFromParcel(Parcel in) {
            return new Employer(in);
        }

        @Override
        public Employer[] newArray(int size) {
            return new Employer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Employer(Parcel); each boolean goes out as
        // one byte, 1 for true and 0 for false.
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(webview_url);
        dest.writeInt(pk);
        dest.writeByte((byte) (is_dependent ? 1 : 0));
        dest.writeByte((byte) (is_match ? 1 : 0));
    }

    protected Employer(Parcel in) {
        this.name = in.readString();
        this.logo = in.readString();
        this.webview_url = in.readString();
        this.pk = in.readInt();
        // Any nonzero byte reads back as true.
        this.is_dependent = in.readByte() != 0;
        this.is_match = in.readByte() != 0;
    }
}
