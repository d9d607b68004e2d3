/*
 * Feeds a fixed list of onboarding video pages to a RecyclerView. Each page is inflated from one
 * layout binding, and binding is delegated to the holder's bind method.
 */
package com.ralbevio.grandrounds.presentation.onboardingNWelcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.OnboardingSplashVideoItemBinding

class VideosPagerAdapter(private val items: List<VideoItem>) :
    RecyclerView.Adapter<VideosPagerAdapter.VideosViewHolder>() {


    data class VideoItem(
        val title: String,
        val iconResID: Int,
        val position: Int,
        val videoResID: Int,
    )

    /**
     * onBindViewHolder relies only on this bind contract, whatever concrete holder
     * onCreateViewHolder returns.
     */
    abstract class VideosViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VideoItem)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Every page reports type 0, so all pages share one layout and any holder can be reused at any
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VideosViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = OnboardingSplashVideoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Top-level holder of the same name in this package, not the nested abstract one
        return com.ralbevio.grandrounds.presentation.onboardingNWelcome.VideosViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: VideosViewHolder,
        position: Int,
    ) {
        // RecyclerView only passes positions below getItemCount, so indexing the list directly
        // stays in range.
        val item = items[position]
        holder.bind(item)
    }
}
