/*
 * Kinds of layout component, each tied by Gson to a camel-case JSON string.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class ComponentType {
    @SerializedName("button") BUTTON,
    @SerializedName("divider") DIVIDER,
    @SerializedName("hero") HERO,
    /**
     * Parcel code in Component stores the constant name ICON_LIST, not "iconList".
     */
    @SerializedName("iconList") ICON_LIST,
    @SerializedName("image") IMAGE,
    @SerializedName("numberedList") NUMBERED_LIST,
    @SerializedName("stickyButton") STICKY_BUTTON,
    @SerializedName("typography") TYPOGRAPHY,
    @SerializedName("typographyWithIcon") TYPOGRAPHY_WITH_ICON
}
