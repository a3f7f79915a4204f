package unnamed

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library role that R8 merged into ClickAction2, moved here unchanged from ClickAction2.kt:
// code 9 / the else branch, appcompat's toolbar navigation click (ToolbarWidgetWrapper with its
// ActionMenuItem, whose fields are package-private). The app never builds this code. (Code 6,
// Matisse's preview-page video button, is back in ClickAction2.kt with PreviewItemFragment.)

import android.util.Log
import android.view.View
import kotlin.jvm.internal.Ref

/** ClickAction2's library role as it stood in the merged class. */
class ClickAction2LibraryRoles : View.OnClickListener {
    val actionType: Int
    val target: Any?
    val state: Any?

    constructor(menu: MenuHost) {
        // 9 matches no when branch, so it lands in else. Any other unmatched code would also be
        // treated as a menu click.
        this.actionType = 9 // 使用独立的actionType
        // Built once per listener, so the title and context are taken when the listener is made. A
        // later change to menu.title is not seen.
        this.state = MenuItemData().apply {
            numericModifiers = 4096
            alphabeticModifiers = 4096
            iconTintList = null
            iconTintMode = null
            hasIconTint = false
            hasIconTintMode = false
            flags = 16
            context = menu.view.context
            title = menu.title
        }
        this.target = menu
    }

    override fun onClick(v : View) {
        when (actionType) {
            else -> { // 独立处理菜单点击事件
                // Menu clicks have no debounce and are ignored while the menu is inactive or has
                // no callback.
                val menu = target as MenuHost
                val callback = menu.callback
                if (callback != null && menu.isActive) {
                    // Always sends id 0 with the MenuItemData built in the constructor.
                    callback.onMenuItemSelected(0, state as MenuItemData)
                }
            }
        }
    }
}
