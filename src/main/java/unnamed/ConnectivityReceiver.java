package unnamed;

import java.util.HashSet;

/** Glide's SingletonConnectivityReceiver as ListenerNotifier reads it: its set of listeners. */
public final class ConnectivityReceiver {
    public final HashSet<StateListener> state = new HashSet<>();
}
