/*
 * Updates MyFragment's child header from a list of children. invoke acts only when the object was
 * built with variant 0; any other variant returns at once. With a non-empty list it shows the
 * avatar block and picks the child to show: the child already held in CommonUtils, or else the
 * first list entry, which it also stores there. It loads that child's avatar into two image views
 * and reloads the child info when the view model's child id differs from the stored one. With a
 * null or empty list it shows the add-child text. Each call also requests the wallet.
 */
package com.melvitec.metis.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.ResourceUtils;

public final class ChildListObserver implements Function1 {
    /**
     * Chooses the branch taken in invoke and is fixed at construction.
     */
    public final int variant;
    /**
     * The fragment whose binding, view models and lifecycle scope invoke works on.
     */
    public final MyFragment fragment;

    public ChildListObserver(MyFragment myFragment, int variant) {
        this.variant = variant;
        this.fragment = myFragment;
    }

    // Variant 0 handles the child list, any other value handles a Boolean update.
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        MyFragment myFragment = this.fragment;
        switch (variant) {
            case 0:
                List list = (List) obj;
                // The current end padding is kept so that both branches below change only the
                // start padding.
                int paddingEnd = myFragment.getBinding().tvChildName.getPaddingEnd();
                LoginViewModel loginViewModel = myFragment.loginViewModel;
                // loginViewModel is a late-initialized property, so reading it before it is set
                // throws instead of going on with null.
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                // The wallet request is sent on every list update, whether the list is empty or
                // not.
                loginViewModel.getWallet();
                // A null or empty list hides the avatar block (GONE) and shows the add-child
                // text. Otherwise the block is made VISIBLE.
                if (list != null && list.size() > 0) {
                    View avatarLayout = myFragment.getBinding().clAvatar;
                    avatarLayout.setVisibility(View.VISIBLE);
                    // The start padding is dp_47 when children exist and dp_12 in the empty
                    // branch, which leaves room for the avatar block only when it is visible.
                    myFragment.getBinding().tvChildName
                            .setPadding((int) ResourceUtils.getDimension(R.dimen.dp_47), 0, paddingEnd, 0);
                    // No stored child name means no child has been chosen yet. The first list
                    // entry becomes the current child, and its id, name and avatar are saved in
                    // CommonUtils, so later updates take the else branch.
                    if (TextUtils.isEmpty(CommonUtils.getChildName())) {
                        myFragment.getBinding().tvChildName.setText(((Child) list.get(0)).getNickname());
                        myFragment.getBinding().tvName.setText(((Child) list.get(0)).getNickname());
                        CommonUtils.setChildId(((Child) list.get(0)).getChildId());
                        CommonUtils.setChildName(((Child) list.get(0)).getNickname());
                        CommonUtils.setChildAvatar(((Child) list.get(0)).getAvatarUrl());
                        // An empty avatar URL clears both the stored URL and the path, so a path
                        // from an earlier child is not kept. Either way, the setChildAvatar call
                        // just above is overwritten here.
                        if (TextUtils.isEmpty(((Child) list.get(0)).getAvatarUrl())) {
                            CommonUtils.setChildAvatar("");
                            CommonUtils.setChildAvatarPath("");
                        } else {
                            CommonUtils.setChildAvatar(((Child) list.get(0)).getAvatarUrl());
                            CommonUtils.setChildAvatarPath(((Child) list.get(0)).getAvatarPath());
                        }
                        // Both image views load the avatar from CommonUtils, which was just set,
                        // so they match the stored child.
                        com.bumptech.glide.Glide.with(myFragment).load(CommonUtils.getChildAvatar()).apply(myFragment.getLazyDefault())
                                .into(myFragment.getBinding().ivAvatar1);
                        com.bumptech.glide.Glide.with(myFragment).load(CommonUtils.getChildAvatar()).apply(myFragment.getLazyDefault())
                                .into(myFragment.getBinding().ivChildAvatar);
                    } else {
                        // A child that was already chosen takes priority over the list order, even
                        // when the list's first entry is a different child.
                        myFragment.getBinding().tvChildName.setText(CommonUtils.getChildName());
                        com.bumptech.glide.Glide.with(myFragment).load(CommonUtils.getChildAvatar()).apply(myFragment.getLazyDefault())
                                .into(myFragment.getBinding().ivAvatar1);
                        myFragment.getBinding().tvName.setText(CommonUtils.getChildName());
                        com.bumptech.glide.Glide.with(myFragment).load(CommonUtils.getChildAvatar()).apply(myFragment.getLazyDefault())
                                .into(myFragment.getBinding().ivChildAvatar);
                    }
                    String currentChildId = myFragment.getViewModel().childId;
                    // dataStore must be initialized before DataStoreUtils is read; otherwise the
                    // call ends here with an exception.
                    if (CommonUtils.dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                        throw null;
                    }
                    // Intrinsics.areEqual compares null-safely, so a null id in the view model
                    // still counts as different from a stored id.
                    if (!Intrinsics.areEqual(currentChildId, DataStoreUtils.readString("childId"))) {
                        // The profile follows the stored child: its id is read again and its info loaded.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> {
                            myFragment.getViewModel().childId = DataStoreUtils.readString("childId");
                            return myFragment.getViewModel().loadChildInfo(cont);
                        });
                    }
                } else {
                    // The empty case also covers a null list. The avatar block is removed from the
                    // layout (GONE) rather than only hidden.
                    View avatarLayout = myFragment.getBinding().clAvatar;
                    avatarLayout.setVisibility(View.GONE);
                    myFragment.getBinding().tvChildName.setText(ResourceUtils.getString(R.string.add_child));
                    myFragment.getBinding().tvChildName
                            .setPadding((int) ResourceUtils.getDimension(R.dimen.dp_12), 0, paddingEnd, 0);
                }
                // Unit.INSTANCE is returned because the class serves as a Kotlin Function1.
                return Unit.INSTANCE;
            default:
                // The login-state (Boolean) observer: MyFragment.kt writes it inline in initData and
                // registers only variant 0 of this class.
                return Unit.INSTANCE;
        }
    }
}
