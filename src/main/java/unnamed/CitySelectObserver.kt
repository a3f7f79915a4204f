package unnamed

import androidx.lifecycle.Observer
import com.melvitec.metis.widget.dialog.CreateGroupDialog

/** Shows the city chosen elsewhere (event "key_select_city") as CreateGroupDialog's address. */
class CitySelectObserver(private val dialog: CreateGroupDialog) : Observer<String> {
    override fun onChanged(value: String) {
        dialog.binding.tvAddressContent.text = value
    }
}
