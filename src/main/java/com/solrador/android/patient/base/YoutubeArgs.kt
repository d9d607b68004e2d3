package com.solrador.android.patient.base

import android.os.Bundle
import androidx.navigation.NavArgs

/** The video screen's arguments (the form navigation's safe-args plugin writes): the video and its title. */
data class YoutubeArgs(val videoId: String, val videoTitle: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("videoId", videoId)
        putString("videoTitle", videoTitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YoutubeArgs =
            YoutubeArgs(bundle.getString("videoId") ?: "", bundle.getString("videoTitle") ?: "")
    }
}
