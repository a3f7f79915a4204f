/*
 * Deletes the given child through the owner's view model on click, ignoring clicks less than 800
 * ms after the last accepted one. Listeners given the same LongRef share that window, and a null
 * child or view model still restarts it.
 */
package unnamed

import android.util.Log
import android.view.View

import com.melvitec.metis.http.beans.Child

import kotlin.jvm.internal.Ref

class ThrottledClickListener : View.OnClickListener {
    val lastClickTime : Ref.LongRef
    val child : Child?
    val owner : ChildAdapter
    constructor(lastClickTime : Ref.LongRef, child : Child?, owner :ChildAdapter){
        this.lastClickTime=lastClickTime
        this.child=child
        this.owner=owner

    }
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        Log.v("EX", (now-lastClickTime.element).toString())
        if (now - lastClickTime.element >= 800L) {
            child?.let { owner.viewModelRef?.get()?.delChild(it) }
            lastClickTime.element = System.currentTimeMillis()
        }
    }
}
