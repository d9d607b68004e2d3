package videocall

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import us.zoom.sdk.ZoomVideoSDK

/** Hands the video call screens the video SDK's process-wide instance. */
@Module
@InstallIn(SingletonComponent::class)
class SecurityModule {
    @Provides
    fun provide(): ZoomVideoSDK = ZoomVideoSDK.getInstance()
}
