package unnamed

import com.melvitec.metis.http.beans.CoinRes
import com.melvitec.metis.ui.fragment.GenericCommResp
import com.melvitec.metis.ui.fragment.ListViewModel

/**
 * The coin ledger's paged view model as the list callbacks name it; CoinFragmentModel is the one
 * the coin page uses.
 */
abstract class CoinViewModel : ListViewModel<Any, Any, GenericCommResp<CoinRes>>()
