package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportFragment
import java.lang.reflect.ParameterizedType

/**
 * The fragment base: inflates VB through the generic argument's static inflate(LayoutInflater,
 * ViewGroup, boolean), then runs initView, initData and initListener once the view exists.
 * Navigation (start, startForResult, pop, onNewBundle...) comes from Fragmentation's SupportFragment.
 */
abstract class BindingFragment<VB : ViewBinding> : SupportFragment() {
    @get:JvmName("binding")
    lateinit var binding: VB

    /** Inflates a fragment's binding for onCreateView and keeps it in the fragment. */
    protected val bindingInflater = BindingInflater

    abstract fun initView()

    open fun initData() {}

    open fun initListener() {}

    fun getBinding(): VB = binding

    /** Shows target among this fragment's child pages and hides current (all others when null). */
    fun replaceSelf(target: SupportFragment, current: SupportFragment?) {
        showHideFragment(target, current)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingInflater.inflate(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    object BindingInflater {
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> inflate(fragment: BindingFragment<VB>, inflater: LayoutInflater, container: ViewGroup?): View {
            val type = (fragment.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            fragment.binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as VB
            return fragment.binding.root
        }
    }
}
