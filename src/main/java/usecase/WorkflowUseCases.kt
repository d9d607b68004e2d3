package usecase

import workflowdomain.StartWorkflowUseCase
import workflowdomain.SubmitWorkflowUseCase

/** Starts a workflow (the workflow screen's view model runs [StartWorkflowImpl.useCase]). */
interface StartWorkflow

class StartWorkflowImpl(val useCase: StartWorkflowUseCase) : StartWorkflow

/** Submits a workflow screen's answer. */
interface SubmitWorkflow

class SubmitWorkflowImpl(val useCase: SubmitWorkflowUseCase) : SubmitWorkflow
