package app.shared.android.base

import com.solrador.android.patient.R

/** Attribute sets of the older screens' labelled views. */
object StyleableAttrs {
    /** One attribute, the label's text. */
    @JvmField val labelText: IntArray = R.styleable.LabelText
}
