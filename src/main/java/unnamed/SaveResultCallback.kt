package unnamed

/** Told the artwork's name once a save has reached the server. */
typealias SaveResultCallback = (String) -> Unit
