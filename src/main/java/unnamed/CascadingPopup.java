package unnamed;

/**
 * appcompat's CascadingMenuPopup under the name BaseMenuPopup (its MenuPopup copy) tests for; no
 * members: the copy only asks whether a popup is one (such a popup keeps its menu open when a
 * submenu opens).
 */
public abstract class CascadingPopup extends BaseMenuPopup {
}
