/*
 * An open MaterialCardView subclass whose single overloaded constructor defaults the style
 * attribute to the Material card style.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView

open class ActiveCareHomeCardView : MaterialCardView {

    @JvmOverloads
    constructor(context: Context, attrSet: AttributeSet? = null, defStyleResource: Int = R.attr.materialCardViewStyle) : super(context, attrSet, defStyleResource)

}
