package unnamed;

import io.reactivex.subjects.UnicastSubject;

/**
 * RxJava 2 ObservableWindowBoundarySelector's WindowOperation under the name the renamed copies use
 * (SwitchingObserver): a queued command to close window, or, with window null, to open one for open.
 */
public final class WindowCommand {
    public final UnicastSubject window;
    public final Object open;

    public WindowCommand(UnicastSubject window, Object open) {
        this.window = window;
        this.open = open;
    }
}
