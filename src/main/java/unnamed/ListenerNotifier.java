/*
 * Passes a boolean state change to every listener in the owner's state set. It copies the set
 * while holding the owner's lock and notifies the listeners after releasing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerNotifier implements StateListener {
   public final ConnectivityReceiver owner;

    public ListenerNotifier(ConnectivityReceiver owner) {
        this.owner = owner;
    }

    @Override
    public final void notifyChanged(boolean value) {
        ArrayList listeners;
        synchronized(this.owner) {
            // Iterating a snapshot lets callbacks add or remove listeners without
            // ConcurrentModificationException. The cast requires state to be a HashSet.
            listeners = new ArrayList<>((HashSet)this.owner.state);
        }

        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((StateListener)iterator.next()).notifyChanged(value);
        }

    }
}
