package unnamed;

/**
 * Empty defaults let subclasses override only the callback they need.
 */
public abstract class NoOpCallback implements StartStopListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
