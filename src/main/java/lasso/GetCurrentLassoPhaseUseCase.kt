package lasso

import javax.inject.Inject

/** The member's plan-migration (lasso) phase use case; the screens that take it (family settings, coverage) call none of its members. */
class GetCurrentLassoPhaseUseCase @Inject constructor()
