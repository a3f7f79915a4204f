package unnamed;

/**
 * Popup whose content is a DropDownListView.
 */
public interface Popup {

    DropDownListView getContentView();

    void dismiss();

    boolean isShowing();

    void show();
}
