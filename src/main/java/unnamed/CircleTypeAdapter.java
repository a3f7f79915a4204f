package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemCircleTypeBinding;
import com.melvitec.metis.http.beans.CircleListRes;
import com.melvitec.metis.ui.extension.ExtensionHelpers;

public final class CircleTypeAdapter extends FirstPageAdapter {
    public final kotlin.Lazy requestOptions = kotlin.a.a(new OptionsSupplier(2));
    public final kotlin.Lazy coverOptions;
    public final kotlin.Lazy avatarOptions;

    public CircleTypeAdapter() {
        kotlin.a.a(new OptionsSupplier(3));
        coverOptions = kotlin.a.a(new InstanceProvider(2, this));
        avatarOptions = kotlin.a.a(new OptionsSupplier(4));
    }

    @Override
    public final RecyclerView.a onCreateHolder(Context context, ViewGroup viewGroup, int i) {
        return new CircleTypeViewHolder(viewGroup);
    }

    @Override
    public final void onBindHolder(RecyclerView.a holder, int i, Object obj) {
        CircleTypeViewHolder viewHolder = (CircleTypeViewHolder) holder;
        CircleListRes circleListRes = (CircleListRes) obj;
        ItemCircleTypeBinding itemCircleTypeBinding = viewHolder.binding;
        ViewGroup.LayoutParams layoutParams = viewHolder.a.getLayoutParams();
        // fullSpan is cleared on every bind, because recycled holders may still carry the flag
        // from an earlier item.
        if (layoutParams instanceof SpanLayoutParams) {
            ((SpanLayoutParams) layoutParams).fullSpan = false;
        }
        // A null item skips all view binding but still receives a click action, which gets null as
        // its item.
        if (circleListRes != null) {
            itemCircleTypeBinding.tvName.setText(circleListRes.getTitle());
            itemCircleTypeBinding.tvDescription.setText(circleListRes.getDesc());
            Context context = getContext();
            com.bumptech.glide.a.c(context).g(context).l(circleListRes.getCoverUrl()).a((ImageOptions) this.coverOptions.getValue()).A(itemCircleTypeBinding.ivPhoto);
            Context avatarContext = getContext();
            com.bumptech.glide.a.c(avatarContext).g(avatarContext).l(circleListRes.getPublishAvatarUrl()).a((ImageOptions) this.avatarOptions.getValue()).A(itemCircleTypeBinding.ivAvatar);
            itemCircleTypeBinding.pushId.setText(circleListRes.getPublishNickname());
            itemCircleTypeBinding.likecount.setText(String.valueOf(circleListRes.getLikeCount()));
        }
        ConstraintLayout constraintLayout = itemCircleTypeBinding.clRoot;
        constraintLayout.getClass();
        // The listener is replaced on every bind so a click reports this holder's current item.
        ExtensionHelpers.setClickListener(constraintLayout, new ItemClickAction(circleListRes, 0, this));
    }
}
