package com.braintreepayments.api

import android.content.Context
import android.content.Intent
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity

/** The app's navigation proxy start, under the shrunk name the home and find care screens import it by. */
@Suppress("ClassName")
object b1_2 {
    fun q(context: Context, directions: AppNavDirections): Intent = AppNavProxyActivity.getIntent(context, directions)
}
