/*
 * Centered popup holding a list: onCreate binds the layout, attaches a new GroupMemberAdapter to
 * rvList and fills it with the integers 1 to 4.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogGroupMemberManagerBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.GroupMemberAdapter

class ManagerGroupDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding : DialogGroupMemberManagerBinding
    lateinit var adapter: GroupMemberAdapter

    override fun getImplLayoutId():Int {
        return R.layout.dialog_group_member_manager
    }

    override fun onCreate() {
        binding = DialogGroupMemberManagerBinding.bind(popupImplView)
        // A new adapter is made on each onCreate call, so the lateinit field can only be read
        // after onCreate has run.
        adapter = GroupMemberAdapter()
        binding.rvList.adapter = adapter
        adapter.setItems(listOf(1,2,3,4))
    }

}
