/*
 * A login popup that takes an account and a verification code, hands them to LoginViewModel and
 * reacts to its LiveData. onCreate binds the views, registers the observers and click handlers,
 * and builds the countdown timer. The get-code and login buttons move the shared codeState through
 * its steps, and isLoggedIn turning true closes the popup. showDownloadComplete is reached from
 * the downloadAvatar extensions: it re-encodes the downloaded image as a JPEG under a size limit
 * and uploads it through a Retrofit client built for that call. The view model is held weakly, so
 * every access goes through get() and does nothing once it has been cleared.
 */
package com.melvitec.metis.widget.dialog

import android.content.pm.ApplicationInfo
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.BuildConfig
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogLoginBinding
import com.melvitec.metis.http.beans.UploadBean
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.http.interceptor.HttpLoggingInterceptor
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AppContext
import unnamed.AgreementSpan
import unnamed.ApiConfig
import unnamed.ApiService
import unnamed.DownloadManager
import unnamed.FontConsumer
import unnamed.HeaderInterceptor
import unnamed.ResourceUtils
import unnamed.ToastUtils
import unnamed.WXApiConsumer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * Popup for verification-code, WeChat and QQ login. onCreate observes the view model with the
 * popup's own lifecycle.
 */
class LoginDialog(
    private val hostContext: Context?, private val viewModelRef: WeakReference<LoginViewModel?>?
) : CenterPopupView(hostContext) {

    /**
     * Set only in onCreate, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogLoginBinding

    private var canDismiss = true

    override fun getImplLayoutId() = R.layout.dialog_login

    /**
     * codeState lives in the companion, so every LoginDialog instance and the timer extension
     * share one value. It moves 0 or 2 to 1 when a code is requested, 1 to 2 in resetGetCodeText,
     * 2 to 3 on a login tap, and back to 0 in d().
     */
    companion object {
        //0 -> ready, 1 -> requesting, 2 ->done 3 -> get phone token
        var codeState = 0

        fun extractHost(url: String): String? {
            val regex = Regex("^(?:https?:\\/\\/)?(?:[^@\\/\\n]+@)?(?:www\\.)?([^:\\/\\n]+)")
            val matchResult = regex.find(url)
            return matchResult?.groupValues?.get(1)
        }
    }

    /**
     * Stays null until onCreate, so an earlier cancel in d() does nothing.
     */
    private var countDownTimer: GetCodeCountDownTimer? = null

    /**
     * Clears the view model's login, submitting and message state and stops the countdown, so the
     * next dialog starts from codeState 0 with no stale toast or spinner.
     */
    override fun d() {
        super.d()
        viewModelRef?.get()?.isLoggedIn?.postValue(false)
        viewModelRef?.get()?.verifyCodeText?.value = ""
        viewModelRef?.get()?.isSubmitting?.postValue(false)
        countDownTimer?.cancel()
        codeState = 0

    }

    override fun onCreate() {
        binding = DialogLoginBinding.bind(popupImplView)

        // The timer runs in the popup's lifecycleScope, so it stops with the popup's lifecycle.
        countDownTimer = GetCodeCountDownTimer(lifecycleScope, binding.tvCodeState)

        binding.ivClose.setClickListener {
            dismiss()

        }
        // This pairs with the login tap, which hides tvLogin and shows the progress bar; only an
        // explicit false from the view model brings the button back.
        viewModelRef?.get()?.isSubmitting?.observe(this) {
            if (it == false) {
                binding.tvLogin.visibility = View.VISIBLE
                binding.pbDataLoading.visibility = View.GONE
            }
        }
        // Any earlier message is replaced with null, and the observer below skips both null and
        // empty values, so neither of them raises a toast.
        viewModelRef?.get()?.verifyCodeText?.postValue(null)
        viewModelRef?.get()?.verifyCodeText?.observe(this) {
            if (!(it as String?).isNullOrEmpty())
                ToastUtils.showToast(hostContext, it)
        }

        // A successful login (isLoggedIn true) closes the dialog and tells the screens, which read
        // isLoading as the logged-in state.
        viewModelRef?.get()?.isLoggedIn?.observe(this) {
            if (it == true) {
                viewModelRef.get()?.isLoading?.postValue(true)
                dismiss()
            }
        }
        // The login button stays disabled while isLoading is true, and that is also the value
        // posted on a successful login.
        viewModelRef?.get()?.isLoading?.observe(this) {
            binding.tvLogin.isEnabled = it != true
        }
        // The code request goes out on every tap with a non-empty account, but the countdown only
        // starts from state 0 or 2, so taps while it is running do not restart it.
        binding.tvCodeState.setOnClickListener {
            if (binding.etAccount.text.isNullOrEmpty())
                ToastUtils.showToast(hostContext, ResourceUtils.getString(R.string.input_wrong_text))
            else {
                viewModelRef?.get()?.getVerifyCode(binding.etAccount.text.toString())
                if (codeState == 0 || codeState == 2) {
                    codeState = 1
                    FontConsumer.hideSoftInput(binding.etAccount)
                    countDownTimer?.start()
                }

            }
        }
        // Each tap switches the code field between masked and plain text and swaps the eye icon to
        // match.
        binding.ivCodeInputState.setOnClickListener {
            if (binding.etCode.transformationMethod is PasswordTransformationMethod) {
                binding.etCode.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivCodeInputState.setImageResource(R.drawable.ic_eyes_close)
                FontConsumer.setFontType(binding.etCode, ResourceUtils.getFont(R.font.regular))

            } else {
                binding.etCode.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.ivCodeInputState.setImageResource(R.drawable.ic_eyes)
                FontConsumer.setFontType(binding.etCode, ResourceUtils.getFont(R.font.regular))
            }
        }
        // getDimension returns px; dividing by density gives dp, applyDimension treats that as sp,
        // and dividing again gives dip. For example, 46px at density 2 is 23, which at font scale
        // 1.3 gives 59.8px and then 29.9dip, so the result tracks the user's font scale.
        val switchTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resources.getDimension(R.dimen.dp_23) / resources.displayMetrics.density, resources.displayMetrics) / resources.displayMetrics.density
        val defaultTextSize =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resources.getDimension(R.dimen.dp_28) / resources.displayMetrics.density, resources.displayMetrics) / resources.displayMetrics.density
        // Both text watchers write the same tvLogin alpha, so the alpha reflects whichever field
        // changed last, not both fields together.
        binding.etCode.addTextChangedListener {
            if (it.isNullOrEmpty()) {
                binding.tvLogin.alpha = 0.5f
                binding.etCode.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultTextSize
                )
            }
            else {
                binding.tvLogin.alpha = 1f
                binding.etCode.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    switchTextSize
                )
            }

        }
        binding.etAccount.addTextChangedListener {
            if (it.isNullOrEmpty()) {
                binding.tvLogin.alpha = 0.5f
                binding.etAccount.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultTextSize
                )
            }
            else {
                binding.tvLogin.alpha = 1f
                binding.etAccount.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    switchTextSize
                )
            }

        }
        //解决弹框显示，EditText拉起键盘的问题
        lifecycleScope.launch {
            delay(200L)
            binding.etAccount.clearFocus()
            FontConsumer.hideSoftInput(binding.etAccount)
        }

        binding.v.setClickListener {
            FontConsumer.hideSoftInput(FontConsumer.activity(hostContext))

        }
        // The empty-field check runs inside the coroutine, so codeState still moves from 2 to 3
        // even when the toast rejects the input.
        binding.tvLogin.setOnClickListener {
            if (codeState == 2)
                codeState = 3
            lifecycleScope.launch {
                if (binding.etAccount.text.isNullOrEmpty() || binding.etCode.text.isNullOrEmpty()) {
                    ToastUtils.showToast(hostContext, ResourceUtils.getString(R.string.input_wrong_text))
                }
                else {
                    // INVISIBLE keeps the button's space in the layout while the progress bar
                    // shows.
                    binding.tvLogin.visibility = View.INVISIBLE
                    binding.pbDataLoading.visibility = View.VISIBLE
                    viewModelRef?.get()?.login(
                        binding.etAccount.text.toString(), binding.etCode.text.toString()
                    )
                }
            }
        }
        // The app is registered again on every tap before the installed check; the auth request
        // only goes out when WeChat is installed.
        binding.ivWechat.setOnClickListener {
            val wxApiSend = WXApiConsumer.wxApiSend()
            wxApiSend.registerApp(BuildConfig.WX_APP_ID)
            if (!wxApiSend.isWXAppInstalled) {
                ToastUtils.showToast(
                    hostContext,
                    ResourceUtils.getString(R.string.wx_not_installed)
                )
                return@setOnClickListener
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                wxApiSend.sendReq(req)
            }
        }
        binding.ivQq.setOnClickListener {
            loginQQ()
        }
        // 加载协议内容
        SpannableStringBuilder(ResourceUtils.getString(R.string.agree_login)).also {
            // Both agreement ranges get an AgreementSpan, one with argument 0 and one with
            // argument 1, plus the same foreground color.
            val span = AgreementSpan(this, 0)
            val span2 = AgreementSpan(this, 1)
            // The fixed ranges 2–8 and 9–15 need agree_login to be at least 15 characters long; a
            // shorter string makes setSpan throw IndexOutOfBoundsException.
            it.setSpan(span, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(span2, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan1 =
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.color_F7752A))
            it.setSpan(colorSpan1, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan2 =
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.color_F7752A))
            it.setSpan(colorSpan2, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tv.text = it
            // Without LinkMovementMethod, the text view does not pass touches on to the spans
            // inside it.
            binding.tv.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    /**
     * 是否同意协议 默认允许登录
     */
    private var isAgreed = true

    /**
     * 记录账号
     */
    private var accountText: String = ""

    /**
     * 记录验证码
     */
    private var codeText: String = ""

    /**
     * 记录头像
     */
    private var avatarUrl: String = ""

    /**
     * 记录昵称
     */
    private var nickName: String = ""

    /**
     * openId
     */
    var openId: String? = ""

    /**
     * unionId
     */
    var unionId: String? = ""

    /** QQ sign-in data (QqLoginListener fills them). */
    var uid: String? = null
    var qqOpenId: String? = null
    var nickname: String? = null
    var gender: String? = null

    /** True while the QQ avatar is being downloaded for upload. */
    var isAvatarPending = false

    /** Starts the QQ sign-in; QqLoginListener gets the result. */
    fun loginQQ() {
        // The result is delivered asynchronously to QqLoginListener, which holds this dialog.
        UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.QQ, QqLoginListener(this))
    }

    fun showDownloadComplete(filepath: File) {

        // When no external files directory is available the prefix is empty, and the name always
        // starts with compressed_ followed by the source file's name.
        var compressedPath =
            (hostContext?.getExternalFilesDir(null)?.absolutePath ?: "") + "/compressed_" + filepath.name
        // decodeFile returns null for an unreadable file; the compress-and-write block is then
        // skipped, but the upload below still runs against compressedPath.
        val bitmap = BitmapFactory.decodeFile(filepath.absolutePath)
        bitmap?.let { bmp ->
            val outputStream = ByteArrayOutputStream()
            var quality = 100
            // The limit is 1048 * 1024 = 1,073,152 bytes. Starting at quality 100 and stepping
            // down by 5, the loop re-encodes at most 18 times and stops at quality 10, where the
            // result is kept whatever its size.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

            // 如果压缩后的大小大于1MB，则持续减小质量直到小于1MB
            while (
                outputStream.toByteArray().size > 1048 * 1024 &&
                quality > 10
            ) {
                // Without reset, each pass would append to the previous bytes and the size check
                // would never shrink.
                outputStream.reset() // 重置输出流
                quality -= 5
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }

            val compressedFile = File(compressedPath)
            val outputStreamFile = FileOutputStream(compressedFile)
            // The finally block closes both streams and recycles the bitmap even when the write
            // throws, and the bitmap cannot be used after that.
            try {
                outputStreamFile.write(outputStream.toByteArray())
                outputStreamFile.flush()
            } finally {
                outputStreamFile.close()
                outputStream.close()
                bmp.recycle()
            }
            compressedFile.length()
        }

        // Building the client and the request happens on the IO dispatcher; enqueue then sends the
        // call asynchronously and returns straight away.
        lifecycleScope.launch(Dispatchers.IO) {
            val uploadFile = File(compressedPath)
            val requestBody =
                RequestBody.create("multipart/form-data".toMediaType(), uploadFile)
            // A new client is built for each upload, with headers and, in a debuggable build, full-body logging.
            val client = OkHttpClient().newBuilder().apply {
                // 添加其他拦截器
                addInterceptor(HeaderInterceptor(ApiConfig.headers()))
                // 添加日志拦截器
                addInterceptor(HttpLoggingInterceptor().apply {
                    // Full-body logging is switched on only when the running app is debuggable;
                    // otherwise the interceptor keeps its default level.
                    if (AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) level =
                        HttpLoggingInterceptor.Level.BODY // 设置日志级别
                })
            }.build()

            // The client built above is attached here, so the upload carries ApiConfig's headers
            // through HeaderInterceptor.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .client(client)
                .build()
            val api = retrofit.create(ApiService::class.java)

            // The form field is named file and carries the compressed file's name.
            val multipartData = MultipartBody.Part.createFormData(
                "file", uploadFile.name, requestBody
            )
            // Each outcome shows its toast through lifecycleScope, which runs it on the main
            // dispatcher whatever thread the callback uses.
            api.uploadAvatar(multipartData).enqueue(object : Callback<BaseModel<UploadBean>> {
                override fun onResponse(
                    call: Call<BaseModel<UploadBean>>,
                    response: Response<BaseModel<UploadBean>>
                ) {
                    // The first toast appears only for a 2xx status with a parsed body; an empty
                    // body, a non-2xx status or a network failure all show the other toast.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            lifecycleScope.launch {
                                ToastUtils.showToast(hostContext, "登录成功")
                            }
                        } else {
                            lifecycleScope.launch {
                                ToastUtils.showToast(hostContext, "上传失败")
                            }
                        }
                    } else {
                        lifecycleScope.launch {
                            ToastUtils.showToast(hostContext, "上传失败")
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<UploadBean>>, t: Throwable) {
                    lifecycleScope.launch {
                        ToastUtils.showToast(hostContext, "上传失败")
                    }
                }
            })
        }
    }

    /**
     * Only the downloadAvatar extensions read this field; while it is null they return without
     * downloading anything.
     */
    var downloadManager: DownloadManager? = null
}
