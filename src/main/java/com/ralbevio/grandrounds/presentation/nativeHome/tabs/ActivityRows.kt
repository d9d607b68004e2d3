package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import android.widget.TextView
import com.ralbevio.grandrounds.views.SectionedRowsView

/**
 * One row per item of the Activity tab's section, in order: its icon and label (with its badge count while the badge
 * shows), its action described for accessibility; a tap runs the item's action.
 */
fun SectionedRowsView.setupNativeActivityFragmentData(items: List<NativeActivityViewModel.ActivityItemData>) {
    binding.llCardContainer.removeAllViews()
    items.forEach { item ->
        binding.llCardContainer.addView(
            TextView(context).apply {
                val label = context.getString(item.labelResource)
                text = if (item.badgeVisible && item.badgeNumber > 0) "$label (${item.badgeNumber})" else label
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.imageResourceId, 0, 0, 0)
                contentDescription = item.actionDesc
                setOnClickListener { item.onClick() }
            },
        )
    }
}
