/*
 * Submission paths; Gson maps "enter-manually" and "phone-number" to these two constants.
 */
package com.ralbevio.data.wizard.domain.model.phonenumberpage

import com.google.gson.annotations.SerializedName

enum class PhoneNumberSubmission {
    @SerializedName("enter-manually")
    ENTER_MANUALLY,
    
    @SerializedName("phone-number")
    PHONE_NUMBER
}
