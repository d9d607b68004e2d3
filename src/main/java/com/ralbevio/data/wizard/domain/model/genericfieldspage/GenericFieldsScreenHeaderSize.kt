/*
 * Lists the header size styles and the JSON string that Gson maps to each constant through
 * SerializedName.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import com.google.gson.annotations.SerializedName

enum class GenericFieldsScreenHeaderSize {
    /**
     * Gson reads and writes these camel-case names, not the constant names, so renaming a constant
     * leaves the JSON unchanged; an unrecognised string reads as null.
     */
    @SerializedName("display1") DISPLAY1,
    @SerializedName("display2") DISPLAY2,
    @SerializedName("title1") TITLE1,
    @SerializedName("title2") TITLE2,
    @SerializedName("title3") TITLE3,
    @SerializedName("title4") TITLE4,
    @SerializedName("body1") BODY1,
    @SerializedName("body1Bold") BODY1_BOLD,
    @SerializedName("body2") BODY2,
    @SerializedName("body2Bold") BODY2_BOLD,
    @SerializedName("caption") CAPTION,
    @SerializedName("captionBold") CAPTION_BOLD,
    @SerializedName("footer") FOOTER,
    @SerializedName("footerBold") FOOTER_BOLD
}
