package com.solrador.android.patient.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A gift of the service for the recipient named, to be paid by the member (member.send_gift). */
public class SendGiftRequest extends Base2Request {
    @JsonProperty("recipient_first_name")
    public final String recipientFirstName;
    @JsonProperty("recipient_last_name")
    public final String recipientLastName;
    @JsonProperty("recipient_email")
    public final String recipientEmail;

    public SendGiftRequest(String recipientFirstName, String recipientLastName, String recipientEmail) {
        this.recipientFirstName = recipientFirstName;
        this.recipientLastName = recipientLastName;
        this.recipientEmail = recipientEmail;
    }
}
