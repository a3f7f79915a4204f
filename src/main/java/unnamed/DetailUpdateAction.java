/*
 * A single Function1 callback that copies data into a ScratchDetailFragment's views, with $classId
 * choosing which update runs on the incoming object. Ids 0 to 6 cast the argument to a fixed type
 * (SB3, Integer, Integer, Child, ChildInteractionInfoModel, Boolean, List) and write it into the
 * fragment's binding or adapter. Any other id treats the argument as a Boolean follow flag and
 * stores it on the view model. The Child branch and the default branch start the same four
 * view-model requests in the same order. Every branch returns Unit.INSTANCE, as a Kotlin Function1
 * must return a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentDetailBinding;
import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.http.beans.ChildInteractionInfoModel;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.fragment.ScratchDetailFragment;
import com.melvitec.metis.ui.viewmodel.ScratchDetailViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import java.util.List;

public final class DetailUpdateAction implements Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction, so one instance always performs the
     * same update; a mismatched id fails at the cast, e.g. id 1 handed an SB3 throws
     * ClassCastException.
     */
    public final int $classId;
    public final ScratchDetailFragment fragment;
    public DetailUpdateAction(ScratchDetailFragment fragment, int classId) {
        this.$classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$classId;
        ScratchDetailFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                SB3 sb3 = (SB3) obj;

                // Counts are wrapped in String.valueOf because TextView.setText(int) would treat a
                // bare int as a string resource id.
                fragment.getBinding().tvLook.setText(String.valueOf(sb3.getWatchCount()));

                fragment.getBinding().tvCollect.setText(String.valueOf(sb3.getCollectCount()));

                fragment.getBinding().tvDescription.setText(sb3.getDesc());

                // Glide binds the load to the fragment's lifecycle and applies the fragment's
                // cover options before loading into ivCover.
                com.bumptech.glide.Glide.with(fragment).load(sb3.getCoverUrl()).apply((com.bumptech.glide.request.RequestOptions) fragment.getCoverOptions()).into(fragment.getBinding().ivCover);

                fragment.getBinding().tvScratchName.setText(sb3.getTitle());

                return Unit.INSTANCE;
            }
            case 1: {

                Integer likeCount = (Integer) obj;

                // A null Integer makes toString throw here, and the label is left unchanged.
                fragment.getBinding().tvLike.setText(likeCount.toString());

                return Unit.INSTANCE;
            }
            case 2: {

                Integer collectCount = (Integer) obj;

                fragment.getBinding().tvCollect.setText(collectCount.toString());

                return Unit.INSTANCE;

            }
            case 3: {
                Child child = (Child) obj;

                com.bumptech.glide.Glide.with(fragment).load(child.getAvatarUrl()).apply((com.bumptech.glide.request.RequestOptions) fragment.getAvatarOptions()).into(fragment.getBinding().ivAvatar);

                fragment.getBinding().tvName.setText(child.getNickname());

                fragment.getBinding().tvBearCoin.setText(child.getStudyGrade());

                // The data store must be set before childId is read; when it is null, this branch
                // throws an uninitialized-property exception instead of returning.
                Object dataStore = CommonUtils.dataStore;
                if (dataStore != null) {
                    String stringValue = DataStoreUtils.readString("childId");

                    // With an empty stored childId the four requests are skipped. Otherwise it
                    // checks likes, uploads a "watch" behavior, then checks collect and follower
                    // status.
                    if (!Intrinsics.areEqual(stringValue, "")) {
                        fragment.getViewModel().checkLiked(fragment.getViewModel().childId);
                        fragment.getViewModel().uploadBehavior("watch");
                        fragment.getViewModel().checkCollect();
                        fragment.getViewModel().checkFollower();
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;

            }
            case 4: {
                ChildInteractionInfoModel childInteractionInfoModel = (ChildInteractionInfoModel) obj;


                FragmentDetailBinding fragmentDetailBinding = fragment.getBinding();
                // Follower count goes into tvScanCount and artwork collect count into
                // tvCollectCount, so each label's name does not match the model field it shows.
                fragmentDetailBinding.tvLikeCount.setText(String.valueOf(childInteractionInfoModel.getLikesCount()));


                FragmentDetailBinding fragmentDetailBinding2 = fragment.getBinding();
                fragmentDetailBinding2.tvScanCount.setText(String.valueOf(childInteractionInfoModel.getFollowersCount()));


                FragmentDetailBinding fragmentDetailBinding3 = fragment.getBinding();
                fragmentDetailBinding3.tvCollectCount.setText(String.valueOf(childInteractionInfoModel.getArtworkCollectCount()));


                return Unit.INSTANCE;
            }
            case 5: {
                Boolean isFollowing = (Boolean) obj;

                // Unboxing a null Boolean here throws NullPointerException.
                if (isFollowing) {
                    fragment.getBinding().tvConcern.setText("已关注");

                    fragment.getBinding().tvConcern.setTextColor(
                            ResourceUtils.getColor(R.color.color_F7752A));

                    fragment.getBinding().tvConcern.setSolidColor(ResourceUtils.getColor(R.color.color_19FF8D1A));
                } else {

                    fragment.getBinding().tvConcern.setText("+ 关注");

                    fragment.getBinding().tvConcern.setTextColor(
                            ResourceUtils.getColor(R.color.white));

                    fragment.getBinding().tvConcern.setSolidColor(ResourceUtils.getColor(R.color.color_F7752A));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) obj;

                // A null or empty list leaves the adapter's current items in place, and a null
                // detailAdapter skips the update entirely.
                if (list != null && !list.isEmpty()) {

                    BaseListAdapter adapter = fragment.detailAdapter;
                    if (adapter != null) {
                        adapter.setList(list);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Boolean isFollowing = (Boolean) obj;

                ScratchDetailViewModel viewModel = fragment.getViewModel();

                // The flag is stored before the guard, so the view model records it even when no
                // child is loaded yet.
                viewModel.isFollowing = Boolean.valueOf(isFollowing);
                // The requests run only when following and child holds a value, and they repeat
                // the Child branch's sequence.
                if (Boolean.valueOf(isFollowing) && fragment.getViewModel().child.getValue() != null) {
                    fragment.getViewModel().checkLiked(fragment.getViewModel().childId);
                    fragment.getViewModel().uploadBehavior("watch");
                    fragment.getViewModel().checkCollect();
                    fragment.getViewModel().checkFollower();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
