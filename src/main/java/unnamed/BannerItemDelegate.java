/*
 * Binds the banner row of a multi-item first-page list. onCreate inflates the banner layout into a
 * BindingHolder. onBind reads the entity's data as a list of Banner objects, loads up to two
 * images and gives both image slots click actions that refer back to the host adapter. The host
 * supplies the context used for image loading.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import com.melvitec.metis.beans.FirstPageMultiItemEntity;
import com.melvitec.metis.databinding.ItemFirstPageBannerBinding;
import com.melvitec.metis.http.beans.Banner;
import com.melvitec.metis.ui.extension.ExtensionHelpers;

import java.util.List;

public final class BannerItemDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<FirstPageMultiItemEntity, RecyclerView.ViewHolder> {
    public final FirstPageAdapter host;

    public BannerItemDelegate(FirstPageAdapter host) {
        this.host = host;
    }

    @Override
    public final boolean isFullSpanItem(int itemType) {
        return false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        ItemFirstPageBannerBinding binding = ItemFirstPageBannerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBind(RecyclerView.ViewHolder holder, int position, FirstPageMultiItemEntity entity) {
        ItemFirstPageBannerBinding binding = ((BindingHolder<ItemFirstPageBannerBinding>) holder).getBinding();
        // banners stays null when the entity is null or its data is not a List. In that case no
        // image is loaded and v2 keeps whatever visibility it already had; list elements must be
        // Banner objects or the casts below throw.
        List banners = null;
        Object data;
        if (entity != null) {
            data = entity.getData();
        } else {
            data = null;
        }
        if (data instanceof List) {
            banners = (List) data;
        }
        FirstPageAdapter host = this.host;
        if (banners != null && !banners.isEmpty()) {
            // v1 is loaded for any non-empty list; v2 is shown and loaded only when there are
            // at least two entries.
            Context context = host.getContext();
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> firstRequest = com.bumptech.glide.Glide.with(context)
                    .load(((Banner) banners.get(0)).getBannerUrl()).centerCrop();
            // Disk caching is turned off for both image requests.
            com.bumptech.glide.load.engine.DiskCacheStrategy cachePolicy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            firstRequest.diskCacheStrategy(cachePolicy).into(binding.v1);
            // Example: a list of three banners loads entries 0 and 1 only, and the third is never
            // shown.
            if (banners.size() > 1) {
                binding.v2.setVisibility(View.VISIBLE);
                Context secondContext = host.getContext();
                com.bumptech.glide.Glide.with(secondContext)
                        .load(((Banner) banners.get(1)).getBannerUrl()).centerCrop()
                        .diskCacheStrategy(cachePolicy).into(binding.v2);
            } else {
                binding.v2.setVisibility(View.GONE);
            }
        }
        // Click actions are attached even when no banner was loaded; each action carries its slot
        // index, 0 or 1.
        ImageView v1 = binding.v1;
        ExtensionHelpers.setOnClick(v1, new BannerClickAction(host, 0));
        ImageView v2 = binding.v2;
        ExtensionHelpers.setOnClick(v2, new BannerClickAction(host, 1));
    }
}
