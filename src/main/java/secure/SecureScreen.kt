package secure

/** A screen that keeps the member's data: it watches the connection and hides behind an offline overlay. */
interface SecureScreen
