package unnamed

/** What the audio mode runs once the audio is handed to the player service (the caller closes its sheet). */
fun interface PlayerController {
    fun invoke()
}
