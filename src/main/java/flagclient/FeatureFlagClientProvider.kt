package flagclient

import featureflags.FeatureFlagClient

/** The flag client, got lazily (the component hands a DoubleCheck.lazy of its binding). */
typealias FeatureFlagClientProvider = dagger.Lazy<FeatureFlagClient>
