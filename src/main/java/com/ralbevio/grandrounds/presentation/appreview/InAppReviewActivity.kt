package com.ralbevio.grandrounds.presentation.appreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import appreview.AppReview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Shows nothing of its own: runs the store's in-app review over the app and closes when it is over. */
@AndroidEntryPoint(AppCompatActivity::class)
class InAppReviewActivity : Hilt_InAppReviewActivity() {
    @Inject
    lateinit var appReview: AppReview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appReview.launchInAppReview { finish() }
    }

    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, InAppReviewActivity::class.java)
    }
}
