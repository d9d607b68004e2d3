/*
 * Registers analytics handlers into a Dagger map keyed by ScreenTag, so a consumer injecting a map
 * of ScreenTag to AnalyticsHandler can look up the handler for the screen it is showing. Nine
 * enrollment screens map to EnrollAnalyticsEvents and four sign-up screens map to
 * SignUpAnalyticsEvents. The providers are unscoped, so each builds a new handler whenever the map
 * is created, and screens sharing a handler class still get separate instances.
 */
package com.ralbevio.grandrounds.di.analytics

import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.grandrounds.analytics.AnalyticsHandler
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.EnrollAnalyticsEvents
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.SignUpAnalyticsEvents
import workflow.ScreenTag

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsHandlerModule {

    /**
     * Each provider pairs one screen with its handler. Adding a screen means adding a method with
     * a new key, since two providers with the same key make Dagger reject the graph.
     */
    @Provides @IntoMap
    @AnalyticsHandlerKey(screen = ScreenTag.COVERAGE_NOT_VERIFIED)
    fun provideEnrollCoverNotVerifiedAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }
    @Provides @IntoMap
    @AnalyticsHandlerKey(screen = ScreenTag.COVERED_BENEFITS_DISPLAY)
    fun provideEnrollBenefitsDisplayAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.ENROLLMENT_PROMPT)
    fun provideEnrollPromptAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.CUSTOMER_SELECTION)
    fun provideEnrollSelectionAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.ACCOUNT_ALREADY_EXISTS)
    fun provideEnrollExistAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.VERIFICATION_FIELDS)
    fun provideEnrollVerificationAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.RETRY_VERIFICATION)
    fun provideEnrollRetryVerifyAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY)
    fun provideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY)
    fun provideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return EnrollAnalyticsEvents()
    }

    /**
     * From here on the sign-up screens get SignUpAnalyticsEvents instead of the enrollment
     * handler.
     */
    @Provides @IntoMap
    @AnalyticsHandlerKey(screen = ScreenTag.NAMES)
    fun provideSignUpNameAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return SignUpAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.PRONOUNS)
    fun provideSignUpPronounAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return SignUpAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.PHONE_NUMBER)
    fun provideSignUpPhoneAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return SignUpAnalyticsEvents()
    }

    @Provides @IntoMap

    @AnalyticsHandlerKey(screen = ScreenTag.DATE_OF_BIRTH)
    fun provideSignUpDoBAnalyticsHelperProvider(): @JvmSuppressWildcards AnalyticsHandler  {
        return SignUpAnalyticsEvents()
    }
    /**
     * With a single member, Dagger unwraps this annotation, so the map key is the ScreenTag value
     * itself rather than the annotation instance.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AnalyticsHandlerKey(val screen: ScreenTag)
}
