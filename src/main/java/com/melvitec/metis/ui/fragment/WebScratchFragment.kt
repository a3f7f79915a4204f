/*
 * Hosts a web-based Scratch editor in a WebView and loads into it the project chosen by the
 * fragment arguments, alongside a guide video and an optional mini player for a course video.
 * initView sets up the WebView, its clients and the "AndroidBridge" JavaScript interface, then
 * wires both video views through one shared VideoCacheManager. initData reads the arguments,
 * subscribes to view-model and event-bus updates and arms a 60-second load timeout. openProject
 * turns openType into a project and sends it to the page as a Base64 "OPEN_SB3" JSON message
 * through sendMessageToWeb. The projectLoaded flag is shared by openProject and the timeout, so a
 * project opens only once per request and a late timeout stays silent.
 */
package com.melvitec.metis.ui.fragment

import android.net.Uri
import android.os.Build
import android.util.Base64
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.beans.AppToH5Message
import com.melvitec.metis.beans.SB3Data
import com.melvitec.metis.databinding.FragmentWebBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.extension.showNormalToast
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.WebScratchModel
import com.melvitec.metis.util.DataStoreUtils
import com.melvitec.metis.util.VideoCacheManager
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.WebSettings
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BindingFragment
import unnamed.DownloadManager
import unnamed.FragmentEventCollector
import unnamed.InitLocalSB3
import unnamed.LiveEventObserver
import unnamed.MessageJsonUtils
import unnamed.MiniPlayerPreparedListener
import unnamed.MiniProgressUpdater

import unnamed.ObserverAdapter
import unnamed.ProjectInitListener
import unnamed.ResourceUtils
import unnamed.ScratchJsBridge
import unnamed.ScratchModelCallback
import unnamed.VideoCompletionListener
import unnamed.VideoErrorListener
import unnamed.VideoPreparedListener
import unnamed.ViewClickAction
import unnamed.WebScratchChromeClient
import unnamed.WebScratchViewClient

class WebScratchFragment : BindingFragment<FragmentWebBinding>() {
    val mainViewModel: WebScratchModel by viewModels()

    /**
     * Created on first use, so the "open" branch of openProject is the only code shown that
     * touches it.
     */
    private val downloader by lazy {
        DownloadManager.getInstance(App.instance)
    }

    /**
     * Guard shared by openProject and timeoutRunnable: once true, openProject returns at once and
     * the timeout shows nothing; openLocalSB3 clears it to allow a second open.
     */
    var projectLoaded = false
    var sb3FilePath: String? = null

    var pageLoaded = false

    /** Set by WebMessageTask when the page asks for the project (PROJECT_INIT_SUCCESS). */
    @JvmField
    var pendingOpen = false

    @JvmField
    var permissionRequest: PermissionRequest? = null

    private lateinit var jsBridge: ScratchJsBridge

    var blankProject = false

    /**
     * Chooses the openProject branch: "create_blank", "create_demo", "open" or "local"; any other
     * value opens nothing and the timeout stays silent.
     */
    var openType: String = "create_blank"

    var lastUrl: String? = null

    /**
     * Main-thread handler that only carries the load timeout, so onDestroyView can cancel it by
     * removing that one runnable.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    var firstLoad = true

    private lateinit var videoCacheManager: VideoCacheManager

    var courseVideoUrl: String = ""

    lateinit var scratchViewModel: LoginViewModel

    /**
     * Written on ACTION_DOWN over the mini player card; the shown code never reads them back.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    /**
     * While the seek bar is dragged, records whether the mini video was playing, so ACTION_UP
     * resumes playback only in that case.
     */
    private var miniPlaying = false

    /**
     * The one live progress updater; bindMiniProgress removes it before posting a new one, so two
     * updaters never run together.
     */
    private var miniProgressUpdater: Runnable? = null

    override fun initListener() {
    }

