/*
 * Binds SB3 artworks into staggered-grid cards that all show one owner, the Child given at
 * construction. Cover and avatar images load with Glide, and each uses its own RequestOptions,
 * created lazily on first use and reused afterwards. The type string decides whether the more
 * button is visible, and each bind attaches a click handler to that button built from this
 * adapter, the holder and the artwork.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melvitec.metis.R;
import com.melvitec.metis.databinding.ItemMyScratchBinding;
import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.extension.ExtensionHelpers;

public final class MyScratchAdapter extends BaseListAdapter {

    public final Child child;
    /**
     * Built by InstanceProvider(0) on the first getValue and cached after that; it must yield a
     * RequestOptions, since bind casts it.
     */
    public final kotlin.Lazy coverOptions$delegate;
    public final DispatchFunction listener;
    /**
     * Same scheme as the cover options, from InstanceProvider(1), applied only to the avatar
     * image.
     */
    public final kotlin.Lazy avatarOptions$delegate;
    public final String type;

    public MyScratchAdapter(Child child, String type, DispatchFunction listener) {
        super();
        this.child = child;
        this.type = type;
        this.listener = listener;
        this.coverOptions$delegate = kotlin.LazyKt.lazy(new InstanceProvider(0));
        this.avatarOptions$delegate = kotlin.LazyKt.lazy(new InstanceProvider(1));
    }

    @Override // unnamed.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup rv, int type) {
        return new ArtworkViewHolder(rv);
    }

    @Override // unnamed.BaseListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        SB3 artwork = (SB3) data;
        ArtworkViewHolder artworkHolder = (ArtworkViewHolder) holder;
        ItemMyScratchBinding binding = artworkHolder.binding;
        ViewGroup.LayoutParams layoutParams = artworkHolder.itemView.getLayoutParams();
        // Each card takes a single column; resetting full span on every bind stops a recycled view
        // from keeping a full-width span.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(false);
        }
        Context context = getContext();
        // A null artwork still starts a load, with a null model, so Glide's own handling of null
        // decides what the cover shows.
        com.bumptech.glide.Glide.with(context).load(artwork != null ? artwork.getCoverUrl() : null).apply((com.bumptech.glide.request.RequestOptions) this.coverOptions$delegate.getValue()).into(binding.ivCover);
        Context avatarContext = getContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(avatarContext);
        Child child = this.child;
        requestManager.load(child != null ? child.getAvatarUrl() : null).apply((com.bumptech.glide.request.RequestOptions) this.avatarOptions$delegate.getValue()).into(binding.ivAvatar);
        binding.tvDescription.setText(artwork != null ? artwork.getTitle() : null);
        binding.tvCorners.setText(String.valueOf(artwork != null ? Integer.valueOf(artwork.getLikeCount()) : null));
        binding.tvName.setText(child != null ? child.getNickname() : null);
        binding.tvTime.setText(artwork != null ? android.text.format.DateFormat.format("yyyy-MM-dd", artwork.getUpdateTime()).toString() : null);
        // The more button shows only when type is exactly "my". Any other value, null included,
        // hides it.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, "my")) {
            ImageView imageView = binding.ivMore;
            imageView.setVisibility(View.GONE);
        } else {
            ImageView imageView2 = binding.ivMore;
            imageView2.setVisibility(View.VISIBLE);
        }
        // A new listener object on every bind ties the click to this row's holder and artwork, so
        // a recycled view never acts on an old item.
        ExtensionHelpers.setClickListener(binding.ivMore, new MultiActionClickListener(this, artworkHolder, artwork, 0));
        // Only the last row gets dp_16 of bottom padding, and every other row resets it to 0 so
        // recycled views lose it; for example, with 5 items only position 4 is padded.
        if (position == getItemCount() - 1) {
            binding.clRoot.setPadding(0, 0, 0, (int) ResourceUtils.getDimension(R.dimen.dp_16));
        } else {
            binding.clRoot.setPadding(0, 0, 0, 0);
        }
    }
}
