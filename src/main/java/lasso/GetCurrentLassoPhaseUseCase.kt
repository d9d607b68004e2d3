package lasso

import javax.inject.Inject

/** The member's plan-migration phase use case; the screens that take it call nothing on it yet. */
class GetCurrentLassoPhaseUseCase @Inject constructor()
