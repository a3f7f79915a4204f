/*
 * List adapter that fills one staggered-grid card per CircleListRes item. onCreateViewHolder
 * builds a CircleTypeViewHolder, and onBindViewHolder copies the item's text and counters into its
 * binding, loads the cover and publisher avatar through Glide, and attaches a click action. The
 * Glide request options are created lazily on first bind and then reused for every row.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.melvitec.metis.databinding.ItemCircleTypeBinding;
import com.melvitec.metis.http.beans.CircleListRes;
import com.melvitec.metis.ui.extension.ExtensionHelpers;

public final class CircleTypeAdapter extends BaseListAdapter {
    public final kotlin.Lazy requestOptions = kotlin.LazyKt.lazy(new InstanceProvider(2));
    /**
     * Options for the cover image, built on first getValue() by InstanceProvider(3).
     */
    public final kotlin.Lazy coverOptions;
    /**
     * Options for the round publisher avatar, built on first getValue() by InstanceProvider(4).
     */
    public final kotlin.Lazy avatarOptions;

    public CircleTypeAdapter() {
        kotlin.LazyKt.lazy(new InstanceProvider(3));
        coverOptions = kotlin.LazyKt.lazy(new InstanceProvider(3));
        avatarOptions = kotlin.LazyKt.lazy(new InstanceProvider(4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new CircleTypeViewHolder(viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        CircleTypeViewHolder viewHolder = (CircleTypeViewHolder) holder;
        CircleListRes circleListRes = (CircleListRes) obj;
        ItemCircleTypeBinding itemCircleTypeBinding = viewHolder.binding;
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Inside a StaggeredGridLayoutManager, clearing full span keeps each card inside a single
        // column instead of stretching across the grid.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(false);
        }
        // A null item leaves the recycled holder's views as they were, but the click listener
        // below is still attached.
        if (circleListRes != null) {
            itemCircleTypeBinding.tvName.setText(circleListRes.getTitle());
            itemCircleTypeBinding.tvDescription.setText(circleListRes.getDesc());
            Context context = getContext();
            Glide.with(context).load(circleListRes.getCoverUrl()).apply((RequestOptions) this.coverOptions.getValue()).into(itemCircleTypeBinding.ivPhoto);
            Context avatarContext = getContext();
            Glide.with(avatarContext).load(circleListRes.getPublishAvatarUrl()).apply((RequestOptions) this.avatarOptions.getValue()).into(itemCircleTypeBinding.ivAvatar);
            itemCircleTypeBinding.pushId.setText(circleListRes.getPublishNickname());
            // The like count is a number, so it is turned into a String first; this keeps setText
            // from reading it as a resource id.
            itemCircleTypeBinding.likecount.setText(String.valueOf(circleListRes.getLikeCount()));
        }
        ConstraintLayout constraintLayout = itemCircleTypeBinding.clRoot;
        constraintLayout.getClass();
        // The click action receives the bound item, the mode value 0 and this adapter.
        ExtensionHelpers.setClickListener(constraintLayout, new ItemClickAction(circleListRes, 0, this));
    }
}
