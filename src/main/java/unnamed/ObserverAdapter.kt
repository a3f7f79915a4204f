package unnamed

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to [block]. [kind] numbered the lambda class this
 * observer stood for; it changes nothing.
 */
class ObserverAdapter(private val block: Function1<*, *>, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (block as Function1<Any?, Any?>).invoke(value)
    }
}
