/*
 * Plays one video: createIntent packs the video id and title into the intent extras as
 * YoutubeArgs, and the activity returns those extras unchanged as the start bundle for the youtube
 * nav graph.
 */
package com.solrador.android.patient.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import kotlin.jvm.JvmStatic

/**
 * Activity that simply displays a youtube video using the nav graph at R.navigation.youtube_nav_graph
 */
class DoDYoutubeActivity: BaseActivity2() {

  companion object YoutubeIntentFactory {
    @JvmStatic
    fun createIntent(context: Context, videoId: String, videoTitle: String): Intent {
      val i = Intent(context, DoDYoutubeActivity::class.java)
      i.putExtras(YoutubeArgs(videoId, videoTitle).toBundle())
      return i
    }
  }

  override fun getStartDestinationFragmentBundle(): Bundle? {
    return intent.extras
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // Set after super.onPostCreate so the action bar exists by then; if there is no action bar,
    // the title is simply not set.
    supportActionBar?.title = getString(R.string.intro_video)
  }

  override fun getNavGraphId(): Int = R.navigation.youtube_nav_graph

}
