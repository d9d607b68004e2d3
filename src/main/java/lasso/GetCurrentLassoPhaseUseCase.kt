package lasso

import javax.inject.Inject

/** The family settings host's lasso-phase use case (injected there; the host calls none of its members). */
/** The member's plan-migration phase use case; the screens that take it call nothing on it yet. */
class GetCurrentLassoPhaseUseCase @Inject constructor()
