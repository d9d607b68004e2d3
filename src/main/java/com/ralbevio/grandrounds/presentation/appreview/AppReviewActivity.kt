package com.ralbevio.grandrounds.presentation.appreview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import appreview.AppReview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Shows nothing of its own: opens the app's store listing to rate it and closes. */
@AndroidEntryPoint(AppCompatActivity::class)
class AppReviewActivity : Hilt_AppReviewActivity() {
    @Inject
    lateinit var appReview: AppReview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appReview.openStoreListing()
        finish()
    }
}
