/*
 * Relays network availability to a Glide connectivity listener. Each callback posts a
 * ConnectivityChangeRunnable, built with this callback and a flag, to the UI-thread handler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
  public final ConnectivityListener listener;

  public NetworkStateCallback(ConnectivityListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAvailable(Network network) {
    // true marks a network that became available; onLost posts false.
    Runnable command = new ConnectivityChangeRunnable(this, true);
    Handler handler = UiThreadUtil.getUiThreadHandler();
    // Posting moves the work off the connectivity callback thread, and the handler runs posted
    // changes in order.
    handler.post(command);
  }

  @Override
  public void onLost(Network network) {
    Runnable command = new ConnectivityChangeRunnable(this, false);
    Handler handler = UiThreadUtil.getUiThreadHandler();
    handler.post(command);
  }
}
