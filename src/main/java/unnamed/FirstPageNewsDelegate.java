/*
 * Creates and fills one row type of the first-page list from the news entries carried in the
 * entity's data. The first entry supplies the title, the description, a formatted publish time and
 * a cover image that Glide loads into the right view. Entries 1 to 3 supply the titles of the
 * day1, day2 and day3 views. The adapter given to the constructor is used only as the source of
 * the Context handed to Glide.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import com.melvitec.metis.R;
import com.melvitec.metis.beans.FirstPageMultiItemEntity;
import com.melvitec.metis.databinding.ItemFirstPageNewBinding;
import com.melvitec.metis.http.beans.newsList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FirstPageNewsDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<FirstPageMultiItemEntity, RecyclerView.ViewHolder> {
    public final FirstPageAdapter contextProvider;

    public FirstPageNewsDelegate(FirstPageAdapter contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        // The row is inflated without being attached to parent, since RecyclerView attaches it.
        // The holder must be a BindingHolder because onBind casts to one.
        return new BindingHolder<>(Objects.requireNonNull(ItemFirstPageNewBinding.inflate(LayoutInflater.from(context), parent, false)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBind(RecyclerView.ViewHolder vh, int position, FirstPageMultiItemEntity entity) {
        ItemFirstPageNewBinding binding = ((BindingHolder<ItemFirstPageNewBinding>) vh).getBinding();

        List list = null;
        Object data;
        // A null entity, or data that is not a List, leaves list null. An empty list is treated
        // the same way, and then nothing is bound, so a reused holder keeps the texts and image it
        // already had.
        if (entity != null) {
            data = entity.getData();
        } else {
            data = null;
        }

        if (data instanceof List) {
            list = (List) data;
        }

        if (list != null && !list.isEmpty()) {
            // Each element read is cast to newsList, so an element of any other type throws
            // ClassCastException.
            binding.leftView.setText(((newsList) list.get(0)).getTitle());
            binding.leftView2.setText(((newsList) list.get(0)).getDesc());
            TextView timeView = binding.leftView3;
            long publishTime = ((newsList) list.get(0)).getPublishTime();

            String timeText;
            try {
                // A 10-digit value is in seconds
                long millis = String.valueOf(publishTime).length() == 10 ? publishTime * 1000L : publishTime;
                // For example, 1600000000 has 10 digits and becomes 1600000000000 ms, while a
                // 13-digit value is used unchanged. The text is formatted in the device's default
                // locale and time zone.
                timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
            } catch (Exception e) {
                // Any exception while formatting leaves the time view empty instead of failing the
                // whole bind.
                e.printStackTrace();
                timeText = "";
            }

            timeView.setText(timeText);
            // The corner radius is the dp_10 dimension in pixels, truncated to int.
            int radius = (int) ResourceUtils.getDimension2(R.dimen.dp_10);
            Context context = this.contextProvider.getContext();
            // The cover is decoded at 300 by 200 pixels, center-cropped and then given rounded
            // corners. The placeholder is shown while the load is in progress.
            com.bumptech.glide.Glide.with(context)
                    .load(((newsList) list.get(0)).getNewsCoverUrl()).override(300, 200).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_default_avatar).transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)).into(binding.rightView);
            // With fewer than four items the unused day views are cleared, and items past
            // index 3 are ignored.
            if (list.size() > 1) {
                binding.day1.setText(((newsList) list.get(1)).getTitle());
            } else {
                binding.day1.setText("");
            }

            if (list.size() > 2) {
                binding.day2.setText(((newsList) list.get(2)).getTitle());
            } else {
                binding.day2.setText("");
            }

            if (list.size() > 3) {
                binding.day3.setText(((newsList) list.get(3)).getTitle());
            } else {
                binding.day3.setText("");
            }
        }
    }
}
