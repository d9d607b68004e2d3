package com.solrador.android.patient.base

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** Base of the older screens' cards (a visit's details, labs, ...): a card that inflates its own content. */
open class BaseCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
