/*
 * Text size levels for typography, each mapped to a lowercase JSON name.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class TypographySize {
    /**
     * For example, "title1" decodes to TITLE1, while a name not listed here decodes to null.
     */
    @SerializedName("body1") BODY1,
    @SerializedName("body2") BODY2,
    @SerializedName("caption") CAPTION,
    @SerializedName("display1") DISPLAY1,
    @SerializedName("display2") DISPLAY2,
    @SerializedName("footer") FOOTER,
    @SerializedName("title1") TITLE1,
    @SerializedName("title2") TITLE2,
    @SerializedName("title3") TITLE3,
    @SerializedName("title4") TITLE4,
}
