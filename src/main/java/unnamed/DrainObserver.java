package unnamed;

import io.reactivex.Observer;

/**
 * RxJava 2's QueueDrainObserver as SwitchingObserver sees it: the buffer or window parent observer
 * that a boundary observer signals.
 */
public interface DrainObserver extends Observer {
}
