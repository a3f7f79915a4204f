/*
 * List adapter for the weekly and monthly ranking rows, binding one RankInfo per row. Each bind
 * fills the name, cover, avatar, nickname and like count. It then picks a medal image or a numeric
 * label from the row position, and attaches a click action. Because the position sets the rank,
 * the list must already be sorted by rank.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.melvitec.metis.R;
import com.melvitec.metis.databinding.ItemWeekMonthRankBinding;
import com.melvitec.metis.http.beans.RankInfo;
import com.melvitec.metis.ui.extension.ExtensionHelpers;

public final class WeekMonthRankAdapter extends BaseListAdapter {
    /**
     * Options for the cover image, built on first use by InstanceProvider(3) and reused for every
     * row.
     */
    public final kotlin.Lazy coverOptions = kotlin.LazyKt.lazy(new InstanceProvider(3));
    /**
     * Options for the avatar, built on first use by InstanceProvider(4).
     */
    public final kotlin.Lazy avatarOptions = kotlin.LazyKt.lazy(new InstanceProvider(4));

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new RankViewHolder(viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        RankViewHolder viewHolder = (RankViewHolder) holder;
        RankInfo rankInfo = (RankInfo) obj;
        ItemWeekMonthRankBinding itemWeekMonthRankBinding = viewHolder.binding;
        // A null item passes null to each text view and image load instead of skipping the row.
        itemWeekMonthRankBinding.tvName.setText(rankInfo != null ? rankInfo.getTitle() : null);
        Context context = getContext();
        Glide.with(context).load(rankInfo != null ? rankInfo.getCoverUrl() : null).apply((RequestOptions) this.coverOptions.getValue()).into(itemWeekMonthRankBinding.proimg);
        Context avatarContext = getContext();
        Glide.with(avatarContext).load(rankInfo != null ? rankInfo.getChildAvatarUrl() : null).apply((RequestOptions) this.avatarOptions.getValue()).into(itemWeekMonthRankBinding.ivAvatar);
        itemWeekMonthRankBinding.tvPersonName.setText(rankInfo != null ? rankInfo.getChildNickname() : null);
        itemWeekMonthRankBinding.tvLike.setText(String.valueOf(rankInfo != null ? Long.valueOf(rankInfo.getLikeCount()) : null));
        // Positions 0 to 2 show a medal image; any later position shows a text rank. For example,
        // position 5 shows "6".
        if (i != 0 && i != 1 && i != 2) {
            ImageView imageView = itemWeekMonthRankBinding.ivRank;
            imageView.getClass();
            // INVISIBLE keeps the view's layout space.
            imageView.setVisibility(View.INVISIBLE);
            itemWeekMonthRankBinding.tvRank.setText(String.valueOf(i + 1));
            View rankText = itemWeekMonthRankBinding.tvRank;
            rankText.getClass();
            rankText.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = itemWeekMonthRankBinding.ivRank;
            imageView2.getClass();
            imageView2.setVisibility(View.VISIBLE);
            // The label is cleared as well as hidden, so a recycled row does not keep an old
            // number.
            itemWeekMonthRankBinding.tvRank.setText("");
            ImageView imageView3 = itemWeekMonthRankBinding.ivRank;
            // Position 0 gets the first-place image, 1 the second and 2 the third.
            if (i == 0) {
                imageView3.setImageResource(R.drawable.ic_rank_first);
            } else if (i != 1) {
                imageView3.setImageResource(R.drawable.ic_rank_third);
            } else {
                imageView3.setImageResource(R.drawable.ic_rank_second);
            }
            View rankText2 = itemWeekMonthRankBinding.tvRank;
            rankText2.getClass();
            rankText2.setVisibility(View.INVISIBLE);
        }
        ConstraintLayout constraintLayout = itemWeekMonthRankBinding.cl;
        constraintLayout.getClass();
        // The click action receives the bound item, the mode value 3 and this adapter.
        ExtensionHelpers.setClickListener(constraintLayout, new ItemClickAction(rankInfo, 3, this));
    }
}
