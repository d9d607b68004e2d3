/*
 * Holds the full content of one generic fields page, passed between Android components as a
 * Parcelable and converted whole to and from JSON with Gson. Nested buttons follow their own
 * annotations, so each button id appears under "ID".
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFieldsPageContext(
    val buttons: List<GenericFieldsButton>,
    val fieldLayout: FieldLayout? = null,
    val fields: List<Field>,
    val footerSection: FooterSection? = null,
    val framing: GenericFieldsScreenFraming? = null,
    val navTitle: String,
    val pageError: String? = null,
    val screenHeader: GenericFieldsScreenHeader,
    val subHeader: String? = null,
) : Parcelable {
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * A new Gson is built on each call, and nullable properties whose keys are absent from
         * json stay null.
         */
        fun fromJson(json: String): GenericFieldsPageContext {
            return Gson().fromJson(json, GenericFieldsPageContext::class.java)
        }
    }
}
