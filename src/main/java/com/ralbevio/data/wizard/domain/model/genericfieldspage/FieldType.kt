package com.ralbevio.data.wizard.domain.model.genericfieldspage

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these serialized names exactly, including camel-case phoneNumber; an unrecognized
 * string reads as null despite Field.fieldType being non-null.
 */
enum class FieldType {
    //0
    /**Select date field*/
    @SerializedName("date")
    DATE,

    //1
    /**Date of birth picker field*/
    @SerializedName("dob")
    DOB,

    //2
    /**SS4 input field*/
    @SerializedName("ss4")
    SS4,

    //3
    /**Basic text input field*/
    @SerializedName("text")
    TEXT,

    //4
    /**Phone number input field with area code dropdown*/
    @SerializedName("phoneNumber")
    PHONE_NUMBER,

    //5
    /**Radio buttons field*/
    @SerializedName("radio")
    RADIO,

    //6
    /**Dropdown select from list of options*/
    @SerializedName("select")
    SELECT
}
