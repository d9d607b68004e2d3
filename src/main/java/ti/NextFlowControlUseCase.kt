package ti

import com.ralbevio.data.wizard.WizardRepository
import javax.inject.Inject

/** The flow that follows a service delivery, through [repository]'s `getNextFlowControl`. */
class NextFlowControlUseCase @Inject constructor(val repository: WizardRepository)
