package com.solrador.android.patient.model;

/** The back end's answer to a gift sent (member.send_gift); the gift's preview reads nothing of it but its arrival. */
public class GiftResponse {
}
