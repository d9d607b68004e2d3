/*
 * Holds a patient's account profile as plain fields with read-only accessors: identity and contact
 * details, the linked organization, payer and practice, logo references, pre-call messages per
 * provider role and several feature flags. No constructor or setter assigns the fields, and they
 * are package-private, so they are set only by reflection-based population or by code in this
 * package.
 */
package com.solrador.android.patient.model;

public class AccountInfo {
	String account_creation_date;
	String dob;
	String email;
	boolean has_entered_insurance;
	String employer;
	/**
	 * organization_type and organization_id are raw ints with no mapping in this class, and an
	 * unset value reads as 0.
	 */
	int organization_type;
	int organization_id;
	String practice;
	String first_name;
	String last_name;
	String middle_name;
	String suffix;
	String prefix;
	String pharmacy;
	String payer_logo;
	String employer_logo;
	String practice_logo;
	String phone_number;
	String gender;
	/**
	 * Kept as a raw int; nothing here maps it to a named phone type, so callers interpret the code
	 * themselves.
	 */
	int phone_number_type;
	boolean coupons_disabled;
	int payer_id;
	String payer_name;
	/**
	 * One pre-call message per provider role (md, psych, lc), each returned unchanged by its
	 * getter, so an absent message stays null.
	 */
	String md_precall_message;
	String psych_precall_message;
	String lc_precall_message;
	boolean practice_providers;
	boolean occupational_health_employer;

	String cobranding_logo_home;
	String cobranding_logo_popup;
	String cobranding_logo_waiting;

	public boolean isOccupational_health_employer() {
		return occupational_health_employer;
	}
	public String getCobranding_logo_waiting() {
		return cobranding_logo_waiting;
	}


	public String getCobranding_logo_home() {
		return cobranding_logo_home;
	}

	public String getCobranding_logo_popup() {
		return cobranding_logo_popup;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public int getPhone_number_type() {
		return phone_number_type;
	}

	public String getMd_precall_message() {
		return md_precall_message;
	}
	public String getPsych_precall_message() {
		return psych_precall_message;
	}
	public String getLc_precall_message() {
		return lc_precall_message;
	}
	public String getGender() {
		return gender;
	}
	public String getEmployer_logo() {
		return employer_logo;
	}
	public String getPractice() {
		return practice;
	}
	public String getPractice_logo() {
		return practice_logo;
	}
	public String getFirst_name() {
		return first_name;
	}
	public String getLast_name() {
		return last_name;
	}
	public String getMiddle_name() {
		return middle_name;
	}
	public String getSuffix() {
		return suffix;
	}
	public String getPrefix() {
		return prefix;
	}
	public String getEmail() {
		return email;
	}
	public String getAccount_creation_date() {
		return account_creation_date;
	}
	public String getDob() {
		return dob;
	}
	public String getEmployer() {
		return employer;
	}
	public int getOrganization_type() {
		return organization_type;
	}
	public int getOrganization_id() {
		return organization_id;
	}
	public boolean isHas_entered_insurance() {
		return has_entered_insurance;
	}
	public String getPayer_logo() {
		return payer_logo;
	}

	public String getPharmacy() {
		return pharmacy;
	}
	public boolean isCoupons_disabled() {
		return coupons_disabled;
	}

	public int getPayer_id() {
		return payer_id;
	}

	public String getPayer_name() {
		return payer_name;
	}
	/**
	 * This is the only boolean accessor here that uses a get prefix rather than is, so callers
	 * must use this exact name.
	 */
	public boolean getPractice_providers() {
		return practice_providers;
	}
}
