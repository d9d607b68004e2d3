package com.ralbevio.grandrounds.data.model

import android.os.Parcelable
import com.ralbevio.grandrounds.InsuranceFormsQuery
import kotlinx.parcelize.Parcelize

/** One titled section of the member's insurance forms directory, with the forms it lists. */
@Parcelize
data class Section(
    val title: String,
    val forms: List<Form>,
) : Parcelable {
    /** A form: where it is, its file name and its title. */
    @Parcelize
    data class Form(
        val url: String,
        val file: String,
        val title: String,
    ) : Parcelable
}

fun InsuranceFormsQuery.Section.toSection(): Section =
    Section(title, forms.map { Section.Form(it.url, it.file, it.title) })
