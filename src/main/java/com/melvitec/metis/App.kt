/*
 * Sets up process-wide state at launch: restores the cached tag list into TagCache, publishes the
 * application as a static instance, creates its ViewModelStore, registers the WeChat API, hands
 * the DataStore to DataStoreUtils and CommonUtils, and installs the default refresh header. Memory
 * callbacks forward to Glide.
 */
package com.melvitec.metis

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.melvitec.metis.util.DataStoreUtils
import com.melvitec.metis.util.WXPayUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.BaseApplication
import unnamed.BindingImplV1
import unnamed.CommonUtils
import unnamed.ContextInstaller
import unnamed.IllegalResumeGuard
import unnamed.TagCache
import unnamed.TypeTokenHolder
import unnamed.dataStore

class App : BaseApplication(), ViewModelStoreOwner {

    /**
     * Null until onCreate; before then every read of viewModelStore gets a new, separate store.
     */
    private var viewModelStoreOrNull: ViewModelStore? = null

    companion object {
        @JvmStatic
        lateinit var instance: App
        @JvmField
        val dataReady = ObservableBoolean(false)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        ContextInstaller.install(this)
    }

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreOrNull ?: ViewModelStore()

    override fun onCreate() {
        super.onCreate()
// 标签缓存
        val cachedTags = getSharedPreferences("tag_cache_V12", Context.MODE_PRIVATE).getString("tags_list_V12", null)
        // With no saved entry getString returns null and TagCache keeps its current contents.
        if (cachedTags != null) {
            val type = TypeTokenHolder().type
            val list: List<TagList> = Gson().fromJson(cachedTags, type)
            // Clearing first makes the cached list replace, not extend, the tags already held.
            TagCache.tags.clear()
            TagCache.tags.addAll(list)
        }
        // The memory callbacks pass instance to Glide, so it must be set here.
        instance = this
        viewModelStoreOrNull = ViewModelStore()

        //此处对应的appId要替换成你自己的微信开放平台上面申请的appId
        WXPayUtils.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        WXPayUtils.api!!.registerApp("YOUR_WECHAT_APP_ID")
        dataReady.addOnPropertyChangedCallback(BindingImplV1(this))

        getApplicationContext()?.let {
           DataStoreUtils.scope = it.dataStore
           CommonUtils.dataStore = DataStoreUtils
        } ?: run {
            Log.w("GlobalDataStore", "initialize: context is null")
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(IllegalResumeGuard(2))
    }

    // 系统内存紧张时完全清理
    override fun onLowMemory() {
        super.onLowMemory()
        // 紧急情况下完全清空
        Glide.get(instance).apply {
            clearMemory()
        }
    }

    // 分级内存回收（推荐）
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passing the level lets Glide release as much as that pressure level calls for.
        Glide.get(instance).trimMemory(level)
    }


}
