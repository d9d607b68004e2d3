/*
 * Lays out the logged-out Activity screen as one horizontally centered column. From top to bottom
 * it holds a headline title over a divider, an illustration, a subtitle, a caption-styled
 * description and a full-width sign-up button. The only behavior is onSignUpClick, which goes
 * straight to the button. The caller's modifier is kept, and a 64dp bottom padding is added to it.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import text.TextBlock
import brush.AppBrush
import button.PrimaryButton
import divider.HorizontalDivider
import theme.AppTheme

@Composable
fun LoggedOutModeActivityScreen(
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colors and typography are read once here, so all three text blocks share one
    // background color and one set of styles.
    val colors = AppTheme.colors
    val typography = AppTheme.typography
    val headlineStyle = typography.headline
    val bodyStyle = typography.body
    val descriptionStyle = typography.caption

    Column(
        modifier = modifier.padding(bottom = 64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the title gets 24dp of vertical padding, which sets it apart as a band above the
        // divider.
        TextBlock(
            text = stringResource(R.string.logged_out_mode_activity_view_title),
            modifier = Modifier
                .background(colors.background)
                .padding(vertical = 24.dp),
            textAlign = TextAlign.Center,
            style = headlineStyle,
        )

        // A solid brush of width 1 in the theme's divider color separates the title band from the
        // content below.
        HorizontalDivider(brush = AppBrush.solid(1, colors.divider))

        Spacer(modifier = Modifier.height(64.dp))

        Image(
            painter = painterResource(id = com.ralbevio.grandrounds.R.drawable.img_logged_out_mode_activity_view),
            contentDescription = "Activity view",
        )

        Spacer(modifier = Modifier.height(24.dp))

        TextBlock(
            text = stringResource(R.string.logged_out_mode_activity_view_subtitle),
            modifier = Modifier.background(colors.background),
            textAlign = TextAlign.Center,
            style = bodyStyle,
        )

        Spacer(modifier = Modifier.height(8.dp))

        TextBlock(
            text = stringResource(R.string.logged_out_mode_activity_view_description),
            modifier = Modifier.background(colors.background),
            textAlign = TextAlign.Center,
            style = descriptionStyle,
        )

        // Vertical gaps run 64dp above the image, 24dp below it, 8dp between subtitle and
        // description, and 24dp before the button.
        Spacer(modifier = Modifier.height(24.dp))

        PrimaryButton(
            text = stringResource(R.string.logged_out_mode_sign_up_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onSignUpClick,
        )
    }
}

/**
 * Renders the screen with an empty click lambda, so tapping the button does nothing.
 */
@Composable
private fun LoggedOutModeActivityScreenPreview() {
    LoggedOutModeActivityScreen(onSignUpClick = {})
}
