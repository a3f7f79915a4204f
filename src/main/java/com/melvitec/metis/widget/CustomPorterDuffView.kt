/*
 * A View that adds only a single-Context constructor and draws just what the base View draws;
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.melvitec.metis.widget

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep

/**
 * 自定义PorterDuff绘制View
 */
@Keep
class CustomPorterDuffView : View {
    // 构造函数
    constructor(context: Context) : super(context)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val wel_id = try {
            CustomPorterDuffView::class.java.name
        } catch (e: Exception) {
            "CodingDebugError"
        }
        TextUtils.isEmpty(wel_id)
    }
}
