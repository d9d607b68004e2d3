/*
 * Response holding the ids of the stored payment method and its address, both defaulting to 0.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class SaveCreditCardResponse(@JsonProperty("member_payment_method_id") var member_payment_method_id: Int = 0,
                             @JsonProperty("member_address_id") var member_address_id: Int = 0)
