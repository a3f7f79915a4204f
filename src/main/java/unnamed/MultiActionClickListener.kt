/*
 * Handles clicks for three unrelated screens, chosen by type, with owner, holder and payload cast
 * to whatever that case needs, so a mismatched combination throws ClassCastException. Type 0 opens
 * a toolbar popup for an SB3 artwork next to its more icon; type 1 commits the child picked in a
 * SwitchUserDialog, storing its details through CommonUtils and posting it on LiveEventBus, or
 * else opens the add-child dialog; any other type toggles an ArtworkTag in an ArtworkTagSelector
 * and reports the new selection.
 */
package unnamed

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.R
import com.melvitec.metis.beans.ToolbarItemModel
import com.melvitec.metis.http.beans.ArtworkTag
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import com.melvitec.metis.widget.dialog.SwitchUserDialog
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    val owner: Any?,
    val holder: Any?,
    val payload: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = owner as MyScratchAdapter
                val holder = holder as ArtworkViewHolder
                val t = payload as SB3
                val ivMore = holder.binding.ivMore
                // Screen coordinates of the more icon's top-left corner, used to place the popup.
                val location = IntArray(2)
                ivMore.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]

                val popView =
                    LayoutInflater.from(adapter.context).inflate(R.layout.popup_window_artwork_toolbar, null)
                val window = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                val recyclerView = popView.findViewById<RecyclerView>(R.id.recycler)!!
                val toolbarAdapter = ToolbarAdapter().apply {
                    setOnItemClickListener(ToolbarItemClickListener(window, adapter, t, 0))
                    setData(
                        listOf(
                            ToolbarItemModel("作品详情", R.drawable.ic_scratch_detail),
                            ToolbarItemModel("修改信息", R.drawable.ic_rename),
                            ToolbarItemModel("删除作品", R.drawable.ic_del_scratch),
                        )
                    )
                }
                recyclerView.adapter = toolbarAdapter
                // Measuring with UNSPECIFIED specs gives the popup's natural size before it is
                // shown, which the offsets below need.
                popView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Aligns the popup's right edge with the icon's right edge and its bottom with the
                // icon's top: an icon at x=500 that is 40 wide, with a popup 200 wide, gives 500 +
                // 40 - 200 = 340.
                val xOffsetPx = ivMore.width + x - popView.measuredWidth
                window.showAtLocation(ivMore, Gravity.NO_GRAVITY, xOffsetPx, y - popView.measuredHeight)
                window.setOnDismissListener(WindowDismissListener(window, 2))
            }

            1 -> {
                val dialog = owner as SwitchUserDialog
                val viewModelRef = dialog.viewModelRef
                val adapter = holder as ChildAdapter
                val children = payload as Ref.ObjectRef<List<Child>?>
                // The adapter's highlighted row becomes the dialog's selection.
                dialog.selectedIndex = adapter.selectedPosition
                // The list ends with the add entry, so with two children plus that entry (size 3)
                // index 2 takes the else branch while indices 0 and 1 switch the user.
                if (dialog.selectedIndex != children.element!!.size - 1) {
                    CommonUtils.setChildId(children.element?.get(dialog.selectedIndex)?.childId.toString())
                    // 保存选中小朋友的昵称
                    CommonUtils.setChildName(children.element!![dialog.selectedIndex]!!.nickname)
                    // A child without an avatar URL stores an empty avatar and path, so the
                    // previous child's avatar is not left behind.
                    if (!TextUtils.isEmpty(children.element!![dialog.selectedIndex]!!.avatarUrl)) {
                        CommonUtils.setChildAvatar(children.element!![dialog.selectedIndex]!!.avatarUrl)
                        CommonUtils.setChildAvatarPath(children.element!![dialog.selectedIndex]!!.avatarPath)
                    } else {
                        CommonUtils.setChildAvatar("")
                        CommonUtils.setChildAvatarPath("")
                    }
                    // Updates walletBalance only when the reference still yields a view model.
                    viewModelRef?.get()?.walletBalance?.setValue(children.element!![dialog.selectedIndex])
                    // Posts the chosen child under key_switch_user for any subscriber to that key.
                    LiveEventBus.get("key_switch_user", Child::class.java).post(children.element?.get(dialog.selectedIndex))
                    dialog.dismiss()
                } else {
                    // the last entry opens the dialog for adding a child
                    AddOrEditChildDialog(dialog.context, null, viewModelRef).show()
                }
            }

            else -> {

                // A null tag makes the click a no-op.
                val tag = owner as ArtworkTag?
                val holder = holder as ArtworkTagSelector
                val vh = payload as TagViewHolder
                val binding = vh.binding
                if (tag != null) {
                    val isRadio = holder.singleChoice
                    val currentChoice = holder.selectedTags
                    // With single choice, clicking the selected tag clears the selection and
                    // clicking another replaces it; the whole list is refreshed because the
                    // previously selected row also changes its look.
                    if (isRadio) {
                        // 单选 标签
                        if (currentChoice.contains(tag)) {
                            currentChoice.clear()
                        } else {
                            currentChoice.clear()
                            currentChoice.add(tag)
                        }
                        holder.notifyDataSetChanged()
                    } else {
                        // 标签多选
                        if (currentChoice.contains(tag)) {
                            // Multi choice restyles only this row in place rather than refreshing
                            // the list.
                            currentChoice.remove(tag)
                            binding.tvName.setTextColor(ResourceUtils.getColor(R.color.color_80))
                            binding.tvName.setSolidColor(ResourceUtils.getColor(R.color.color_F6F7F9))
                        } else {
                            currentChoice.add(tag)
                            binding.tvName.setTextColor(ResourceUtils.getColor(R.color.white))
                            binding.tvName.setSolidColor(ResourceUtils.getColor(R.color.color_3DC0F3))
                        }
                    }
                    // 通知外层界面做一些操作吧
                    holder.onSelectionChanged?.invoke(currentChoice.toList())
                }
            }


        }
    }
}
