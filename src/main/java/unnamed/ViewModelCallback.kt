package unnamed

import android.util.Log
import com.melvitec.metis.http.beans.rankCreatorInfo
import com.melvitec.metis.http.beans.rankProInfo
import com.melvitec.metis.http.model.BaseModel

/**
 * RankListFragment's request outcomes on its RankViewModel: 4 week, 0 month and 2 creator ranks
 * post their rows (the answer's artworks or creators) to their list; 5, 1 and 3 are the matching
 * failures, which are logged.
 */
class ViewModelCallback(val viewModel: RankViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> viewModel.weekRankList.postValue(((p1 as BaseModel<*>).result as rankProInfo?)?.artworks)
            0 -> viewModel.monthRankList.postValue(((p1 as BaseModel<*>).result as rankProInfo?)?.artworks)
            2 -> viewModel.creatorRankList.postValue(((p1 as BaseModel<*>).result as rankCreatorInfo?)?.creators)
            else -> Log.e("RankViewModel", "rank list $kind failed: ${(p1 as? Exception)?.message}")
        }
        return Unit
    }
}
