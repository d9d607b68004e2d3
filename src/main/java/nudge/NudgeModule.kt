/*
 * Makes NudgeEnablementManagerImpl the NudgeManager that Hilt injects across the app's singleton
 * component.
 */
package nudge

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nudgemanager.NudgeEnablementManagerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class NudgeModule {
    @Binds
    abstract fun bindNudgeManager(impl: NudgeEnablementManagerImpl): NudgeManager
}
