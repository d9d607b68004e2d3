package appreview

import android.content.Context
import config.AppConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** Asking the member to rate the app in the store. */
interface AppReview

/** Which of the two apps runs: the patient app (the older brand) or the member app. */
data class AppVariant(val isPatientApp: Boolean)

/** Rates the running app: its store listing is chosen by [appVariant] and opened from [context]. */
class AppReviewImpl @Inject constructor(
    @ApplicationContext val context: Context,
    appConfig: AppConfig,
) : AppReview {
    val appVariant = AppVariant(isPatientApp = appConfig.isDod)
}

@Module
@InstallIn(SingletonComponent::class)
interface AppReviewBindingModule {
    @Binds
    fun bindAppReview(impl: AppReviewImpl): AppReview
}
