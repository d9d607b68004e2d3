package app.res.style.attrs

import com.solrador.android.patient.R

/** The attribute sets that the older screens' custom views read from their XML. */
object CustomViewStyleable {
    /** One attribute, the font id (see CustomFontTextView). */
    @JvmField val FontAttrs: IntArray = R.styleable.CustomFontView

    /** The input layouts' attributes (see DoDInputLayout.initAttrs for the indexes). */
    @JvmField val inputLayoutAttrs: IntArray = R.styleable.InputLayout

    /** One attribute, the layout a lab view inflates in place of its own (LabFastingView). */
    @JvmField val layoutAttrs: IntArray = R.styleable.LabLayoutView

    /** The same, for the preparation note (LabPreparationView). */
    @JvmField val labPreparationViewAttrs: IntArray = R.styleable.LabLayoutView
}
