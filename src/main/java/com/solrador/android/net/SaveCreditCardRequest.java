/*
 * Public-field request body carrying the card's details, with the billing address nested as an
 * AddressInfo.
 */
package com.solrador.android.net;

/** The member's credit card (members.save_credit_card). */
public class SaveCreditCardRequest {
	public String card_number;
	public String expiration_month;
	public String expiration_year;
	public String cvv;
	public String cardholder_name;
	public AddressInfo address_info;
}
