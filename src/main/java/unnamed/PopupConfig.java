package unnamed;

import com.lxj.xpopup.core.PopupInfo;

/**
 * The options the app shows its popups with (XPopup's PopupInfo): callers build one with
 * {@code new PopupConfig(3)}, set its fields and assign it to a popup's popupInfo (or a_5) before
 * showing it. kind is the number the code builds it with; it changes nothing.
 */
public final class PopupConfig extends PopupInfo {
    public final int kind;

    public PopupConfig(int kind) {
        this.kind = kind;
    }
}
