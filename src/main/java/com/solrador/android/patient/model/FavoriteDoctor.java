/*
 * Describes a saved provider with a name, an id, callable and appointment flags, specialties and
 * an optional DoctorBio, and can be passed between Android components as a Parcelable.
 * getProviderId and getProviderName fall back to the nested bio when the top-level id or name is
 * missing. The parcel methods share one field order, and the bio is written as a tagged value so
 * that it may be null.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

public class FavoriteDoctor implements Parcelable {
    private String doctor_name;
    private int doctor_id;
    private boolean callable;
    private String[] specialties;
    private DoctorBio bio;
    private boolean available_by_appointment;

    public String getDoctor_name() {
        return doctor_name;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public boolean isCallable() {
        return callable;
    }

    public String[] getSpecialties() {
        return specialties;
    }

    public DoctorBio getBio() {
        return bio;
    }

    /**
     * Returns doctor_id when it is positive, and otherwise the bio's provider_type_id. For
     * example, doctor_id 0 with a bio whose provider_type_id is 17 gives 17. If doctor_id is 0 or
     * negative and bio is null, this throws NullPointerException.
     */
    public int getProviderId() {
        return doctor_id > 0 ? doctor_id : getBio().getProvider_type_id();
    }

    public String getProviderName() {
        // Uses doctor_name when Strings.isNullOrEmpty rejects it as blank. Otherwise it takes the bio's name, or ""
        // when there is no bio.
        return !Strings.isNullOrEmpty(doctor_name) ? doctor_name : (bio == null ? "" : getBio().getProviderName());
    }
    public boolean isAvailable_by_appointment() {
        return available_by_appointment;
    }

    public FavoriteDoctor() {}

    public static final Creator<FavoriteDoctor> CREATOR = new Creator<FavoriteDoctor>() {
        public FavoriteDoctor createFromParcel(Parcel in) {
            return new FavoriteDoctor(in);
        }

        public FavoriteDoctor[] newArray(int size) {
            return new FavoriteDoctor[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel.
     */
    protected FavoriteDoctor(Parcel parcel) {
        doctor_name = parcel.readString();
        doctor_id = parcel.readInt();
        callable = parcel.readByte() != 0;
        // Matches writeStringArray, so a null array reads back as null.
        specialties = parcel.createStringArray();

        // readValue reads the type tag that writeValue stored, returns null for a null bio, and
        // otherwise rebuilds it through DoctorBio's CREATOR, found with DoctorBio's class loader.
        bio = (DoctorBio) parcel.readValue(DoctorBio.class.getClassLoader());

        available_by_appointment = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(doctor_name);
        parcel.writeInt(doctor_id);
        parcel.writeByte((byte) (callable ? 1 : 0));
        parcel.writeStringArray(specialties);

        // Writes a type tag before the value, so a null bio is allowed and survives the round
        // trip.
        parcel.writeValue(bio);

        parcel.writeByte((byte) (available_by_appointment ? 1 : 0));
    }
}
