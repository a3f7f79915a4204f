package unnamed;

/**
 * Popup whose content is a android.widget.ListView.
 */
public interface Popup {

    android.widget.ListView getContentView();

    void dismiss();

    boolean isShowing();

    void show();
}
