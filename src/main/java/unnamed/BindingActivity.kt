package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportActivity
import java.lang.reflect.ParameterizedType

/**
 * The activity base: inflates VB through the generic argument's static inflate(LayoutInflater)
 * and shows it as the content view. Fragments are loaded and navigated through Fragmentation's
 * SupportActivity.
 */
abstract class BindingActivity<VB : ViewBinding> : SupportActivity() {
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }

    /** Registers for an activity result; call it before the activity is started. */
    fun registerLauncher(callback: ResultCallback, contract: ActivityContract): ActivityResultLauncher<Intent> =
        registerForActivityResult(contract, callback)
}
