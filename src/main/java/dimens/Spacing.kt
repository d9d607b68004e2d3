package dimens

import androidx.compose.runtime.Composable
import theme.AppTheme

/** The design system's spacings. */
@Composable
fun spacing(): AppTheme.Spacing = AppTheme.spacing
