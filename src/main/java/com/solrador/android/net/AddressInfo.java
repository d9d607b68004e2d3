package com.solrador.android.net;

/** The billing address of a credit card (SaveCreditCardRequest). */
public class AddressInfo {
	public String street_address;
	public String postal_code;
}