    /**
     * Runs after initView (see the note there), so the views already exist when the observers and
     * the timeout are attached.
     */
    override fun initData() {
        Log.d("WebFragment", "initData")

        // Built with App.instance as the store owner, so every screen that does the same gets one
        // application-wide LoginViewModel, not one per fragment.
        scratchViewModel = ViewModelProvider(
            App.instance,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LoginViewModel::class.java)

        // With no arguments, the safe call yields null and toString() turns it into the text
        // "null", which matches no openProject branch.
        openType = arguments?.getString("type", "create_blank").toString()
        arguments?.getString("artworkId")?.let {
            mainViewModel.scratchId = it
            mainViewModel.loadScratchDetail(it)
        }
        arguments?.getString("localSB3")?.let {
            sb3FilePath = it
        }
        courseVideoUrl = arguments?.getString("courseVideoUrl", "").toString()

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // handleError feeds the isLiked one.
        mainViewModel.detail.observe(viewLifecycleOwner, ObserverAdapter(ScratchModelCallback(this, 0), 18))

        mainViewModel.isLiked.observe(viewLifecycleOwner, ObserverAdapter(ScratchModelCallback(this, 1), 18))

        // Event-bus keys: a local .sb3 path to open and the result of a save, each handled by its
        // own observer.
        LiveEventBus.get("key_get_sb3_local_path", String::class.java)
            .observe(viewLifecycleOwner, FragmentEventObserver(this, 2))

        LiveEventBus.get("scratch_save_result", String::class.java)
            .observe(viewLifecycleOwner, LiveEventObserver(this, 5))

        // If no project has loaded within 60 000 ms, timeoutRunnable hides the spinner and shows a
        // toast; onDestroyView cancels it.
        mainHandler.postDelayed(timeoutRunnable, 60_000)
    }

    /**
     * Does nothing for "open" and "local", or once projectLoaded is set; "create_blank" reaches
     * the toast only if openProject never ran in those 60 seconds.
     */
    private val timeoutRunnable = Runnable {
        if (projectLoaded) return@Runnable
        when (openType) {
            "create_blank", "create_demo" -> {
                //  error_btn_open		error_btn_cancel
                with(binding) {
                    progressGroup.visibility = View.GONE
                    // fragment_web has no error panel (its buttons had no handlers either), so the
                    // message is shown as a toast.
                    if (openType == "create_blank") {
                        showNormalToast(ResourceUtils.getString2(R.string.alert_open_last))
                    } else if (openType == "create_demo") {
                        showNormalToast(ResourceUtils.getString2(R.string.alert_load_error))
                    }
                }
            }
        }
    }

    /**
     * After a 1 s delay, posts true to isLiked, so the isLiked observer from initData runs on the
     * main thread.
     */
    fun handleError() {
        lifecycleScope.launch {
            delay(1000)
            mainViewModel.isLiked.postValue(true)
        }
    }

    /**
     * The WebView is destroyed and the "AndroidBridge" interface removed while the binding is
     * still reachable.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding.web.apply {
            destroy()
            removeJavascriptInterface("AndroidBridge")
        }
        // Without this, a pending timeout could fire after the view is gone and touch a binding
        // that no longer exists.
        mainHandler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Starts with the loading panel shown; openProject or timeoutRunnable hide it again.
     */
    override fun initView() {
        with(binding) {
            progressGroup.visibility = View.VISIBLE
            tvTip.text = ResourceUtils.getString2(R.string.loading)

            web.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                loadWithOverviewMode = true // 自动缩放

                useWideViewPort = true // 启用视口标签

                // 缓存模式
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT

                allowFileAccess = true // 允许访问文件

                // Projects reach the page over the bridge, so file:// scripts get no other origin.
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)

                allowContentAccess = true
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setMediaPlaybackRequiresUserGesture(false)
                domStorageEnabled = true
            }

            WebView.setWebContentsDebuggingEnabled(false)

