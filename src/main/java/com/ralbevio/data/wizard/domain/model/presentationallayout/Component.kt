/*
 * Describes one layout component as a required ComponentType plus optional prop objects, and
 * converts it to JSON through Gson and to a Parcel by hand. In the Parcel, each nullable prop is
 * an int flag, 0 for null and 1 for present, followed by that object's own fields. The type name
 * sits between stickyButtonProps and typographyProps. CREATOR reads the flags, objects and name
 * back in exactly that sequence, so writeToParcel and createFromParcel must change together.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.Gson

data class Component(
    val buttonProps: ButtonProps? = null,

    val heroProps: HeroProps? = null,

    val iconListProps: IconListProps? = null,

    val imageProps: ImageProps? = null,

    val numberedListProps: NumberedListProps? = null,

    val stickyButtonProps: ButtonProps? = null,

    val type: ComponentType,

    val typographyProps: TypographyProps? = null,

    val typographyWithIconProps: TypographyWithIconProps? = null
):Parcelable {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * For example, a component with only heroProps and type HERO writes 0, then 1 and the hero
     * fields, then 0, 0, 0, 0, then the string "HERO", then 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (buttonProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonProps.writeToParcel(dest, flags)
        }

        if (heroProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            heroProps.writeToParcel(dest, flags)
        }

        if (iconListProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iconListProps.writeToParcel(dest, flags)
        }

        if (imageProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageProps.writeToParcel(dest, flags)
        }

        if (numberedListProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            numberedListProps.writeToParcel(dest, flags)
        }

        if (stickyButtonProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stickyButtonProps.writeToParcel(dest, flags)
        }

        // Writes the constant name such as "ICON_LIST" rather than the Gson name "iconList",
        // because the reader rebuilds the value with ComponentType.valueOf, which matches constant
        // names exactly.
        dest.writeString(type.name)

        if (typographyProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            typographyProps.writeToParcel(dest, flags)
        }

        if (typographyWithIconProps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            typographyWithIconProps.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Gson maps the JSON type string through ComponentType's SerializedName values, for
         * example "iconList" to ICON_LIST.
         */
        fun fromJson(json: String): Component {
            return Gson().fromJson(json, Component::class.java)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Component> = object : Parcelable.Creator<Component> {

            override fun createFromParcel(parcel: Parcel): Component {
                // Kotlin evaluates these named arguments in the order written, so each readInt
                // flag is consumed just before the object it guards, mirroring writeToParcel.
                // ButtonProps, HeroProps and IconListProps use their CREATOR fields,
                // stickyButtonProps reuses ButtonProps.CREATOR, and the rest use
                // parcelableCreator.
                return Component(
                    buttonProps = if (parcel.readInt() == 0) null else ButtonProps.CREATOR.createFromParcel(parcel),
                    heroProps = if (parcel.readInt() == 0) null else HeroProps.CREATOR.createFromParcel(parcel),
                    iconListProps = if (parcel.readInt() == 0) null else IconListProps.CREATOR.createFromParcel(parcel),
                    imageProps = if (parcel.readInt() == 0) null else parcelableCreator<ImageProps>().createFromParcel(parcel),
                    numberedListProps = if (parcel.readInt() == 0) null else parcelableCreator<NumberedListProps>().createFromParcel(parcel),
                    stickyButtonProps = if (parcel.readInt() == 0) null else ButtonProps.CREATOR.createFromParcel(parcel),
                    type = ComponentType.valueOf(parcel.readString()!!),
                    typographyProps = if (parcel.readInt() == 0) null else parcelableCreator<TypographyProps>().createFromParcel(parcel),
                    typographyWithIconProps = if (parcel.readInt() == 0) null else parcelableCreator<TypographyWithIconProps>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Component?> {
                return arrayOfNulls(size)
            }
        }
    }
}
