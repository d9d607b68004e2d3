/*
 * Serves the screen-flow-by-uuid use case by passing the uuid to the repository and returning its
 * Result as is.
 */
package flowcontrol

import javax.inject.Inject
import screenflow.GetScreenFlowForUUIDUseCase

class ScreenFlowForUUIDUseCaseImpl @Inject constructor(private val repository: FlowControlRepositoryImpl) : GetScreenFlowForUUIDUseCase {
    override suspend fun getScreenFlowForUUID(screenFlowUuid: String, accountId: String?) = repository.getScreenFlowForUUID(screenFlowUuid)
}