            //  硬件加速
            web.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Both clients and the bridge get this fragment, so page events can call back into
            // methods such as openProject and sendMessageToWeb.
            web.webViewClient = WebScratchViewClient(this@WebScratchFragment)

            web.webChromeClient = WebScratchChromeClient(this@WebScratchFragment)

            web.setInitialScale(1)

            Thread(InitLocalSB3()).start()

            web.postDelayed(ProjectInitListener(this@WebScratchFragment, 0), 100)


            // The context is held weakly, so the bridge does not keep the Activity alive after the
            // fragment is gone.
            jsBridge = ScratchJsBridge(this@WebScratchFragment, WeakReference(context))
            web.addJavascriptInterface(jsBridge, "AndroidBridge")

            Glide.with(this@WebScratchFragment)
                .asGif()
                .load(R.drawable.gif_bear)
                .into(ivIp)

            Glide.with(this@WebScratchFragment)
                .asGif()
                .load(R.drawable.gif_bear)
                .into(ivIp2)

            // 初始化缓存管理器
            val appContext = requireContext()
            // Double-checked creation: a second check under VideoCacheManager.lock keeps two
            // threads from each building an instance, and only the application context is stored.
            videoCacheManager = VideoCacheManager.instance ?: synchronized(VideoCacheManager.lock) {
                VideoCacheManager.instance ?: VideoCacheManager(appContext.applicationContext).also {
                    VideoCacheManager.instance = it
                }
            }

            // 创建缓存代理URL
            val guideUrl = DataStoreUtils.readString("guidVideoUrl")
            // Playback goes through the cache manager's URI, not the raw stored URL, for the guide
            // video and the course video alike.
            val guideUri = videoCacheManager.getPlayUri(guideUrl)

            videoView.setVideoURI(guideUri)

            // 设置视频播放监听器
            videoView.setOnPreparedListener(VideoPreparedListener(this@WebScratchFragment))
            videoView.setOnCompletionListener(VideoCompletionListener())
            videoView.setOnErrorListener(VideoErrorListener(1))

            // 关闭按钮
            ivVideoClose.setClickListener(View.OnClickListener {
                // Closing the guide video hands over to the mini player only when a course video
                // was given; otherwise the guide container is just hidden.
                with(binding) {
                    clVideo.visibility = View.GONE
                    if (courseVideoUrl.isEmpty()) {
                        return@OnClickListener
                    }
                    videoView.pause()
                    cardVideoMini.visibility =  View.VISIBLE
                    videoViewMini.start()
                }
            })

            // BindingFragment runs initView before initData, and the mini player needs the course video.
            courseVideoUrl = arguments?.getString("courseVideoUrl", "").toString()
            // With no course video, the mini player is never wired and stays hidden.
            if (courseVideoUrl == "") {
                return
            }

            // From here on, videoView is the local mini player and shadows binding.videoView, the
            // guide video used above.
            val videoMini = cardVideoMini
            val videoView = videoViewMini
            val ivPlayPause = ivMiniPlayPause
            val ivClose = ivMiniClose
            val ivFullscreen = ivMiniFullscreen
            val miniProgress = progressBarMini

            videoView.setVideoURI(videoCacheManager.getPlayUri(courseVideoUrl))

            // VideoView keeps a single prepared listener, so the MiniPlayerPreparedListener set
            // further down replaces this one.
            videoView.setOnPreparedListener(VideoPreparedListener(miniProgress, videoView, this@WebScratchFragment))

