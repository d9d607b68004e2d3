/*
 * Header text sizes; Gson maps each constant to its lowercase name, so "display1" becomes
 * DISPLAY1.
 */
package com.ralbevio.data.wizard.domain.model.phonenumberpage

import com.google.gson.annotations.SerializedName

enum class PhoneNumberScreenHeaderSize {
    @SerializedName("display1")
    DISPLAY1,
    
    @SerializedName("display2")
    DISPLAY2,
    
    @SerializedName("title1")
    TITLE1,
    
    @SerializedName("title2")
    TITLE2
}
