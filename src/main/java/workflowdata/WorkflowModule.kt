package workflowdata

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import usecase.StartWorkflow
import usecase.StartWorkflowImpl
import usecase.SubmitWorkflow
import usecase.SubmitWorkflowImpl
import workflowdomain.StartWorkflowUseCase
import workflowdomain.SubmitWorkflowUseCase

/** The workflow use cases over the back end's workflows (each with its own repository, as the generated graph built them). */
@Module
@InstallIn(SingletonComponent::class)
object WorkflowModule {
    @Provides
    fun startWorkflow(repository: WorkflowRepositoryImpl): StartWorkflow = StartWorkflowImpl(StartWorkflowUseCase(repository))

    @Provides
    fun submitWorkflow(repository: WorkflowRepositoryImpl): SubmitWorkflow = SubmitWorkflowImpl(SubmitWorkflowUseCase(repository))
}