            // --- 拖动逻辑 ---
            videoMini.setOnTouchListener { v, event ->
                when (event.action) {
                    // Returning true takes the gesture, so later events of this touch are sent to
                    // this card; every other action returns false.
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = event.rawX
                        touchStartY = event.rawY
                        true
                    }

                    else -> false
                }
            }

            // --- 播放/暂停逻辑 ---
            ivPlayPause.setOnClickListener {
                // The icon shows the next action: ic_play while paused and ic_pause while playing;
                // starting also restarts the progress updater.
                if (videoView.isPlaying) {
                    ivPlayPause.setImageResource(R.drawable.ic_play)
                    miniPlaying = false
                    videoView.pause()
                } else {
                    ivPlayPause.setImageResource(R.drawable.ic_pause)
                    miniPlaying = true
                    videoView.start()
                    bindMiniProgress(miniProgress, videoView)
                }
            }

            // --- 全屏逻辑 ---
            ivFullscreen.setOnClickListener(ViewClickAction(this@WebScratchFragment, 7, ivFullscreen))


            // --- 关闭逻辑 ---
            ivClose.setOnClickListener {
                videoView.pause()
                videoMini.visibility = View.GONE
            }

            // --- 拖动进度反馈---
            miniProgress.setOnTouchListener { _, event ->
                when (event.action) {
                    // Seeks only if the video was playing when the touch arrived; a paused video
                    // keeps its position.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        miniPlaying = videoView.isPlaying

                        if (miniPlaying) {
                            // 拖动进度条时，视频跟随
                            val newPos = event.x.toInt() * videoView.duration / miniProgress.width
                            // Maps the touch x to a time in proportion; for example, x = 150 on a
                            // 300 px bar of a 60 000 ms video seeks to 150 * 60000 / 300 = 30 000
                            // ms.
                            videoView.seekTo(newPos)
                        }

                        true
                    }

                    // Returns false so the bar itself still gets the release.
                    MotionEvent.ACTION_UP -> {
                        if (miniPlaying) {
                            videoView.start()
                        }
                        false
                    }

                    else -> false
                }
            }

            // Replaces the VideoPreparedListener set above, since a VideoView keeps only one
            // prepared listener.
            videoView.setOnPreparedListener(
                MiniPlayerPreparedListener(ivPlayPause, miniProgress, videoView, this@WebScratchFragment)
            )

            // --- 自动播放结束 ---
            videoView.setOnCompletionListener {
                ivPlayPause.setImageResource(R.drawable.ic_play)
            }


            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // calls no completion listener.
            videoView.setOnErrorListener { _, _, _ ->
                true // 捕获错误
            }
        }
    }

    // 绑定进度条
    fun bindMiniProgress(progressBar: ProgressBar, videoView: VideoView) {
        // Removes the old updater from the bar's message queue, so drags and repeated play taps do
        // not stack updaters.
        miniProgressUpdater?.let { progressBar.removeCallbacks(it) }
        val progressUpdater = MiniProgressUpdater(progressBar, videoView, this)
        miniProgressUpdater = progressUpdater
        progressBar.handler?.post(progressUpdater)
    }

    /**
     * Integer division drops fractions; for example, 75 500 ms of 200 000 ms gives 75 s and 200 s,
     * shown as "01:15/03:20".
     */
    fun updateVideoTime(currentMs: Int, durationMs: Int) {
        val currentSec = currentMs / 1000
        val totalSec = durationMs / 1000

        val currentMin = currentSec / 60
        val currentSecRemain = currentSec % 60

        val totalMin = totalSec / 60
        val totalSecRemain = totalSec % 60

        binding.tvVideoTime.text = String.format("%02d:%02d/%02d:%02d",
            currentMin, currentSecRemain, totalMin, totalSecRemain)
    }

    /** Opens the .sb3 file at [path] (sent as "key_get_sb3_local_path") in the editor, as "local" does. */
    fun openLocalSB3(path: String) {
        // Clearing projectLoaded lets openProject run again even when an earlier project already
        // loaded.
        sb3FilePath = path
        openType = "local"
        projectLoaded = false
        openProject()
    }

    fun openProject() {
        Log.d("WebFragment", "openSB3Handler")

        // Each branch below sets projectLoaded before or right after starting its async work, so a
        // repeated call cannot load the same project twice.
        if (projectLoaded) return

        when (openType) {
            "create_blank" -> {
                with(binding) {
                    progressGroup.visibility = View.GONE
                }
                blankProject = true
                projectLoaded = true
            }

            "create_demo" -> {
                // The flag is set before the asset is read, so a second call made during the copy
                // returns at once.
                projectLoaded = true
                val inputStream = requireActivity().assets.open("jy.sb3")
                lifecycleScope.launch {
                    // 获取SB3文件的base64数据
                    val outputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, inputStream.available()))
                    // The buffer starts at least as large as available(), so a small asset is
                    // copied without growing it; use() closes the stream afterwards.
                    inputStream.use { it.copyTo(outputStream) }
                    val sb3Data = outputStream.toByteArray()
                    // NO_WRAP leaves out line breaks, which would otherwise end the single-quoted
                    // JavaScript string built in sendMessageToWeb.
                    val sb3Base64 = Base64.encodeToString(sb3Data, Base64.NO_WRAP)
                    val sb3Data1 = SB3Data(
                        sb3File = sb3Base64,
                        material = null
                    )
                    // 转换为 H5 消息
                    val message = AppToH5Message(data = sb3Data1, key = "OPEN_SB3")

                    // 转换为 JSON 字符串
                    val messageJson = MessageJsonUtils.toJson2(message)
                    sendMessageToWeb(messageJson)
                }
            }

            "open" -> {
                val sb3Path = sb3FilePath
                Log.d("Scratch", "downloadSb3")
                // Downloads the remote .sb3 on the IO dispatcher into a file with a time-stamped
                // name, and the download progress goes to FragmentEventCollector.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 创建输出文件
                    val localSb3 = File(context?.getExternalFilesDir(null), "project_${System.currentTimeMillis()}.sb3")

                    downloader.downloadFile(sb3Path.toString(), localSb3)
                        .collect(FragmentEventCollector(3, this@WebScratchFragment))
                }
                // Set as soon as the download is launched, not when it finishes, so the timeout
                // stays silent even while the file is still downloading.
                projectLoaded = true
            }

            "local" -> {
                projectLoaded = true
                val sb3Path = sb3FilePath
                lifecycleScope.launch {

                    // A path starting with "/root" loses that text; for example,
                    // "/root/storage/a.sb3" becomes "/storage/a.sb3".
                    var filePath: String = sb3Path ?: ""
                    if (sb3Path != null && sb3Path.startsWith("/root")) {
                        val prefix = "/root"
                        filePath = sb3Path.replace(prefix, "")
                    }
                    val sb3File = File(filePath)

                    // A read failure gives null, and the coroutine then ends without sending
                    // anything while projectLoaded stays true.
                    val sb3Base64 = withContext(Dispatchers.IO) {
                        runCatching { Base64.encodeToString(sb3File.readBytes(), Base64.NO_WRAP) }.getOrNull()
                    } ?: return@launch
                    val sb3Data1 = SB3Data(
                        sb3File = sb3Base64,
                        material = null
                    )

                    // 转换为 H5 消息
                    val message = AppToH5Message(data = sb3Data1, key = "OPEN_SB3")

                    // 转换为 JSON 字符串
                    val messageJson = MessageJsonUtils.toJson2(message)
                    sendMessageToWeb(messageJson)
                }
            }
        }

    }

    /**
     * Posts to the WebView's thread, so callers may run on any thread; the page receives the JSON
     * text through window.RnMessageReceived.
     */
    fun sendMessageToWeb(message: String) {
        binding.web.post {
            // Before KitKat, evaluateJavascript is not available, so the message is URL-encoded
            // and run as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                binding.web.evaluateJavascript("window.RnMessageReceived('$message');", null)
            } else {
                val encodedData = Uri.encode(message)
                binding.web.loadUrl("javascript:window.RnMessageReceived('$encodedData');")
            }
        }
    }
}
