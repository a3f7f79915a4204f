package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The fragment base: inflates VB through the generic argument's static inflate(LayoutInflater,
 * ViewGroup, boolean), then runs initView and initListener once the view exists.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun initView()

    open fun initListener() {}

    /** Leaves this fragment: pops the back stack it was added to. */
    fun pop() {
        parentFragmentManager.popBackStack()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }
}
