/*
 * Carries one provider's bookable appointment slots and profile details, and moves them between
 * Android components as a Parcelable. A Parcel holds no field names, so writeToParcel and the
 * Parcel constructor must handle fields in the same order; CREATOR calls that constructor. Each
 * list goes through a presence byte, so a null list stays null rather than becoming empty.
 * licenses is not written, so a recreated instance has null licenses.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class of available appointment.
 */
public class AppointmentResult implements Parcelable {
	private List<Integer> available_appointments;
	private int appointment_slot_length;
	private int doctor_id;
	private String doctor_name;
	private List<String> specialties;
	private List<List<String>> licenses;
	private String gender;
	private String bio;
	private String credentials;
	private String qualifications;
	private List<String> languages;
	private String pic_url;
	private String name;

	public List<Integer> getAvailable_appointments() {
		return available_appointments;
	}

	public int getAppointment_slot_length() {
		return appointment_slot_length;
	}

	public int getDoctor_id() {
		return doctor_id;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public List<String> getSpecialties() {
		return specialties;
	}

	public List<List<String>> getLicenses() {
		return licenses;
	}

	public String getGender() {
		return gender;
	}

	public String getBio() {
		return bio;
	}

	public String getCredentials() {
		return credentials;
	}

	public String getQualifications() {
		return qualifications;
	}

	public List<String> getLanguages() {
		return languages;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getName() {
		return name;
	}

	public AppointmentResult() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Presence byte: 0x00 marks a null list and has no list body after it, while 0x01 is
		// followed by the list. For example, a null available_appointments writes only 0x00, and
		// the reader then sets the field to null without calling readList.
		if (available_appointments == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(available_appointments);
		}
		dest.writeInt(appointment_slot_length);
		dest.writeInt(doctor_id);
		// writeString accepts null and readString returns it as null, so string fields need no
		// presence byte.
		dest.writeString(doctor_name);
		if (specialties == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(specialties);
		}
		dest.writeString(gender);
		dest.writeString(bio);
		dest.writeString(credentials);
		dest.writeString(qualifications);
		if (languages == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(languages);
		}
		dest.writeString(pic_url);
		dest.writeString(name);
	}

	public static final Parcelable.Creator<AppointmentResult> CREATOR = new Parcelable.Creator<AppointmentResult>() {
		@Override
		public AppointmentResult createFromParcel(Parcel in) {
			return new AppointmentResult(in);
		}

		@SuppressWarnings("unchecked")
		@Override
		public AppointmentResult[] newArray(int y) {
			return new AppointmentResult[y];
		}
	};

	/**
	 * Reads fields back in exactly the write order; adding or moving a field in one method but not
	 * the other shifts every later read onto the wrong value.
	 */
	@SuppressWarnings("unchecked")
	protected AppointmentResult(Parcel in) {
		if (in.readByte() == 0x01) {
			available_appointments = new ArrayList<Integer>();
			// The class loader passed here lets readList resolve the type of each stored element.
			in.readList(available_appointments, Integer.class.getClassLoader());
		} else {
			available_appointments = null;
		}
		appointment_slot_length = in.readInt();
		doctor_id = in.readInt();
		doctor_name = in.readString();
		if (in.readByte() == 0x01) {
			specialties = new ArrayList<String>();
			in.readList(specialties, String.class.getClassLoader());
		} else {
			specialties = null;
		}
		gender = in.readString();
		bio = in.readString();
		credentials = in.readString();
		qualifications = in.readString();
		if (in.readByte() == 0x01) {
			languages = new ArrayList<String>();
			in.readList(languages, String.class.getClassLoader());
		} else {
			languages = null;
		}
		pic_url = in.readString();
		name = in.readString();
	}
}
