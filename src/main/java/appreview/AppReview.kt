package appreview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import config.AppConfig
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Asking the member to rate the app in the store. */
interface AppReview {
    /** Runs the store's in-app review flow over the screen; [onComplete] runs once the flow is over (or could not start). */
    fun launchInAppReview(onComplete: () -> Unit)

    /** Opens the running app's store listing. */
    fun openStoreListing()
}

/** Which of the two apps runs: the patient app (the older brand) or the member app. */
data class AppVariant(val isPatientApp: Boolean)

/** Rates the running app from the screen [context]: its store listing is chosen by [appVariant]. */
class AppReviewImpl @Inject constructor(
    val context: Activity,
    private val reviewManager: Lazy<ReviewManager>,
    appConfig: AppConfig,
) : AppReview {
    val appVariant = AppVariant(isPatientApp = appConfig.isDod)

    override fun launchInAppReview(onComplete: () -> Unit) {
        val manager = reviewManager.get()
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(context, request.result).addOnCompleteListener { onComplete() }
            } else {
                onComplete()
            }
        }
    }

    override fun openStoreListing() {
        val uri = Uri.parse(
            "market://details?id=" + (if (appVariant.isPatientApp) "com.solrador.android.patient" else "com.ralbevio.m")
        )
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open the store listing.
        }
    }
}

@Module
@InstallIn(ActivityComponent::class)
interface AppReviewBindingModule {
    @Binds
    fun bindAppReview(impl: AppReviewImpl): AppReview

    companion object {
        /** Play's review manager, made from the application context so that it holds no screen. */
        @Provides
        fun reviewManager(@ApplicationContext appContext: Context): ReviewManager = ReviewManagerFactory.create(appContext)
    }
}
