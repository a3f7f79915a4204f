/*
 * A centered popup that collects a child's gender, school grade, nickname and avatar, either to
 * add a new child (child is null) or to edit an existing one whose values it preloads into the
 * controls. Selection state lives in genderIndex, studyGradeIndex and the name field, and every
 * change rechecks all three and recolors the confirm button. The confirm click is debounced and
 * validated, then hands off to ClickAction2 to save. The LoginViewModel is held weakly and its
 * LiveData drives the result: a childList emission after a save closes the dialog, and dismissing
 * resets isWechatLogin.
 */
package com.melvitec.metis.widget.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogAddChildBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.extension.ExtensionHelpers
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.util.Tools
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ClassAdapter
import unnamed.ClickAction2
import unnamed.DialogCallback
import unnamed.KeyboardUtils
import unnamed.LiveDataObserver2
import unnamed.ResourceUtils

class AddOrEditChildDialog(val mContext: Context, private val child: Child?, viewModel: WeakReference<out LoginViewModel?>?) :
    CenterPopupView(mContext) {
    lateinit var binding: DialogAddChildBinding
    /**
     * The order of this list fixes the meaning of studyGradeIndex: index 0 is the first label and
     * index 9 the last. The grid adapter is given the same list, so a grid position is also a list
     * index.
     */
    var classData: MutableList<String> = ArrayList()

    init {
        // 年级选项
        classData.add("一年级")
        classData.add("二年级")
        classData.add("三年级")
        classData.add("四年级")
        classData.add("五年级")
        classData.add("六年级")
        classData.add("初一")
        classData.add("初二")
        classData.add("初三")
        classData.add("其他")
    }

    /**
     * Empty in add mode; in edit mode it holds the edited child's id.
     */
    var childId: String = ""
    /**
     * -1 until a gender is chosen, 0 for the tvGirl option ("female"), 1 for the tvBoy option
     * ("male"). A stored gender other than those two leaves it at -1.
     */
    @JvmField
    var genderIndex = -1
    /**
     * -1 until a grade is chosen, otherwise an index into classData.
     */
    @JvmField
    var studyGradeIndex = -1
    /**
     * Holds the image path received on the key_display_img event, not the typed name, which is
     * always read from etName.
     */
    var nickname: String? = null

    /**
     * Gates the childList observer: while false, childList emissions leave the dialog open.
     */
    var canSubmit = false
    /**
     * Every use goes through get() with safe calls, so once the reference is cleared those calls
     * are skipped rather than failing.
     */
    @JvmField
    val viewModelRef: WeakReference<out LoginViewModel?>? = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDismiss() {
        // Clears the view model's isWechatLogin flag before the popup's own dismissal handling,
        // whichever way the dialog closes.
        viewModelRef?.get()?.isWechatLogin?.value = false
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        // Width falls back to the dp_375 dimension when the Activity metrics call throws, and to 0
        // if anything else fails. Height falls back to 0. Their minimum is then compared with 600
        // dp converted to pixels.
        val width: Int = try {
            if (mContext is Activity) {
                try {
                    val dm = DisplayMetrics()
                    mContext.windowManager?.defaultDisplay?.getMetrics(dm)
                    dm.widthPixels
                } catch (e: Exception) {
                    ResourceUtils.getResources().getDimensionPixelSize(R.dimen.dp_375)
                }
            } else {
                (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
            }
        } catch (e: Exception) {
            0
        }
        val height: Int = try {
            if (mContext is Activity) {
                val dm = DisplayMetrics()
                mContext.windowManager.defaultDisplay.getMetrics(dm)
                dm.heightPixels
            } else {
                (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
            }
        } catch (e: Exception) {
            0
        }
        val mix = min(width, height)
        return if (mix < Tools.dpToPx(600f)) R.layout.dialog_add_child else R.layout.dialog_add_child
    }

    override fun onCreate() {
        // binding is lateinit and is assigned only here, so any access before onCreate runs
        // throws.
        binding = DialogAddChildBinding.bind(popupImplView)
        val viewModel = this.viewModelRef
        // Requests the grade list as soon as the dialog is created; nothing is requested if the
        // reference has been cleared.
        viewModel?.get()?.getClassList()

        /*无孩子为新增，否则为编辑*/
        if (child == null) {
            binding.tvTitle.text = ResourceUtils.getString(R.string.add_child)
            childId = ""
        } else {
            binding.tvTitle.text = ResourceUtils.getString(R.string.edit_child)
            childId = child.childId
            // Preselects the stored gender by giving its button the highlight colors and the other
            // button the neutral ones, the same styling the tvGirl and tvBoy click handlers apply.
            if (child.gender == "female") {
                genderIndex = 0
                binding.tvGirl.h(ResourceUtils.getColor(R.color.color_19FF8D1A))
                binding.tvGirl.i(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvGirl.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvBoy.h(ResourceUtils.getColor(R.color.color_F6F7F9))
                binding.tvBoy.i(ResourceUtils.getColor(R.color.color_trans))
                binding.tvBoy.setTextColor(ResourceUtils.getColor(R.color.color_80))
            } else if (child.gender == "male") {
                genderIndex = 1
                binding.tvBoy.h(ResourceUtils.getColor(R.color.color_19FF8D1A))
                binding.tvBoy.i(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvBoy.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvGirl.h(ResourceUtils.getColor(R.color.color_F6F7F9))
                binding.tvGirl.i(ResourceUtils.getColor(R.color.color_trans))
                binding.tvGirl.setTextColor(ResourceUtils.getColor(R.color.color_80))
            }
            if (!TextUtils.isEmpty(child.nickname)) {
                binding.etName.setText(child.nickname)
            }
            Glide.with(mContext).load(child.avatarUrl).into(binding.ivAvatar)
            if (!TextUtils.isEmpty(child.studyGrade)) {
                // Maps the stored grade label to its classData index. A label not in the list
                // leaves studyGradeIndex at -1, so no grade is highlighted.
                if (child.studyGrade == "一年级") {
                    studyGradeIndex = 0
                } else if (child.studyGrade == "二年级") {
                    studyGradeIndex = 1
                } else if (child.studyGrade == "三年级") {
                    studyGradeIndex = 2
                } else if (child.studyGrade == "四年级") {
                    studyGradeIndex = 3
                } else if (child.studyGrade == "五年级") {
                    studyGradeIndex = 4
                } else if (child.studyGrade == "六年级") {
                    studyGradeIndex = 5
                } else if (child.studyGrade == "初一") {
                    studyGradeIndex = 6
                } else if (child.studyGrade == "初二") {
                    studyGradeIndex = 7
                } else if (child.studyGrade == "初三") {
                    studyGradeIndex = 8
                } else if (child.studyGrade == "其他") {
                    studyGradeIndex = 9
                }
                // The confirm button gets its ready color here only when gender, grade and a
                // non-empty name were all restored. Otherwise it keeps its layout color until the
                // first change.
                if (studyGradeIndex != -1 && genderIndex != -1) {
                    if (!TextUtils.isEmpty(binding.etName.text.toString())) {
                        binding.tvSure.h(ResourceUtils.getColor(R.color.color_F7752A))
                    }
                }
            }
        }
        // Six columns lay out the ten grades in two rows, six and then four.
        binding.rvList.layoutManager = GridLayoutManager(context, 6)
        var adapter: ClassAdapter = ClassAdapter()
        // Highlights the restored grade, or passes -1 when none was restored, before the list is
        // set.
        adapter.selectedIndex = studyGradeIndex
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
                // The tapped grade is drawn as the chosen one.
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
                // The index is reset to 0, then the loop sets it to position only when some entry
                // equals the label tied to that position. With the list as built, tapping position
                // 7 finds "初二" and yields 7, so the result equals position for 0 to 9 and stays 0
                // for any other position.
                studyGradeIndex = 0
                for (s in classData) {
                    if(position==0){
                        if (s == "一年级") {
                            studyGradeIndex = 0
                        }
                    }else if(position==1){
                        if (s == "二年级") {
                            studyGradeIndex = 1
                        }
                    }else if(position==2){
                        if (s == "三年级") {
                            studyGradeIndex = 2
                        }
                    }else if(position==3){
                        if (s == "四年级") {
                            studyGradeIndex = 3
                        }
                    }else if(position==4){
                        if (s == "五年级") {
                            studyGradeIndex = 4
                        }
                    }else if(position==5){
                        if (s == "六年级") {
                            studyGradeIndex = 5
                        }
                    }else if(position==6){
                        if (s == "初一") {
                            studyGradeIndex = 6
                        }
                    }else if(position==7){
                        if (s == "初二") {
                            studyGradeIndex = 7
                        }
                    }else if(position==8){
                        if (s == "初三") {
                            studyGradeIndex = 8
                        }
                    }else if(position==9){
                        if (s == "其他") {
                            studyGradeIndex = 9
                        }
                    }
                }
                // This readiness check is shared with the gender buttons and the text watcher: the
                // ready color when gender, grade and name are all set, the other color otherwise.
                if (genderIndex != -1 && studyGradeIndex != -1 && !TextUtils.isEmpty(binding.etName.text)) {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_F7752A))
                } else {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_ED211C))
                }
        }
        adapter.setList(classData)
        ExtensionHelpers.setOnClick(binding.tvGirl) {
            // Tapping the gender that is already selected does nothing, so a gender can be
            // switched but never cleared back to -1.
            if (genderIndex != 0) {
                genderIndex = 0
                binding.tvGirl.h(ResourceUtils.getColor(R.color.color_19FF8D1A))
                binding.tvGirl.i(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvGirl.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvBoy.h(ResourceUtils.getColor(R.color.color_F6F7F9))
                binding.tvBoy.i(ResourceUtils.getColor(R.color.color_trans))
                binding.tvBoy.setTextColor(ResourceUtils.getColor(R.color.color_80))
                if (genderIndex != -1 && studyGradeIndex != -1 && !TextUtils.isEmpty(binding.etName.text.toString())) {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_F7752A))
                } else {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_ED211C))
                }
            }
        }
        ExtensionHelpers.setOnClick(binding.tvBoy) {
            if (genderIndex != 1) {
                genderIndex = 1
                binding.tvBoy.h(ResourceUtils.getColor(R.color.color_19FF8D1A))
                binding.tvBoy.i(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvBoy.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A))
                binding.tvGirl.h(ResourceUtils.getColor(R.color.color_F6F7F9))
                binding.tvGirl.i(ResourceUtils.getColor(R.color.color_trans))
                binding.tvGirl.setTextColor(ResourceUtils.getColor(R.color.color_80))
                if (genderIndex != -1 && studyGradeIndex != -1 && !TextUtils.isEmpty(binding.etName.text)) {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_F7752A))
                } else {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_ED211C))
                }
            }
        }
        // Readiness is rechecked on every edit, so clearing the name turns the confirm button back
        // to its not-ready color.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (genderIndex != -1 && studyGradeIndex != -1 && !TextUtils.isEmpty(binding.etName.text.toString())) {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_F7752A))
                } else {
                    binding.tvSure.h(ResourceUtils.getColor(R.color.color_ED211C))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // 记录上次点击时间，防止重复提交
        var lastClickTime = 0L
        // lastClickTime is a local captured by this listener, so the 500 ms window applies per
        // dialog instance. Every accepted tap restarts the window, including one that then fails
        // validation.
        binding.tvSure.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime < 500) {
                return@setOnClickListener
            }
            lastClickTime = now
            // The checks run in the order gender, grade, name. The first missing value shows its
            // toast for 1000 ms and stops the save.
            if (genderIndex == -1) {
                ExtensionHelpers.showNormalToast(R.string.please_select_gender, 1000)
                return@setOnClickListener
            }
            if (studyGradeIndex == -1) {
                ExtensionHelpers.showNormalToast(R.string.please_select_class, 1000)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etName.text)) {
                ExtensionHelpers.showNormalToast(R.string.please_input_nickname, 1000)
                return@setOnClickListener
            }
            // ClickAction2 case 0 saves: it uploads a picked image first (its path is kept in
            // nickname), then adds the child or, with a childId, edits it.
            ClickAction2(Ref.LongRef(), this, 0).onClick(it)
        }
        ExtensionHelpers.setOnClick(binding.llClose) { dismiss() }
        // Only an Activity context opens the photo picker. The key passed to it is the event
        // channel observed below for the chosen image.
        ExtensionHelpers.setOnClick(binding.ivAvatar) {
            (mContext as? Activity)?.let { it1 ->
                PhotoHeadDialog.showDialog(
                    it1,
                    "key_display_img"
                )
            }
        }
        // The observer is tied to this popup's lifecycle, so the subscription ends with the
        // dialog. Each received path is stored and drawn into the avatar view.
        LiveEventBus.get("key_display_img", String::class.java).observe(this) {
            nickname = it
            Glide.with(context)
                .load(it)
                .into(binding.ivAvatar)
        }
        // DialogCallback holds this dialog, so each dialog registers its own observer (a lambda that
        // captures nothing is one shared instance, which LiveData refuses on a second dialog).
        viewModel?.get()?.verifyCodeText?.observe(this, LiveDataObserver2(DialogCallback(this, 0), 0))
        // A childList emission after a save closes the dialog; the list it already holds when the
        // dialog opens does not.
        viewModel?.get()?.childList?.observe(this) {
            if (canSubmit) dismiss()
        }
        // Redraws the grade grid whenever tokenInfo emits, keeping the current selectedIndex.
        viewModel?.get()?.tokenInfo?.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Runs 200 ms after creation inside the popup's lifecycleScope, so the job is cancelled if
        // the dialog is destroyed first. Focus is cleared before the keyboard is shown for the
        // name field.
        lifecycleScope.launch {
            delay(200)
            binding.etName.clearFocus()
            KeyboardUtils.showKeyboard(binding.etName)
        }
    }
}
