package states

import androidx.annotation.DrawableRes
import com.solrador.android.patient.R

/** How a token field is outlined: [drawableResId] is its background. */
sealed class TokenFieldState(@DrawableRes val drawableResId: Int)

data object NormalState : TokenFieldState(R.drawable.bg_rounded_corners_with_outline)

data object ErrorOutlineState : TokenFieldState(R.drawable.bg_card_red_border)
