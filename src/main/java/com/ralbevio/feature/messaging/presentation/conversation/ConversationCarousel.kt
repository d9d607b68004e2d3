/*
 * Hosts a list of conversation items that changes form with device size: on tablets the items
 * appear in a vertical RecyclerView, on other devices in a horizontal ViewPager2 with a linked tab
 * row. The init block inflates the layout into this frame and builds the public binding. setupView
 * then chooses the form and attaches the given adapter. The adapter's item count is read only
 * once, when setupView runs.
 */
package com.ralbevio.feature.messaging.presentation.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.solrador.android.patient.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ll.ConversationCarouselBinding
import ra.ViewExtensions
import rb.isTablet

class ConversationCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init and exposed so callers can reach the pager, list and tab row directly.
     */
    val binding: ConversationCarouselBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this frame's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_conversation_carousel, this, false)
        addView(view)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val mainVP = ViewBindings.findChildViewById<ViewPager2>(view, R.id.mainVP) ?: missingView(R.id.mainVP)
        val verticalRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.verticalRecyclerView)
            ?: missingView(R.id.verticalRecyclerView)
        val vpTabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.vpTabLayout)
            ?: missingView(R.id.vpTabLayout)
        binding = ConversationCarouselBinding(view as ConstraintLayout, mainVP, verticalRecyclerView, vpTabLayout)
    }

    fun <T, VH : RecyclerView.ViewHolder> setupView(adapter: ListAdapter<T, VH>) {
        val viewpager = binding.mainVP
        val verticalRecyclerView = binding.verticalRecyclerView
        val horizontalRecyclerViewTabLayout = binding.vpTabLayout

        // isInvisible keeps layout space while isVisible false gives GONE: on tablets the pager
        // and tabs are INVISIBLE and the list VISIBLE, and on other devices the list is GONE.
        viewpager.isInvisible = context.isTablet()
        horizontalRecyclerViewTabLayout.isInvisible = context.isTablet()
        verticalRecyclerView.isVisible = context.isTablet()

        if (context.isTablet()) {
            verticalRecyclerView.adapter = adapter
            return
        }

        // Read once at call time: with 1 item the tab row is hidden and with 3 it is shown; later
        // changes to the list do not update this.
        val isPaginationEnabled = adapter.itemCount > 1

        viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        ViewExtensions.setMargins(
            viewpager,
            viewpager.resources.getDimensionPixelSize(R.dimen.margin_normal_plus),
            viewpager.resources.getDimensionPixelSize(R.dimen.margin_normal_plus),
            viewpager.resources.getDimensionPixelSize(R.dimen.margin_normal_plus),
            16,
        )
        viewpager.adapter = adapter
        // Overrides the earlier visibility on non-tablets, so with 0 or 1 items the tab row
        // becomes GONE rather than visible.
        horizontalRecyclerViewTabLayout.isVisible = isPaginationEnabled

        // The mediator creates one tab per adapter page and keeps the selected tab and the current
        // page in step; the empty lambda leaves each tab without text or icon.
        val tabLayoutMediator = TabLayoutMediator(horizontalRecyclerViewTabLayout, viewpager) { _, _ -> }
        tabLayoutMediator.attach()
    }
}
