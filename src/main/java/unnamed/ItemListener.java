/*
 * Callbacks for when a ListItem is attached and later detached.
 */
package unnamed;

public interface ItemListener {
    void onAttach(ListItem item);

    void onDetach(ListItem item);
}
