/*
 * Reacts to observed home-page values by updating the header views and the fragment's shared
 * entities list, which backs the page adapter. Each instance is bound to one fragment and one
 * kind. For a tablet-bound instance, invoke passes the kind and value to
 * FirstPageFragmentCallbacksKt.onHomeValue. For a phone-bound instance, it runs one switch branch.
 * Branches that change the shape of entities re-push the whole list with setList, while in-place
 * data changes only notify the affected position. The child-list branch persists the first child's
 * details, and both it and the login branch request a view-model refresh.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvitec.metis.R;
import com.melvitec.metis.beans.FirstPageMultiItemEntity;
import com.melvitec.metis.databinding.FragmentPhoneFirstPageBinding;
import com.melvitec.metis.http.beans.Banner;
import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.http.beans.Wallet;
import com.melvitec.metis.ui.fragment.FirstPageFragment;
import com.melvitec.metis.ui.fragment.FirstPageFragmentCallbacksKt;
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Observer callbacks of PhoneFirstPageFragment; kind selects which observed value is handled.
public final class FirstPageCallback implements Function1 {
    /**
     * Selects the switch branch in invoke: values 0 to 7 have dedicated branches, and any other
     * value falls to the default work-position branch.
     */
    public final int kind;
    /**
     * Set only by the phone constructor and null for tablet-bound instances.
     */
    public final PhoneFirstPageFragment fragment;
    /** The tablet home page, when this callback serves it (its kinds are in FirstPageFragmentCallbacks). */
    public final FirstPageFragment tabletFragment;

    /**
     * Phone-bound form: invoke runs the switch below against this fragment.
     */
    public FirstPageCallback(PhoneFirstPageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.tabletFragment = null;
    }

    /**
     * Tablet-bound form: invoke forwards every value and never reaches the switch.
     */
    public FirstPageCallback(FirstPageFragment fragment, int i) {
        this.kind = i;
        this.fragment = null;
        this.tabletFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // This check must come first, because fragment is null for tablet-bound instances and the
        // switch would dereference it.
        if (this.tabletFragment != null) {
            FirstPageFragmentCallbacksKt.onHomeValue(this.tabletFragment, this.kind, obj);
            return Unit.INSTANCE;
        }
        PhoneFirstPageFragment phoneFirstPageFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Login state: true sets the avatar area from the child list already loaded and
                // refreshes. False resets the header to the logged-out text and drops the index-1
                // 90002 row.
                if (((Boolean) obj).booleanValue()) {
                    LoginViewModel loginViewModel = phoneFirstPageFragment.loginViewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    // Reads the current child list directly rather than waiting for kind 1. A null
                    // or empty list gets the add-child prompt and a hidden avatar area.
                    List list = (List) loginViewModel.childList.getValue();
                    if (list == null || list.isEmpty()) {
                        View view = phoneFirstPageFragment.binding.clAvatar;
                        view.getClass();
                        view.setVisibility(View.GONE);
                        FragmentPhoneFirstPageBinding binding = phoneFirstPageFragment.binding;
                        binding.tvChildName.setText(ResourceUtils.getString(R.string.add_child));
                    } else {
                        View view2 = phoneFirstPageFragment.binding.clAvatar;
                        view2.getClass();
                        view2.setVisibility(View.VISIBLE);
                    }
                    // Refresh runs on every true value, whether or not children exist.
                    phoneFirstPageFragment.getFirstPageViewModel().refresh();
                } else {
                    FragmentPhoneFirstPageBinding binding = phoneFirstPageFragment.binding;
                    ArrayList arrayList = phoneFirstPageFragment.entities;
                    View view3 = binding.clAvatar;
                    view3.getClass();
                    view3.setVisibility(View.GONE);
                    phoneFirstPageFragment.binding.tvChildName.setText(ResourceUtils.getString(R.string.un_login));
                    // The size check keeps get(1) in range. When no 90002 row sits at index 1,
                    // entities is left untouched and the adapter is not reset.
                    if (arrayList.size() > 1 && ((FirstPageMultiItemEntity) arrayList.get(1)).getItemType() == 90002) {
                        arrayList.remove(1);
                        FirstPageAdapter firstPageAdapter = phoneFirstPageFragment.adapter;
                        if (firstPageAdapter != null) {
                            firstPageAdapter.setList(arrayList);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1: child list. With no children the header shows the add-child prompt, and,
                // unlike kind 0, no refresh is requested.
                List list2 = (List) obj;
                if (list2 == null || list2.isEmpty()) {
                    View view4 = phoneFirstPageFragment.binding.clAvatar;
                    view4.getClass();
                    view4.setVisibility(View.GONE);
                    phoneFirstPageFragment.binding.tvChildName.setText(ResourceUtils.getString(R.string.add_child));
                } else {
                    View view5 = phoneFirstPageFragment.binding.clAvatar;
                    view5.getClass();
                    view5.setVisibility(View.VISIBLE);
                    // Only the first child is shown and persisted. For example, with two children
                    // the first one's nickname fills the header and its id and name are stored.
                    Child child = (Child) list2.get(0);
                    phoneFirstPageFragment.binding.tvChildName.setText(child.getNickname());
                    String childId = child.getChildId();
                    childId.getClass();
                    // Each save is preceded by this initialisation check, which throws if
                    // CommonUtils.dataStore was never set, stopping the branch before that write.
                    if (CommonUtils.dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                        throw null;
                    }
                    DataStoreUtils.saveSyncString("childId", childId);
                    String nickname = child.getNickname();
                    nickname.getClass();
                    if (CommonUtils.dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                        throw null;
                    }
                    DataStoreUtils.saveSyncString("childName", nickname);
                    // An empty avatar URL skips both the childAvatar save and the image load, so
                    // the stored key is not overwritten.
                    if (!TextUtils.isEmpty(child.getAvatarUrl())) {
                        String avatarUrl = child.getAvatarUrl();
                        avatarUrl.getClass();
                        if (CommonUtils.dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                            throw null;
                        }
                        DataStoreUtils.saveSyncString("childAvatar", avatarUrl);
                        // Loads the avatar with the fragment as Glide's lifecycle owner, applying
                        // the fragment's cached request options.
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> ir = Glide.with(phoneFirstPageFragment).load(child.getAvatarUrl()).apply((com.bumptech.glide.request.RequestOptions) phoneFirstPageFragment.getCachedValue());
                        ir.into(phoneFirstPageFragment.binding.ivAvatar);
                    }
                    phoneFirstPageFragment.getFirstPageViewModel().refresh();
                }
                return Unit.INSTANCE;
            case 2:
                // Kind 2: keeps at most one 90002 row at index 1. Any existing one is removed
                // first, and a null or empty value only removes it. For example, types [90001,
                // 90002, 90003] with a non-empty value end as [90001, new 90002, 90003].
                ArrayList arrayList2 = phoneFirstPageFragment.entities;
                List list3 = (List) obj;
                if (list3 == null || list3.isEmpty()) {
                    if (arrayList2.size() > 1 && ((FirstPageMultiItemEntity) arrayList2.get(1)).getItemType() == 90002) {
                        arrayList2.remove(1);
                    }
                } else {
                    if (arrayList2.size() > 1 && ((FirstPageMultiItemEntity) arrayList2.get(1)).getItemType() == 90002) {
                        arrayList2.remove(1);
                    }
                    // Insertion at index 1 needs entities to hold at least one item beforehand,
                    // since ArrayList.add throws for an index past its size.
                    arrayList2.add(1, new FirstPageMultiItemEntity(90002, list3));
                }
                // The whole list is re-pushed even when nothing was removed or added.
                FirstPageAdapter firstPageAdapter2 = phoneFirstPageFragment.adapter;
                if (firstPageAdapter2 != null) {
                    firstPageAdapter2.setList(arrayList2);
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3: scans for the first 90003 row, leaving i at its index or -1 if there is
                // none. For example, types [90001, 90002, 90003] give i = 2.
                List list4 = (List) obj;
                ArrayList arrayList3 = phoneFirstPageFragment.entities;
                Iterator it = arrayList3.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((FirstPageMultiItemEntity) it.next()).getItemType() == 90003) {
                        break;
                    }
                    i++;
                }
                // Unlike kind 5, a missing 90003 row is not created, and the value is dropped.
                if (i != -1) {
                    FirstPageMultiItemEntity firstPageMultiItemEntity = (FirstPageMultiItemEntity) arrayList3.get(i);
                    // A null value throws here, before setData.
                    list4.getClass();
                    firstPageMultiItemEntity.setData(list4);
                    RecyclerView.Adapter listAdapter = phoneFirstPageFragment.adapter;
                    if (listAdapter != null) {
                        // Only that position is redrawn, since the list's shape did not change.
                        listAdapter.notifyItemChanged(i);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Kind 4: keeps only banners whose showLocation equals "home". For example,
                // locations home, other, home leave two banners. A null or empty value, or no
                // match, leaves entities and the adapter as they were.
                ArrayList arrayList4 = phoneFirstPageFragment.entities;
                List list5 = (List) obj;
                if (list5 != null && !list5.isEmpty()) {
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj2 : list5) {
                        if (Intrinsics.areEqual(((Banner) obj2).getShowLocation(), "home")) {
                            arrayList5.add(obj2);
                        }
                    }
                    if (!arrayList5.isEmpty()) {
                        // Banners always go to index 0, replacing an earlier banner row there.
                        // A first insert shifts the other entries, including the slot-1 item, down by one.
                        if (!arrayList4.isEmpty() && ((FirstPageMultiItemEntity) arrayList4.get(0)).getItemType() == 90001) {
                            arrayList4.remove(0);
                        }
                        // The filtered banners are wrapped in a copy of the filtered list.
                        arrayList4.add(0, new FirstPageMultiItemEntity(90001, new ArrayList(arrayList5)));
                        FirstPageAdapter firstPageAdapter3 = phoneFirstPageFragment.adapter;
                        if (firstPageAdapter3 != null) {
                            firstPageAdapter3.setList(arrayList4);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Kind 5: same scan as kind 3, but for the first 90005 row, which is updated in
                // place and notified at its position.
                List list6 = (List) obj;
                ArrayList arrayList6 = phoneFirstPageFragment.entities;
                Iterator it2 = arrayList6.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (((FirstPageMultiItemEntity) it2.next()).getItemType() == 90005) {
                        break;
                    }
                    i2++;
                }
                if (i2 != -1) {
                    FirstPageMultiItemEntity firstPageMultiItemEntity2 = (FirstPageMultiItemEntity) arrayList6.get(i2);
                    list6.getClass();
                    firstPageMultiItemEntity2.setData(list6);
                    RecyclerView.Adapter listAdapter2 = phoneFirstPageFragment.adapter;
                    if (listAdapter2 != null) {
                        listAdapter2.notifyItemChanged(i2);
                    }
                } else {
                    // With no 90005 row, a new one is appended after all existing rows and the
                    // list is re-pushed. requireNonNull throws on a null value.
                    arrayList6.add(new FirstPageMultiItemEntity(90005, Objects.requireNonNull(list6)));
                    FirstPageAdapter firstPageAdapter4 = phoneFirstPageFragment.adapter;
                    if (firstPageAdapter4 != null) {
                        firstPageAdapter4.setList(arrayList6);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Kind 6: a null wallet or null coin leaves the coin text unchanged.
                Wallet wallet = (Wallet) obj;
                if (wallet != null) {
                    Number coin = wallet.getCoin();
                    if (coin != null) {
                        // intValue truncates a fractional coin, so 12.7 shows as 12.
                        int intValue = coin.intValue();
                        phoneFirstPageFragment.binding.tvCoinValue.setText(String.valueOf(intValue));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7: forwards a non-null Integer into the secondary view model's LiveData. A
                // null value throws at the getClass check.
                Integer num = (Integer) obj;
                num.getClass();
                ((LiveDataHolder) phoneFirstPageFragment.secondaryViewModel.getValue()).liveData.setValue(num);
                return Unit.INSTANCE;
            default:
                // Default kind: treats the value as a position in the works list.
                int position = ((Integer) obj).intValue();
                List list7 = (List) phoneFirstPageFragment.getFirstPageViewModel().works.getValue();
                // getOrNull returns null for an out-of-range position, so position 5 in a
                // three-item list shows nothing.
                SB3 work = list7 != null ? (SB3) CollectionsKt.getOrNull(list7, position) : null;
                String id = work != null ? work.getId() : null;
                // The toast is the fixed prefix followed by the work id. A null list, a missing
                // item or a null id shows no toast.
                if (id != null) {
                    ToastUtils.showToast(phoneFirstPageFragment.requireContext(), "打开作品: ".concat(id));
                }
                return Unit.INSTANCE;
        }
    }
}
