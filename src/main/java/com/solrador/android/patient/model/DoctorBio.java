/*
 * Holds a provider's profile (bio text, name, picture URL, credentials, provider type, languages,
 * qualifications and a psychiatrist flag) and makes it Parcelable. The write and read methods
 * handle the fields in one shared order. The nullable language list is preceded by a marker byte,
 * so null and an empty list stay distinct across a round trip. getProviderType maps the stored int
 * to a CallType each time it is called.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DoctorBio implements Parcelable {
    int provider_type_id;
    String bio;
    String name;
    String pic_url;
    String credentials;
    int provider_type;
    private List<String> languages;
    String qualifications;
    boolean is_psychiatrist;

    /**
     * Sets only name, provider_type and credentials. provider_type_id stays 0, languages and the
     * other strings stay null, and is_psychiatrist stays false.
     */
    public DoctorBio(String name, int provider_type, String credentials) {
        this.provider_type = provider_type;
        this.name = name;
        this.credentials = credentials;
    }

    public DoctorBio() {}

    public int getProvider_type_id() {
        return provider_type_id;
    }

    public String getBio() {
        return bio;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getCredentials() {
        return credentials;
    }

    /**
     * The raw int is kept, and CallType.fromValue converts it anew on every call.
     */
    public CallType getProviderType() {
        return CallType.fromValue(provider_type);
    }

    /**
     * Returns the same field as getName.
     */
    public String getProviderName() {
        return name;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public String getQualifications() {
        return qualifications;
    }

    /* indicates whether this provider is a psychiatrist */
    public boolean isIs_psychiatrist() {
        return is_psychiatrist;
    }

    public void setIs_psychiatrist(boolean is_psychiatrist) {
        this.is_psychiatrist = is_psychiatrist;
    }

    public static final Creator<DoctorBio> CREATOR = new Creator<DoctorBio>() {
        public DoctorBio createFromParcel(Parcel in) {
            return new DoctorBio(in);
        }

        public DoctorBio[] newArray(int size) {
            return new DoctorBio[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one method needs
     * the same change to the other.
     */
    protected DoctorBio(Parcel parcel) {
        provider_type_id = parcel.readInt();
        bio = parcel.readString();
        name = parcel.readString();
        pic_url = parcel.readString();
        credentials = parcel.readString();
        provider_type = parcel.readInt();
        // Only the marker 0x01 means a list follows. A list written as empty reads back as an
        // empty ArrayList, while a null list wrote 0x00 and reads back as null.
        if (parcel.readByte() == 0x01) {
            languages = new ArrayList<String>();
            parcel.readList(languages, String.class.getClassLoader());
        } else {
            languages = null;
        }
        qualifications = parcel.readString();
        // Any non-zero byte becomes true, which matches the 0x01 written for true.
        is_psychiatrist = parcel.readByte() == 0x00 ? false : true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(provider_type_id);
        parcel.writeString(bio);
        parcel.writeString(name);
        parcel.writeString(pic_url);
        parcel.writeString(credentials);
        parcel.writeInt(provider_type);
        // The marker byte comes first, so the reader knows whether to expect a list.
        if (languages == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(languages);
        }
        parcel.writeString(qualifications);
        parcel.writeByte((byte) (is_psychiatrist ? 0x01 : 0x00));
    }
}
