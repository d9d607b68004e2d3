/*
 * Plays one video by passing its id and title, read lazily from YoutubeArgs nav args, to
 * YoutubePlayerLoader, together with the child fragment manager and the inflated fragment_youtube
 * view. The toolbar stays hidden.
 */
package com.solrador.android.patient.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import shared.client.app.core.util.YoutubePlayerLoader

/**
 * A fragment for loading the youtube player with the given video id.
 */
class YoutubeFragment: BaseFragment2() {

  private val navArgs: YoutubeArgs by navArgs()

  private val videoId: String by lazy {
    navArgs.videoId
  }

  private val videoTitle: String by lazy {
    navArgs.videoTitle
  }

  private fun loadPlayer() {
    YoutubePlayerLoader.load(
      context,
      childFragmentManager,
      requireView(),
      videoId,
      videoTitle,
      dependencies,
      true
    )
  }

  override fun handleBack() {
  }

  override fun isToolbarVisible(): Boolean {
    return false
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Loaded here, after onCreateView has run, because the loader is given requireView(), which
    // throws while no view exists.
    loadPlayer()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_youtube, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
