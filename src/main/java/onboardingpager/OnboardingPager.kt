/*
 * Shows the onboarding sheet's pages in a ViewPager2. The adapter binds each page's image, texts
 * and optional link. The callback mirrors the selected position into the sheet, reports each page
 * view and toggles the sheet's button.
 */
package onboardingpager

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralbevio.feature.messaging.presentation.conversation.dotonboarding.DotOnboardingView
import com.ralbevio.feature.messaging.presentation.conversation.dotonboarding.OnboardingPageState
import com.solrador.android.patient.R
import sharedbinding.DotOnboardingViewBinding

/** The onboarding sheet's pages, one a pager page. */
class OnboardingPageAdapter : ListAdapter<OnboardingPageState, OnboardingPageAdapter.PageHolder>(
    object : DiffUtil.ItemCallback<OnboardingPageState>() {
        /**
         * The title is a page's identity: a page whose title stays the same while its other fields
         * change is rebound in place, not replaced.
         */
        override fun areItemsTheSame(oldItem: OnboardingPageState, newItem: OnboardingPageState) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: OnboardingPageState, newItem: OnboardingPageState) = oldItem == newItem
    },
) {
    class PageHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_dot_onboarding_page, parent, false),
    ) {
        /**
         * The views are looked up once per holder instead of on every bind.
         */
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val link: TextView = itemView.findViewById(R.id.link)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(parent)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = getItem(position)
        holder.image.setImageResource(page.image)
        holder.title.setText(page.title)
        holder.subtitle.setText(page.subtitle)
        // The link is hidden when there is no link text. In that case a recycled holder keeps its
        // old link text, but it is not visible.
        holder.link.isVisible = page.linkText != null
        page.linkText?.let { holder.link.setText(it) }
    }
}

/** Follows the pager: keeps the sheet's page, reports each page shown, and shows the button on the last page. */
class PageChangeCallback(
    private val sheet: DotOnboardingView,
    private val lastPage: Int,
    private val binding: DotOnboardingViewBinding,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        sheet.currentPage = position
        sheet.onPageView(position)
        // For three pages the caller passes lastPage 2, so the button shows only on the third page
        // and hides again when the member swipes back.
        binding.button.isVisible = position == lastPage
    }
}
