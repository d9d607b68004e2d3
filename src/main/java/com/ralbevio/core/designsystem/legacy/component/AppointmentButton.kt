/*
 * Builds a vertical, centred LinearLayout button that inflates its own layout holding a label
 * TextView and a sub-text TextView, then binds both. It styles itself with a tinted, rounded
 * background and fixed padding. binding is initialised before the init block because Kotlin runs
 * initialisers and init blocks in declaration order, so the child views already exist when styling
 * runs. text and subText write straight to the bound views and rebuild the content description
 * from both values on every set.
 */
package com.ralbevio.core.designsystem.legacy.component

import binding.LayoutBinding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings

import com.solrador.android.patient.R

/**
 * Primary action button showing a label and an optional sub text below it.
 */
@SuppressLint("UseCompatLoadingForDrawables")
@StabilityInferred(parameters = 0)
class AppointmentButton
    @JvmOverloads
    constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrSet, defStyleAttr) {
        private val binding: LayoutBinding =
            run {
                // Inflating with this as root attaches the layout's children directly to this
                // view, so the lookups below search this view's own descendants.
                LayoutInflater.from(context).inflate(R.layout.appointment_button, this)
                // Id of the first required child view that could not be found
                var missingId = R.id.tv_button_label
                val buttonLabel = ViewBindings.findChildViewById<TextView>(this, R.id.tv_button_label)
                if (buttonLabel != null) {
                    // missingId moves on only after the label is found, so the exception names
                    // whichever view was absent first.
                    missingId = R.id.tv_sub_text_label
                    val subTextLabel = ViewBindings.findChildViewById<TextView>(this, R.id.tv_sub_text_label)
                    if (subTextLabel != null) {
                        return@run LayoutBinding(this, buttonLabel, subTextLabel)
                    }
                }
                // Reached when either lookup returns null, so construction fails instead of
                // leaving the binding half filled.
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
            }

        init {
            val backgroundDrawableRes = R.drawable.bg_btn_primary_action_filled
            val colorStateList = R.color.button_bg_primary_brand
            with(context) {
                rootView.apply {
                    // The corner radius is applied only when the drawable is a GradientDrawable;
                    // other drawable types keep their own shape.
                    background =
                        getDrawable(backgroundDrawableRes)?.apply {
                            (this as? GradientDrawable)?.cornerRadius =
                                resources
                                    .getDimensionPixelSize(R.dimen.radius_curved)
                                    .toFloat()
                        }
                    background.setTintList(getColorStateList(colorStateList))
                }
            }

            orientation = VERTICAL
            gravity = Gravity.CENTER
            resources.run {
                setPadding(
                    getDimensionPixelSize(R.dimen.margin_padding_12),
                    getDimensionPixelSize(R.dimen.margin_padding_8),
                    getDimensionPixelSize(R.dimen.margin_padding_12),
                    getDimensionPixelSize(R.dimen.margin_padding_8),
                )
            }
        }

        var text: String?
            get() = (binding.firstView as TextView).text.toString()
            set(value) {
                // The description puts the sub text before the label. For example, subText "Today"
                // and value "Book" give "TodayBook".
                contentDescription = "$subText$value"
                (binding.firstView as TextView).text = value
            }

        var subText: String?
            get() = (binding.secondView as TextView).text.toString()
            set(value) {
                contentDescription = "$value$text"
                (binding.secondView as TextView).apply {
                    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                    text = value
                }
            }
    }
