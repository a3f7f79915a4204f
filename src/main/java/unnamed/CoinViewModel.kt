package unnamed

import com.melvitec.metis.ui.fragment.CoinFragmentModel

/** The coin ledger's view model under the name the list callbacks use. */
typealias CoinViewModel = CoinFragmentModel
