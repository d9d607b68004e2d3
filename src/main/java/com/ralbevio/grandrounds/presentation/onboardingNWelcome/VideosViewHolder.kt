package com.ralbevio.grandrounds.presentation.onboardingNWelcome

import com.ralbevio.grandrounds.databinding.OnboardingSplashVideoItemBinding

/** A page of the welcome videos pager: the video's icon and caption. */
class VideosViewHolder(private val binding: OnboardingSplashVideoItemBinding) :
    VideosPagerAdapter.VideosViewHolder(binding.root) {

    override fun bind(item: VideosPagerAdapter.VideoItem) {
        binding.ivVideoIcon.setImageResource(item.iconResID)
        binding.tvVideoTitle.text = item.title
    }
}
