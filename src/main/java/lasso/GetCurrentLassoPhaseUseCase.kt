package lasso

import javax.inject.Inject

/** The family settings host's lasso-phase use case (injected there; the host calls none of its members). */
class GetCurrentLassoPhaseUseCase @Inject constructor()
