/*
 * Callback for the scratch view model's responses, with index choosing how a response is applied.
 * Index 0 publishes the result to netScratchData. Index 1 dismisses the last toast, filters the
 * result by the view model's tag, sorts it by sortKey and posts it to scratchData. Any other index
 * shows a fixed toast and reloads through loadNetScratches. Each branch returns Unit, as Kotlin's
 * Function1 requires.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;

public final class MoreScratchCallback2 implements Function1 {
    public final MoreScratchViewModel viewModel;
    public final int index;

    public MoreScratchCallback2(MoreScratchViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object response) {
        switch (index) {
            case 0:
                // setValue must run on the main thread, unlike the postValue calls in the index 1
                // branch.
                viewModel.netScratchData.setValue(((BaseModel)response).getResult());
                return Unit.INSTANCE;
            case 1: {
                MutableLiveData scratchData = viewModel.scratchData;
                BaseModel model = (BaseModel) response;
                // Dismiss the toast that is still showing, if any.
                Reference lastToast = ToastUtils.toastReference;
                if (lastToast != null) {
                    Toast toast = (Toast) lastToast.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // The reference is cleared even when the toast was already collected or cancelled,
                // so ToastUtils no longer points at it.
                ToastUtils.toastReference = null;
                if (model.getResult() != null) {
                    // The result is copied into a new list, so filtering and sorting never change
                    // the model's own collection.
                    ArrayList result = new ArrayList((Collection) model.getResult());

                    // An empty tag skips filtering. Otherwise only titles containing the tag,
                    // ignoring case, are kept, and items with a null title are dropped. Example:
                    // tag "cat" keeps "Cats" and "Wildcat" but not "Dog".
                    if (viewModel.tag.length() > 0) {
                        ArrayList filteredList = new ArrayList();
                        for (Object item : result) {
                            String title = ((SB3)item).getTitle();
                            boolean matchedTitle = false;

                            if (title != null) {
                                matchedTitle = StringsKt.contains(title, viewModel.tag, true);
                            }

                            if (matchedTitle) {
                                filteredList.add(item);
                            }
                        }

                        result = new ArrayList(filteredList);
                    }

                    // Each known key picks a comparator by index; an unknown key keeps the
                    // filtered order. Kotlin's sortedWith is stable, so equal counts keep their
                    // relative order.
                    switch (viewModel.sortKey) {
                        case "likeCount_asc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(19)));
                            break;
                        case "likeCount_desc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(23)));
                            break;
                        case "watchCount_asc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(21)));
                            break;
                        case "watchCount_desc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(25)));
                            break;
                        case "collectCount_asc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(20)));
                            break;
                        case "collectCount_desc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(24)));
                            break;
                        case "createTime_asc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(18)));
                            break;
                        case "createTime_desc":
                            result = new ArrayList(CollectionsKt.sortedWith(result, new IndexedComparator(22)));
                            break;
                        default:
                            break;
                    }

                    // postValue may be called from any thread. A null result posts an empty list
                    // instead, so observers receive a list on both paths.
                    scratchData.postValue(result);
                } else {
                    scratchData.postValue(new ArrayList());
                }

                return Unit.INSTANCE;
            }
            default:
                // Any index other than 0 and 1 lands here, for example 2.
                ToastUtils.showToast(AppContext.getContext(), "删除成功");
                viewModel.loadNetScratches();
                return Unit.INSTANCE;
        }
    }
}
