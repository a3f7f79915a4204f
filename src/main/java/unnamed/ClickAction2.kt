/*
 * One click listener serves several screens and dialogs: onClick switches on actionType, casts
 * target to the screen or dialog that code belongs to, and reads state as either a Ref.LongRef
 * timestamp or a media Item. Every branch except 6 is debounced the same way: a click within 800
 * ms of the last handled one returns early, and the ref is stamped with the current time once the
 * branch finishes. The caller owns the Ref.LongRef, so listeners built with the same ref share one
 * debounce window. A code with no branch makes a click do nothing.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.melvitec.metis.R
import com.melvitec.metis.http.interceptor.HttpLoggingInterceptor
import com.melvitec.metis.ui.fragment.SettingFragment
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import com.melvitec.metis.widget.dialog.AddressDialog
import com.melvitec.metis.widget.dialog.ConfirmDialog
import com.melvitec.metis.widget.dialog.CreateGroupDialog
import com.melvitec.metis.widget.dialog.DelAccountDialog
import com.melvitec.metis.widget.dialog.DelScratchDialog
import com.melvitec.metis.widget.dialog.LoginDialog
import com.melvitec.metis.widget.dialog.RenameDialog
import com.melvitec.metis.widget.dialog.SwitchUserDialog
import com.zhihu.matisse.internal.entity.Item
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A click for which the debounce returns early leaves the timestamp untouched. For example, with a
 * last handled click at 1000, a click at 1500 (interval 500) is ignored and a click at 1900
 * (interval 900) runs.
 */
class ClickAction2 : View.OnClickListener {
    /**
     * actionType selects the branch in onClick and fixes the type target must have, otherwise the
     * cast there throws ClassCastException.
     */
    val actionType: Int
    val target: Any?
    val state: Any?

    // 构造函数：通过成员变量传递必要参数
    constructor(ref: Ref.LongRef, lifecycleOwner: LifecycleOwner, actionType: Int) {
        this.actionType = actionType
        this.state = ref
        this.target = lifecycleOwner
    }

    // item 数据
    constructor(itemDataFragment: PreviewItemFragment,item: Item) {
        this.actionType = 6
        this.state = item
        this.target = itemDataFragment
    }

