package com.ralbevio.feature.wizard.presentation.practitionerstatus

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.ralbevio.data.wizard.domain.model.practitionerstatus.StatusFaq
import images.loadImage

/** The all-practitioners catalogue's arguments: whether it lists everyone, and whether it is opened in billing. */
const val ALL_CATALOG_EXTRA = "all_catalog"
const val IS_BILLING_FLOW_EXTRA = "is_billing_flow"

internal fun String?.notNullString(): String = this ?: ""

/** Shows [value], or hides the view when there is none. */
internal fun TextView.setLiveData(value: String?) {
    text = value
    isVisible = !value.isNullOrEmpty()
}

internal fun TextView.setTextAndContentDescription(value: String) {
    text = value
    contentDescription = value
}

internal fun ImageView.loadUrl(imageUrl: String, @DrawableRes optionPlaceholder: Int) =
    loadImage(imageUrl.ifEmpty { null }, optionPlaceholder)

/** Shows [faq]'s question, with its answer when [expanded]; a tap shows or hides the answer. */
internal fun TextView.initFaq(faq: StatusFaq?, expanded: Boolean) {
    isVisible = faq != null
    if (faq == null) return
    var open = expanded
    fun show() { text = if (open) "${faq.question}\n${faq.answer}" else faq.question }
    show()
    setOnClickListener { open = !open; show() }
}
