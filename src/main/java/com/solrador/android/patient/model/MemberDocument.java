/*
 * Member document record with its URL, file name, custodial member, read and upload flags and
 * linked call, parcelled between components. Most fields are read-only through getters; title,
 * custodial member name and the read and uploading flags can also be set. Writing and reading the
 * Parcel must list the fields in the same order.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberDocument implements Parcelable{
    private String url;
    private String title;
    private String document_type;
    private String original_file_name;
    private int upload_datetime;
    private boolean is_read;
    private int custodial_member_id;
    private String custodial_member_user_uuid;
    private String custodial_member_name;
    private boolean is_uploading;
    private int document_id;
    private int call_id;
    private String call_type;

    public int getDocument_id() {return document_id;}

    public String getDocument_type() {return document_type;}

    public String getCall_type() {
        return call_type;
    }

    public int getCall_id() {
        return call_id;
    }

    public int getUpload_datetime() {
        return upload_datetime;
    }

    public String getCustodial_member_name() {
        return custodial_member_name;
    }

    public void setCustodial_member_name(String custodial_member_name) {
        this.custodial_member_name = custodial_member_name;
    }

    public int getCustodial_member_id() {
        return custodial_member_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public String getOriginal_file_name() {
        return original_file_name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIs_uploading() {
        return is_uploading;
    }

    public void setIs_uploading(boolean is_uploading) {
        this.is_uploading = is_uploading;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public MemberDocument() {
    }

    /**
     * Static CREATOR required by Parcelable; it rebuilds documents through the Parcel constructor.
     */
    public static final Creator<MemberDocument> CREATOR = new Creator<MemberDocument>() {
        @Override
        public MemberDocument createFromParcel(Parcel in) {
            return new MemberDocument(in);
        }

        @Override
        public MemberDocument[] newArray(int size) {
            return new MemberDocument[size];
        }
    };

    /**
     * Returns the same CREATOR instance as the static field.
     */
    public static Creator<MemberDocument> getCreator() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen values go out in a fixed order, with document_id last after call_id and
        // call_type. MemberDocument(Parcel) must read them in exactly this sequence or later
        // fields pick up the wrong values.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(document_type);
        dest.writeString(original_file_name);
        dest.writeInt(upload_datetime);
        // Each boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (is_read ? 1 : 0));
        dest.writeInt(custodial_member_id);
        dest.writeString(custodial_member_user_uuid);
        dest.writeString(custodial_member_name);
        dest.writeByte((byte) (is_uploading ? 1 : 0));
        dest.writeInt(call_id);
        dest.writeString(call_type);
        dest.writeInt(document_id);
    }

    /**
     * Builds a document from only a URL and file name; every other field keeps its default of
     * null, 0 or false.
     */
    public MemberDocument(String url, String original_file_name) {
        this.url = url;
        this.original_file_name = original_file_name;
    }

    protected MemberDocument(Parcel in) {
        url = in.readString();
        title = in.readString();
        document_type = in.readString();
        original_file_name = in.readString();
        upload_datetime = in.readInt();
        // Any nonzero byte is read back as true.
        is_read = in.readByte() != 0;
        custodial_member_id = in.readInt();
        custodial_member_user_uuid = in.readString();
        custodial_member_name = in.readString();
        is_uploading = in.readByte() != 0;
        // The order call_id, call_type, then document_id matches writeToParcel.
        call_id = in.readInt();
        call_type = in.readString();
        document_id = in.readInt();
    }
}
