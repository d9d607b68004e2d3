package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.ViewCustomSpinnerBinding

/** A titled choice list (view_custom_spinner): its title, required mark and spinner. */
class CustomSpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewCustomSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
}
