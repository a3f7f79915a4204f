package unnamed

/**
 * What the consent dialog runs once the user agrees (kind 0): the splash hands over to the
 * splash animation, which takes its place as the root.
 */
class SplashCallback(private val fragment: SplashFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.startWithPop(SplashAnimFragment())
        }
    }
}
