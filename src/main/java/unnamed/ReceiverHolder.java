package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

/**
 * Several unrelated helpers share this class, and the constructor picks how owner and target are
 * read. With AppCompatDelegateImpl, register and unregister manage a broadcast receiver held in
 * target. With a fragment object and a signal, release drops that signal. With a Context,
 * getMenuItemWrapper caches wrappers. With no arguments, encodeRange fills an int pair, and
 * getText reads target as a String.
 */
public abstract class ReceiverHolder {
  // Shared state; what each field holds depends on the constructor used.
  public Object owner;
  public Object target;

  public ReceiverHolder() {
    // This two-slot array is the one encodeRange returns.
    this.owner = new int[2];
  }

  public abstract IntentFilter createFilter();

  public void unregister() {
    HolderReceiver receiver = (HolderReceiver) this.target;
    if (receiver != null) {
      try {
        ((AppCompatDelegateImpl) this.owner).context.unregisterReceiver(receiver);
      } catch (IllegalArgumentException ignored) {
        // The receiver was not registered.
      }
      // Cleared even when unregistering failed, so register creates a new receiver.
      this.target = null;
    }
  }

  public ReceiverHolder(androidx.fragment.app.k owner, CancellationSignal listener) {
    this.target = owner;
    this.owner = listener;
  }

  public void release() {
    androidx.fragment.app.k o = (androidx.fragment.app.k) this.target;
    CancellationSignal signal = (CancellationSignal) this.owner;
    // b() runs only when this removal empties the set, and not when the signal was already absent.
    if (o.e.remove(signal) && o.e.isEmpty()) {
      o.b();
    }
  }

  public MenuItem getMenuItemWrapper(final MenuItem item) {
    if (item instanceof SupportMenuItem) {
      SupportMenuItem supportMenuItem = (SupportMenuItem) item;
      // Created lazily, so every later call for the same SupportMenuItem returns the same wrapper.
      if (this.owner == null) {
        this.owner = new SimpleArrayMap(0);
      }

      MenuItem wrapper = (MenuItem) ((SimpleArrayMap) this.owner).get(supportMenuItem);
      if (wrapper == null) {
        wrapper = new MenuItemWrapper((Context) this.target, supportMenuItem);
        ((SimpleArrayMap) this.owner).put(supportMenuItem, wrapper);
      }

      return wrapper;
    } else {
      return item;
    }
  }

  public abstract int getCount();

  public ReceiverHolder(AppCompatDelegateImpl app) {
    this.owner = app;
    this.target = null;
  }

  // Reuses one shared array for the result.
  public int[] encodeRange(int position, int length) {
    // Example: (3, 7) gives [3, 7], while (5, 5) or any negative value gives null.
    if (position >= 0 && length >= 0 && position != length) {
      int[] range = (int[]) this.owner;
      range[0] = position;
      range[1] = length;
      return range;
    } else {
      return null;
    }
  }

  public ReceiverHolder(Context context) {
    this.target = context;
  }


  public void register() {
    // Unregistering first means repeated calls never leave two registrations.
    this.unregister();
    IntentFilter filter = this.createFilter();
    // An empty filter leaves nothing registered, since the old receiver is already gone.
    if (filter.countActions() == 0) {
      return;
    }

    // A new receiver is made only after unregister cleared target.
    if ((HolderReceiver) this.target == null) {
      this.target = new HolderReceiver(this);
    }

    ((AppCompatDelegateImpl) this.owner).context.registerReceiver((HolderReceiver) this.target, filter);
  }

  public abstract int[] getOffsets(final int index);

  public abstract void reset();

  public abstract int[] getPoints(final int index);

  public String getText() {
    return (String) this.target;
  }
}
