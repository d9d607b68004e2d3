/*
 * Sets the label font of each bottom navigation item to Graphik-Regular on every layout pass. The
 * base class lays out first, then the loop sets the typeface on both the small and the large
 * label, so labels the base class rebuilds get the font again on the next pass.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout

class CustomFontBottomNavigationView(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs) {
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Relies on this hierarchy: child 0 is the menu view, and each item holds a BaselineLayout
        // at index 1 with the small label at 0 and the large label at 1. Any other shape makes
        // these casts throw.
        val bottomNavigationMenuView = getChildAt(0) as ViewGroup
        val count = bottomNavigationMenuView.childCount
        val customFont = FontCache.get("font/Graphik-Regular.ttf", context)

        for (i in 0 until count) {
            val view = bottomNavigationMenuView.getChildAt(i) as BottomNavigationItemView
            val baselineLayout = view.getChildAt(1) as BaselineLayout
            val smallLabelView = baselineLayout.getChildAt(0) as TextView
            smallLabelView.typeface = customFont
            val largeLabelView = baselineLayout.getChildAt(1) as TextView
            largeLabelView.typeface = customFont
        }
    }

}