    override fun onClick(v : View) {
        when (actionType) {
            5 -> { // PhoneFirstFragment 点击事件
                val fragment = target as PhoneFirstPageFragment
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                // The timestamp is updated only after the branch runs, so rejected clicks do not
                // extend the window.
                if (intervalTime < 800) return
                // Both outcomes only show a toast; the logged-in case does nothing else here.
                if (fragment.loginViewModel.isLoggedIn.value == true) {
                    ToastUtils.showToast(fragment.requireContext(), "切换儿童")
                }else{
                    ToastUtils.showToast(fragment.requireContext(), "请先登录")
                }
                ref.element = System.currentTimeMillis()
            }
            7 -> { // 重命名
                val dialog = target as RenameDialog
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                if (intervalTime < 800) return
                // TextUtils.isEmpty is true for both null and an empty string.
                if (TextUtils.isEmpty(dialog.name)) {
                    ToastUtils.showToast(dialog.mContext, "名称不能为空")
                } else {
                    dialog.d()
                }
                ref.element = System.currentTimeMillis()
            }
            8 -> { // 注销账号
                val fragment = target as SettingFragment
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                if (intervalTime < 800) return
                // The dialog gets only a WeakReference to the settings view model, so it does not
                // keep that view model reachable by itself.
                val dialog = DelAccountDialog(
                    fragment.requireActivity(),
                    WeakReference<Any>(fragment.settingViewModel)
                )
                val popupConfig  = PopupConfig(3)
                popupConfig.also {
                    it.dismissOnBackPressed = true
                    it.dismissOnTouchOutside = true
                    it.autoDismiss = true
                }
                dialog.popupInfo = popupConfig
                dialog.p()
                // The dialog is stored on the fragment so the fragment can reach it after this
                // click returns.
                fragment.delAccountDialog = dialog
                ref.element = System.currentTimeMillis()
            }
            0 -> { // 添加儿童
                val dialog = target as AddOrEditChildDialog
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                if (intervalTime < 800) return
                // The steps below run only when the name is non-empty and both genderIndex and
                // studyGradeIndex are not -1. Otherwise nothing is sent, but the timestamp is
                // still stamped at the end of the branch.
                val binding = dialog.binding
                // 昵称必须填写
                if (!TextUtils.isEmpty(binding.etName.text.toString())) {
                    // 选择性别必须性别
                    if (dialog.genderIndex != -1 && dialog.studyGradeIndex != -1) {
                        // A non-empty nickname is treated as the path of an image file, and the
                        // avatar upload is taken. Otherwise the child data is submitted directly.
                        if (!TextUtils.isEmpty(dialog.nickname)) { // 编辑状态或者添加状态下，可以调用换头像的接口
                            // 调用上传图片接口，图片做压缩处理，传给服务器
                            val file = File(dialog.nickname)
                            // If getExternalFilesDir returns null, the prefix becomes empty and
                            // the path begins at "/compressed_".
                            val filePath =
                                "${dialog.mContext?.getExternalFilesDir(null)?.absolutePath ?: ""}/compressed_${file.name}"
                            // 图片压缩处理
                            val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)
                            // decodeFile returns null for a missing or undecodable file, in which
                            // case this block is skipped and nothing is written.
                            originalBitmap?.let { bitmap ->
                                // 尝试不同的压缩参数以达到目标大小
                                val outputStream = ByteArrayOutputStream()
                                var quality = 100
                                // 先用质量参数压缩
                                bitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    quality,
                                    outputStream
                                )
                                // 检查大小并继续降低质量直到符合要求
                                while (outputStream.toByteArray().size > 1048 * 1024 && quality > 10) {
                                    // Without reset each pass would append to the previous
                                    // encoding and the size check would never shrink.
                                    outputStream.reset()
                                    quality -= 5
                                    bitmap.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        quality,
                                        outputStream
                                    )
                                }
                                // 保存到文件
                                val compressedFile = File(filePath)
                                val fos = FileOutputStream(compressedFile)
                                try {
                                    fos.write(outputStream.toByteArray())
                                    fos.flush()
                                } finally {
                                    fos.close()
                                    outputStream.close()
                                    // The bitmap is recycled once its bytes are saved, so it must
                                    // not be drawn or compressed again.
                                    bitmap.recycle()
                                }
                                compressedFile.length()
                            }

                            // 调用接口上传图片进行头像更新
                            val requestFile = RequestBody.create(
                                "multipart/form-data".toMediaType(),
                                File(filePath)
                            )
                            // A new Retrofit instance and OkHttp client are built on every
                            // qualifying click. They carry the header interceptor from ApiConfig
                            // and a logging interceptor.
                            val retrofit = Retrofit.Builder()
                                .addConverterFactory(GsonConverterFactory.create())
                                .baseUrl(ApiConfig.baseUrl)
                                .client(OkHttpClient().newBuilder().apply { // 添加请求头拦截器
                                    addInterceptor(
                                        HeaderInterceptor(
                                            ApiConfig.headers()
                                        )
                                    )
                                    //添加日志拦截器
                                    addInterceptor(HttpLoggingInterceptor().apply {
                                        // Full body logging is turned on only when the installed
                                        // app carries FLAG_DEBUGGABLE.
                                        if (AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) level = HttpLoggingInterceptor.Level.BODY
                                    })
                                }.build()).build()

                                .create(ApiService::class.java)

                            // The part is sent under the form field name "file", using the
                            // compressed file's name.
                            val imageFile = MultipartBody.Part.createFormData(
                                "file", File(filePath)
                                    .name, requestFile
                            )
                            // The upload runs asynchronously, and its response is delivered to
                            // AddChildImageCallback for this dialog.
                            retrofit.uploadAvatar(imageFile).enqueue(AddChildImageCallback(dialog))
                        } else {
                            //外部数据是字符串，专门用作网络请求
                            val grade = dialog.classData[dialog.studyGradeIndex]
                            // Index 1 maps to "male", and every other index, such as 0, maps to
                            // "female".
                            val gender = if (dialog.genderIndex == 1) "male" else "female"
                            dialog.canSubmit = true
                            // A non-empty childId means an existing child is being edited. Both
                            // calls pass an empty string as their first data argument.
                            if (dialog.childId.length > 0) { // 编辑仅调用编辑接口
                                // viewModelRef is weak, so if the view model is gone or the ref is
                                // null, no request is made.
                                dialog.viewModelRef?.get()
                                    ?.editChild(dialog.childId, "", dialog.binding.etName.text.toString(),
                                        gender, grade)
                            } else { // 调用添加儿童接口
                                dialog.viewModelRef?.get()?.let {
                                    it.addChild("", dialog.binding.etName.text.toString(),
                                    gender, grade)
                                }
                            }
                        }
                    }
                }
                ref.element = System.currentTimeMillis()
            }
            1 -> {
                val dialog = target as AddressDialog
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                // The address text is replaced with the request_location string before the
                // permission explanation dialog appears.
                if (intervalTime < 800) return
                dialog.address = ResourceUtils.getString(R.string.request_location)
                dialog.binding.tvAddress.text = dialog.address
                ConfirmDialog(
                    dialog.context
                ).apply {
                    title = "定位权限说明"
                    content = "我们需要获取您的定位权限来确定您所在的城市，以便为您提供更好的服务体验。是否授权？"
                    cancel = "取消"
                    confirm = "确定"
                    // The confirm dialog reports back through EventCallback code 8 bound to the
                    // address dialog.
                    listener = EventCallback(8, dialog)
                }.show()
                ref.element = System.currentTimeMillis()
            }
            2 -> {
                val fragment = target as CircleFragment
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                if (intervalTime < 800) return
                //先判断登录信息
                if(fragment.loginViewModel.isLoggedIn.value==true){
                    // 再判断是否有儿童信息
                    if((fragment.loginViewModel.childList.value as List<*>?)?.size?:0>0) {
                        // Each dialog gets a WeakReference to the fragment's LoginViewModel rather
                        // than the view model itself.
                        SwitchUserDialog(
                                fragment.requireActivity(),
                                WeakReference(fragment.loginViewModel)
                            ).show()
                    }else{
                        // 去添加儿童
                        AddOrEditChildDialog(
                            fragment.requireActivity(),
                            null,WeakReference(fragment.loginViewModel)).show()
                    }
                }else{
                    // 去登陆
                    LoginDialog(fragment.requireActivity(),
                        WeakReference(fragment.loginViewModel)).show()
                }
                ref.element = System.currentTimeMillis()
            }
            3 -> {
                val dialog = target as CreateGroupDialog
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                if (intervalTime < 800) return
                dialog.d()
                ref.element = System.currentTimeMillis()
            }
            4 -> {
                val dialog = target as DelScratchDialog
                val currentTime = System.currentTimeMillis()
                val ref = state as Ref.LongRef
                val intervalTime = currentTime - ref.element
                Log.v("EX", intervalTime.toString())
                if (intervalTime < 800) return
                // The listener is notified before d() runs. With no listener, only d() is called.
                dialog.listener?.onConfirm()
                dialog.d()
                ref.element = System.currentTimeMillis()
            }
            // This branch has no debounce, so repeated taps can each launch a player.
            6 -> { // 播放视频
                val target = target as PreviewItemFragment
                val item = state as Item
                val intent = Intent(Intent.ACTION_VIEW)
                // The intent targets any app that handles the item's uri as a video MIME type.
                intent.setDataAndType(item.uri, "video/*")
                try {
                    target.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        target.requireContext(),
                        com.zhihu.matisse.R.string.error_no_video_activity,
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }
}
