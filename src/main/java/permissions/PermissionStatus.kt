package permissions

/** The answer to a permission request: granted, denied, or denied for good ("don't ask again"). */
enum class PermissionStatus { GRANTED, DENIED, DENIED_FOREVER }
