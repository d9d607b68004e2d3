package com.ralbevio.grandrounds.helpers

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.solrador.android.patient.R
import com.google.common.util.concurrent.a0_2
import com.ralbevio.core.designsystem.legacy.component.Banner
import migration.MigrationStateType
import uikit.BannerStyle
import ui.ViewUtils

@StabilityInferred(parameters = 1)
object AccountMigrationHelper {

    fun setMigrationBannerError(banner: Banner, onClick: () -> Unit) {
        with(banner) {
            visibility = View.VISIBLE
            // The title is empty and the description null here. The title text is set on
            // bannerTitle below instead.
            showBanner(
                BannerStyle.ERROR,
                "",
                null,
                R.drawable.ic_alert_triangle_bold
            )
            // Set title text and apply styles
            val bannerTitle = binding.bannerTitle as TextView
            a0_2.p(
                bannerTitle,
                R.string.migration_error_banner_title,
                R.color.ih_fg_contrast
            ) { onClick() }
            // Taps anywhere on the banner call onClick as well.
            ViewUtils.setAnimatedClickListener(
                view = banner,
                clickListener = { onClick() }
            )
        }
    }

    fun setMigrationBannerInfo(banner: Banner, context: Context) {
        with(banner) {
            visibility = View.VISIBLE
            showBanner(
                BannerStyle.INFO,
                context.getString(R.string.migration_info_banner_title),
                context.getString(R.string.migration_info_banner_description),
                R.drawable.ic_synchronize_arrows_bold
            )
            // The info banner takes no taps. This clears a listener left from an earlier state of
            // the same view.
            setOnClickListener(null)
        }
    }

    /**
     * Which migration banner to show, if any.
     */
    sealed class MigrationUiState {
        data object Info : MigrationUiState()
        data object Error : MigrationUiState()
        data object Hidden : MigrationUiState()
    }

    /**
     * Only QUEUED and ERROR show a banner. Every other state, including values added later, maps
     * to Hidden.
     */
    fun MigrationStateType.toMigrationUiState(): MigrationUiState {
        return when (this) {
            MigrationStateType.QUEUED -> MigrationUiState.Info
            MigrationStateType.ERROR -> MigrationUiState.Error
            else -> MigrationUiState.Hidden
        }
    }
}
