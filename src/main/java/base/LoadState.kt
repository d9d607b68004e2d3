package base

/** Where a screen's one load stands. */
enum class LoadState { Idle, Loading, Loaded, Failed }
