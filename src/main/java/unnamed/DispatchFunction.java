/*
 * Packs seven unrelated two-argument callbacks into one Function2: the $tag fixed at construction
 * selects a branch of invoke, and receiver is the object that branch acts on, a char array for tag
 * 4. Every branch casts receiver and both arguments without checking, so a caller must pair each
 * tag with the matching receiver and argument types or invoke throws ClassCastException. Tags 0, 5
 * and the default branch apply a page of list results and update the load-more footer. Tags 2 and
 * 3 route an action on a saved artwork record, tag 1 shows a toast, and tag 4 finds the next of a
 * set of characters.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter4.loadState.LoadState;

import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.fragment.BuyListFragment;
import com.melvitec.metis.ui.fragment.CoinFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.ScratchConfirmListener;
import com.melvitec.metis.ui.fragment.ScratchDetailFragment;
import com.melvitec.metis.ui.fragment.TutorialSubTypeFragment;
import com.melvitec.metis.widget.dialog.DelScratchDialog;

import java.lang.ref.Reference;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    /**
     * Tags 0 to 5 each select their own branch; any other value runs the BuyListFragment branch.
     */
    public final int $tag;
    public final Object receiver;

    public DispatchFunction(int i, Object obj) {
        this.$tag = i;
        this.receiver = obj;
    }

    /**
     * Returns Unit.INSTANCE from every branch except tag 4, which returns a Pair or null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.$tag;
        Object result = null;
        Object target = this.receiver;
        switch (i) {
            // Tag 0: first is the page of items and second a Boolean flag; list.getClass() throws
            // NullPointerException on a null page before any adapter is touched.
            case 0:
                CoinFragment coinFragment = (CoinFragment) target;
                List list = (List) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                list.getClass();
                // A loadType of 1 replaces the adapter contents and scrolls back to the top; any
                // other loadType appends the page below the existing items.
                if (coinFragment.pageLoader.loadType == 1) {
                    coinFragment.loadMoreAdapter.setData(list);
                    coinFragment.getBinding().rvList.scrollToPosition(0);
                } else {
                    coinFragment.loadMoreAdapter.addData(list);
                }
                AdapterHelper coinHelper = coinFragment.adapterHelper;
                // The flag is inverted into the footer state: true sets NotLoading(false) and
                // false sets NotLoading(true). In this adapter library, NotLoading's argument
                // marks that pagination has reached its end, so true leaves further pages
                // loadable.
                if (booleanValue) {
                    if (coinHelper != null) {
                        coinHelper.getTrailingAdapter().setLoadState(new LoadState.NotLoading(false));
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it never runs; this path is taken when adapterHelper is still
                        // null as results arrive.
                        Intrinsics.throwUninitializedPropertyAccessException("helper");
                        throw null;
                    }
                } else if (coinHelper != null) {
                    coinHelper.getTrailingAdapter().setLoadState(new LoadState.NotLoading(true));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("helper");
                    throw null;
                }
                return Unit.INSTANCE;
            // Tag 1: a true first argument shows a fixed message; false shows the second argument,
            // or a fixed fallback when that is null. requireActivity() and requireContext() throw
            // IllegalStateException if the fragment is not attached.
            case 1:
                Fragment supportFragment = (MainFragment) target;
                boolean booleanValue2 = ((Boolean) first).booleanValue();
                String str = (String) second;
                if (booleanValue2) {
                    ToastUtils.showToast(supportFragment.requireActivity(), "正在跳转支付");
                } else {
                    if (str == null) {
                        str = "调起支付失败";
                    }
                    ToastUtils.showToast(supportFragment.requireContext(), str);
                }
                return Unit.INSTANCE;
            // Tag 2: first is an action code and second the artwork record whose id is used. Code
            // 0 opens ScratchDetailFragment, 1 opens the editor from ArtworkEditorFactory, and 2
            // shows a DelScratchDialog; any other code does nothing but still returns Unit.
            case 2:
                ScratchListFragment scratchListFragment = (ScratchListFragment) target;
                int intValue = ((Integer) first).intValue();
                SB3 savedArtwork = (SB3) second;
                savedArtwork.getClass();
                String id = savedArtwork.getId();
                // Codes other than 0 are handled in this nested block and return early, while code
                // 0 falls through to the steps below.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            DelScratchDialog dialog = new DelScratchDialog(scratchListFragment.requireContext());
                            // The last argument is 0 here and 1 in tag 3; apart from that, the two
                            // branches run the same steps.
                            dialog.setListener(new ScratchConfirmListener(dialog, scratchListFragment, id, 0));
                            dialog.show();
                        }
                    } else {
                        MainFragment editHost = (MainFragment) FragmentFinder.findFragment(scratchListFragment.getParentFragmentManager(), MainFragment.class);
                        // Null-checks the record's id just before it is handed on, so a record
                        // without an id throws NullPointerException here.
                        id.getClass();
                        editHost.startForResult(ArtworkEditorFactory.create(id));
                    }
                    return Unit.INSTANCE;
                }
                MainFragment mainFragment = (MainFragment) FragmentFinder.findFragment(scratchListFragment.getParentFragmentManager(), MainFragment.class);
                id.getClass();
                ScratchDetailFragment scratchDetailFragment = new ScratchDetailFragment();
                Bundle bundle = new Bundle();
                // The id travels in the new fragment's arguments under the key "artworkId" before
                // startForResult shows that fragment.
                bundle.putString("artworkId", id);
                scratchDetailFragment.setArguments(bundle);
                mainFragment.startForResult(scratchDetailFragment);
                return Unit.INSTANCE;
            // Tag 3: the same action codes and steps as tag 2, applied to ChildListFragment.
            case 3:
                ChildListFragment childListFragment = (ChildListFragment) target;
                int intValue2 = ((Integer) first).intValue();
                SB3 savedArtwork2 = (SB3) second;
                savedArtwork2.getClass();
                String id2 = savedArtwork2.getId();
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        if (intValue2 == 2) {
                            DelScratchDialog childDialog = new DelScratchDialog(childListFragment.requireContext());
                            childDialog.setListener(new ScratchConfirmListener(childDialog, childListFragment, id2, 1));
                            childDialog.show();
                        }
                    } else {
                        MainFragment editHost2 = (MainFragment) FragmentFinder.findFragment(childListFragment.getParentFragmentManager(), MainFragment.class);
                        id2.getClass();
                        editHost2.startForResult(ArtworkEditorFactory.create(id2));
                    }
                    return Unit.INSTANCE;
                }
                MainFragment mainFragment2 = (MainFragment) FragmentFinder.findFragment(childListFragment.getParentFragmentManager(), MainFragment.class);
                id2.getClass();
                ScratchDetailFragment scratchDetailFragment2 = new ScratchDetailFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("artworkId", id2);
                scratchDetailFragment2.setArguments(bundle2);
                mainFragment2.startForResult(scratchDetailFragment2);
                return Unit.INSTANCE;
            // Tag 4: receiver holds the characters to find, first is the text and second the start
            // index. The search is case-sensitive and returns Pair(index, 1) for the first of
            // those characters at or after the start. For example, chars {',', ';'} in "a;b,c"
            // give Pair(1, 1) from start 0 and Pair(3, 1) from start 2.
            case 4:
                char[] chars = (char[]) target;
                CharSequence charSequence = (CharSequence) first;
                int intValue3 = ((Integer) second).intValue();
                charSequence.getClass();
                int index = StringsKt.indexOfAny(charSequence, chars, intValue3, false);
                // result stays null when indexOfAny returns a negative value, so no match returns
                // null.
                if (index >= 0) {
                    result = new Pair(Integer.valueOf(index), 1);
                }
                return (Pair) result;
            // Tag 5: page handling as in tag 0, except the first-page test reads the view model's
            // page and that first page also cancels the toast ToastUtils still references.
            case 5:
                TutorialSubTypeFragment tutorialSubTypeFragment = (TutorialSubTypeFragment) target;
                List list2 = (List) first;
                boolean booleanValue3 = ((Boolean) second).booleanValue();
                list2.getClass();
                if (tutorialSubTypeFragment.getViewModel().page == 1) {
                    tutorialSubTypeFragment.getQuickAdapter().setData(list2);
                    // Dismiss any toast that is still showing
                    Reference toastReference = ToastUtils.toastReference;
                    if (toastReference != null) {
                        Toast toast = (Toast) toastReference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Cleared even when the toast was already gone, so a later first page finds
                    // nothing left to cancel.
                    ToastUtils.toastReference = null;
                } else {
                    tutorialSubTypeFragment.getQuickAdapter().addData(list2);
                }
                AdapterHelper tutorialHelper = tutorialSubTypeFragment.helper;
                if (booleanValue3) {
                    if (tutorialHelper != null) {
                        tutorialHelper.getTrailingAdapter().setLoadState(new LoadState.NotLoading(false));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("helper");
                        throw null;
                    }
                } else if (tutorialHelper != null) {
                    tutorialHelper.getTrailingAdapter().setLoadState(new LoadState.NotLoading(true));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("helper");
                    throw null;
                }
                return Unit.INSTANCE;
            // Default: every tag outside 0 to 5 lands here, treating receiver as a
            // BuyListFragment. The flag is printed to standard output before the page is applied.
            default:
                BuyListFragment buyListFragment = (BuyListFragment) target;
                List list3 = (List) first;
                boolean booleanValue4 = ((Boolean) second).booleanValue();
                list3.getClass();
                System.out.println((Object) ("loadList:, " + booleanValue4));
                // The page comes from the view model, but the list adapter and the helper are
                // fields of the fragment itself.
                EmptyAdapter firstPageAdapter = buyListFragment.getEmptyAdapter();
                int loadType = buyListFragment.getViewModel().page;
                // Page 1 replaces the adapter contents and any other page appends; unlike tag 0,
                // there is no scroll back to the top.
                if (loadType == 1) {
                    firstPageAdapter.setData(list3);
                } else {
                    firstPageAdapter.addData(list3);
                }
                // In this fragment the buyListAdapter field holds the AdapterHelper whose trailing
                // adapter shows the load state.
                AdapterHelper buyAdapterHelper = buyListFragment.getBuyListAdapter();
                // Same flag inversion and null-helper failure as tag 0.
                if (booleanValue4) {
                    if (buyAdapterHelper != null) {
                        buyAdapterHelper.getTrailingAdapter().setLoadState(new LoadState.NotLoading(false));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("helper");
                        throw null;
                    }
                } else if (buyAdapterHelper != null) {
                    buyAdapterHelper.getTrailingAdapter().setLoadState(new LoadState.NotLoading(true));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("helper");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
