package unnamed;

/** Posted by NetworkStateCallback to the UI thread: tells its listener whether the network is there. */
public final class ConnectivityChangeRunnable implements Runnable {
    private final NetworkStateCallback callback;
    private final boolean connected;

    public ConnectivityChangeRunnable(NetworkStateCallback callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        callback.listener.onConnectivityChanged(connected);
    }
}
