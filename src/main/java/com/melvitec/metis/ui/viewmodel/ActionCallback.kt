package com.melvitec.metis.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvitec.metis.http.beans.SaveSB3Record
import com.melvitec.metis.http.model.BaseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.ToastUtils

/**
 * 合并的回调，通过 id 识别对应位置：
 * 0 = ScratchDetailViewModel 行为上报成功回调
 * 1 = ScratchEditViewModel 保存成功回调
 */
class ActionCallback(
    val firstCapture: Any?,
    val id: Int,
    val secondCapture: Any?
) : Function1<Any?, Unit> {
    /**
     * id 0 expects a String behavior and a ScratchDetailViewModel. Any other id expects a
     * ScratchEditViewModel and an optional String callback. Wrong types throw ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (id) {
            0 -> {
                val behavior = firstCapture as String
                val scratchDetailViewModel: ScratchDetailViewModel = secondCapture as ScratchDetailViewModel
                if (behavior == "like") {
                    ToastUtils.showSuccess(AppContext.get(), "点赞成功")
                    scratchDetailViewModel.isLoadingDetail = true
                    // A null likeCount stays null instead of becoming 1.
                    scratchDetailViewModel.likeCount.setValue(
                        scratchDetailViewModel.likeCount.value?.plus(1)
                    )
                    scratchDetailViewModel.viewModelScope.launch {
                        scratchDetailViewModel.refreshLikeStatus()
                    }
                }
            }
            else -> {
                val m: ScratchEditViewModel = firstCapture as ScratchEditViewModel
                val cb: ((String) -> Unit)? = secondCapture as ((String) -> Unit)?
                val model = result as BaseModel<SaveSB3Record?>
                // A save the server refused carries no artwork: the !! throws before any success is
                // told, and the caller's failure toast stands alone.
                val artworkId = model.result!!.artworkId
                ToastUtils.showToast(AppContext.get(), "保存成功")
                val ref = Ref.ObjectRef<String>()
                ref.element = "更新作品"
                // An empty scratchName marks a new artwork, so the upload record says "创建作品"
                // instead of "更新作品".
                if (m.scratchName.isEmpty()) {
                    ref.element = "创建作品"
                }
                m.launchRequest(
                    {
                        m.requestUploadRecord(ref)
                    },
                    {},
                    {})
                // Runs right after the upload is launched, not after it ends.
                cb?.invoke(artworkId)
            }
        }
    }
}
