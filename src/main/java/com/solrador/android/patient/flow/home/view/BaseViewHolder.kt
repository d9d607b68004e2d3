package com.solrador.android.patient.flow.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A card of the older home's list; [onBind] runs each time the card is bound (nothing by default). */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun onBind() {}
}
