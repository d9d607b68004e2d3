package com.ralbevio.core.network;

/** The network module's build settings (Gradle writes this class; there is no Gradle here). */
public final class BuildConfig {
  /** Point the GraphQL client at a server on the development machine instead of the configured endpoint. */
  public static final boolean IS_LOCALHOST_ENABLED = false;
}
