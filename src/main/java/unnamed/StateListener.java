package unnamed;

/** Glide's ConnectivityListener as ListenerNotifier implements it: told when connectivity changes. */
public interface StateListener {
    void notifyChanged(boolean connected);
}
