/*
 * Declares the workflow repository and two use cases that pass start and submit straight to it.
 * They add nothing, so their results and exceptions are the repository's own.
 */
package workflowdomain

import unnamed.SubmittedData
import workflow.ScreenTag
import workflow.WorkflowAction
import workflow.WorkflowModel
import workflow.WorkflowParams
import workflow.WorkflowResponse
import workflow.WorkflowType

/** The back end's workflows: start one, submit a screen's answer. */
interface WorkflowRepository {
    /**
     * A null version is passed along as is.
     */
    suspend fun start(type: WorkflowType, params: WorkflowParams, version: String?): WorkflowResponse

    suspend fun submit(workflow: WorkflowModel, action: WorkflowAction, screen: ScreenTag, data: SubmittedData, message: String): WorkflowResponse
}

/**
 * Holds no state and returns the repository's response unchanged.
 */
class StartWorkflowUseCase(private val repository: WorkflowRepository) {
    suspend fun start(type: WorkflowType, params: WorkflowParams, version: String?): WorkflowResponse =
        repository.start(type, params, version)
}

/**
 * Forwards all five arguments in the same order.
 */
class SubmitWorkflowUseCase(private val repository: WorkflowRepository) {
    suspend fun submit(workflow: WorkflowModel, action: WorkflowAction, screen: ScreenTag, data: SubmittedData, message: String): WorkflowResponse =
        repository.submit(workflow, action, screen, data, message)
}
