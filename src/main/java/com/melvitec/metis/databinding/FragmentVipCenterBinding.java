/*
 * Builds one object for the fragment_vip_center layout whose final fields hold its child views, so
 * callers reach each view without doing their own lookups. Both inflate methods build the view
 * tree and pass it to bind. bind looks up every required id under that root in a fixed order. Only
 * when all fifty-three lookups find a view does bind call the private constructor, which stores
 * each view in a field; the root is kept private and returned by getRoot. The first id that finds
 * no view ends the lookups, and its resource name goes to MissingViewReporter.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

/**
 * Instances are created only through bind, because the constructor is private, so a binding exists
 * only after every required view has been found.
 */
public final class FragmentVipCenterBinding implements ViewBindingRoot {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout. bind
     * fills it by casting the view it was given, so the layout's top element has to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and set once by the constructor, so the references stay
     * the same for the whole life of the binding. If the view tree is inflated again, a new
     * binding is needed.
     */
    @NonNull
    public final SuperTextView btPay;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout cl4;

    @NonNull
    public final ConstraintLayout cl5;

    @NonNull
    public final ConstraintLayout cl6;

    @NonNull
    public final ConstraintLayout cl7;

    @NonNull
    public final ConstraintLayout cl8;

    /**
     * This field and rvList are two separate RecyclerView references, found under two different
     * ids in bind.
     */
    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivCase;

    @NonNull
    public final ImageView ivIntrod;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivVipAd;

    @NonNull
    public final ImageView ivVipClass;

    @NonNull
    public final ImageView ivVipEdit;

    @NonNull
    public final ImageView ivVipIconTitle;

    @NonNull
    public final ImageView ivVipMaterial;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Declared as SuperTextView, like btPay, tvAliPay, tvTop and tvWechatPay. bind casts the found
     * view to that type, so the view in the layout must be a SuperTextView or a subclass of it.
     */
    @NonNull
    public final SuperTextView superTextView7;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final SuperTextView tvAliPay;

    /**
     * The only field held as a plain View. bind stores whatever is found under tv_coin_value
     * without casting it, so any view class works here, and callers must cast it themselves to use
     * text methods.
     */
    @NonNull
    public final View tvCoinValue;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContentAd;

    @NonNull
    public final TextView tvContentClass;

    @NonNull
    public final TextView tvContentEdit;

    @NonNull
    public final TextView tvContentMaterial;

    @NonNull
    public final TextView tvContentTextBook;

    @NonNull
    public final TextView tvMarquee;

    @NonNull
    public final TextView tvOutOfDate;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitleAd;

    @NonNull
    public final TextView tvTitleCase;

    @NonNull
    public final TextView tvTitleCaseContext;

    @NonNull
    public final TextView tvTitleClass;

    @NonNull
    public final TextView tvTitleIntrod;

    @NonNull
    public final TextView tvTitleIntrodCo;

    @NonNull
    public final TextView tvTitleMaterial;

    @NonNull
    public final TextView tvTitleNew;

    @NonNull
    public final TextView tvTitleNewCo;

    @NonNull
    public final TextView tvTitleTextbook;

    @NonNull
    public final SuperTextView tvTop;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvVipCenterTips;

    @NonNull
    public final TextView tvVipState;

    /**
     * Named like a text view, but declared and cast as ImageView, so the view in the layout under
     * tv_vip_textbook has to be an ImageView.
     */
    @NonNull
    public final ImageView tvVipTextbook;

    @NonNull
    public final SuperTextView tvWechatPay;

    /**
     * Takes the root plus one argument per field, in the same order the fields are declared. bind
     * passes them in that order, so adding a view means changing the fields, this parameter list,
     * the assignments and the call in bind together.
     */
    private FragmentVipCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuperTextView btPay, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
            @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5,
            @NonNull ConstraintLayout cl6, @NonNull ConstraintLayout cl7, @NonNull ConstraintLayout cl8,
            @NonNull RecyclerView commentList, @NonNull ImageView ivAgree, @NonNull ImageView ivCase,
            @NonNull ImageView ivIntrod, @NonNull ImageView ivNews, @NonNull ImageView ivVip,
            @NonNull ImageView ivVipAd, @NonNull ImageView ivVipClass, @NonNull ImageView ivVipEdit,
            @NonNull ImageView ivVipIconTitle, @NonNull ImageView ivVipMaterial,
            @NonNull LinearLayout llAgree, @NonNull RecyclerView rvList,
            @NonNull SuperTextView superTextView7, @NonNull TextView tv, @NonNull TextView tv2,
            @NonNull SuperTextView tvAliPay, @NonNull View tvCoinValue, @NonNull TextView tvComment,
            @NonNull TextView tvContentAd, @NonNull TextView tvContentClass,
            @NonNull TextView tvContentEdit, @NonNull TextView tvContentMaterial,
            @NonNull TextView tvContentTextBook, @NonNull TextView tvMarquee,
            @NonNull TextView tvOutOfDate, @NonNull TextView tvTip, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitleAd, @NonNull TextView tvTitleCase,
            @NonNull TextView tvTitleCaseContext, @NonNull TextView tvTitleClass,
            @NonNull TextView tvTitleIntrod, @NonNull TextView tvTitleIntrodCo,
            @NonNull TextView tvTitleMaterial, @NonNull TextView tvTitleNew,
            @NonNull TextView tvTitleNewCo, @NonNull TextView tvTitleTextbook,
            @NonNull SuperTextView tvTop, @NonNull TextView tvValue,
            @NonNull TextView tvVipCenterTips, @NonNull TextView tvVipState,
            @NonNull ImageView tvVipTextbook, @NonNull SuperTextView tvWechatPay) {
        // Each argument is stored as it is passed, with no checks here. bind has already returned
        // early for any null, which is what makes the @NonNull field annotations hold.
        this.rootView = rootView;
        this.btPay = btPay;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl6 = cl6;
        this.cl7 = cl7;
        this.cl8 = cl8;
        this.commentList = commentList;
        this.ivAgree = ivAgree;
        this.ivCase = ivCase;
        this.ivIntrod = ivIntrod;
        this.ivNews = ivNews;
        this.ivVip = ivVip;
        this.ivVipAd = ivVipAd;
        this.ivVipClass = ivVipClass;
        this.ivVipEdit = ivVipEdit;
        this.ivVipIconTitle = ivVipIconTitle;
        this.ivVipMaterial = ivVipMaterial;
        this.llAgree = llAgree;
        this.rvList = rvList;
        this.superTextView7 = superTextView7;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvAliPay = tvAliPay;
        this.tvCoinValue = tvCoinValue;
        this.tvComment = tvComment;
        this.tvContentAd = tvContentAd;
        this.tvContentClass = tvContentClass;
        this.tvContentEdit = tvContentEdit;
        this.tvContentMaterial = tvContentMaterial;
        this.tvContentTextBook = tvContentTextBook;
        this.tvMarquee = tvMarquee;
        this.tvOutOfDate = tvOutOfDate;
        this.tvTip = tvTip;
        this.tvTitle2 = tvTitle2;
        this.tvTitleAd = tvTitleAd;
        this.tvTitleCase = tvTitleCase;
        this.tvTitleCaseContext = tvTitleCaseContext;
        this.tvTitleClass = tvTitleClass;
        this.tvTitleIntrod = tvTitleIntrod;
        this.tvTitleIntrodCo = tvTitleIntrodCo;
        this.tvTitleMaterial = tvTitleMaterial;
        this.tvTitleNew = tvTitleNew;
        this.tvTitleNewCo = tvTitleNewCo;
        this.tvTitleTextbook = tvTitleTextbook;
        this.tvTop = tvTop;
        this.tvValue = tvValue;
        this.tvVipCenterTips = tvVipCenterTips;
        this.tvVipState = tvVipState;
        this.tvVipTextbook = tvVipTextbook;
        this.tvWechatPay = tvWechatPay;
    }

    /**
     * Returns the view bind received, with the type narrowed to ConstraintLayout so callers can
     * use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The new tree therefore gets no layout params from
     * a parent, and the caller adds the root to a container if needed.
     */
    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, LayoutInflater uses it to create layout params for the root. Whether
     * the root is then attached is decided separately by attachToParent.
     */
    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as the attach flag even when attachToParent is true. That way inflate
        // returns the layout's own root rather than the parent, and bind then receives that root.
        View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
        // Attaching happens here, after inflation, as a separate addView call. The parent receives
        // the same root view that is passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure while looking up views happens inside bind, after the view has already been
        // inflated and possibly added to parent.
        return bind(root);
    }

    /**
     * Works on a view tree that already exists, such as one the caller inflated itself. Each
     * required view is checked for null in declaration order before the binding object is built.
     */
    @NonNull
    public static FragmentVipCenterBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's id.
        int id;
        // The labelled block lets any null lookup jump straight to the error path below it. The
        // return at the end of the block runs only when none of the breaks was taken.
        missingId: {
            // id is assigned before each lookup, not after, so that it already names the view
            // being searched for when the null check breaks out.
            id = R.id.bt_pay;
            // The result of each findChildViewById call is cast to the field's declared type. If a
            // view with this id exists but is of another class, a ClassCastException is thrown
            // instead of the view being reported as missing.
            SuperTextView btPay = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (btPay == null) {
                break missingId;
            }

            // The cl_1 to cl_8 lookups run in numeric order. If several are missing, the
            // lowest-numbered one is named in the report.
            id = R.id.cl_1;
            ConstraintLayout cl1 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_2;
            ConstraintLayout cl2 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ConstraintLayout cl3 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl_4;
            ConstraintLayout cl4 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl4 == null) {
                break missingId;
            }

            id = R.id.cl_5;
            ConstraintLayout cl5 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl5 == null) {
                break missingId;
            }

            id = R.id.cl_6;
            ConstraintLayout cl6 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl6 == null) {
                break missingId;
            }

            id = R.id.cl_7;
            ConstraintLayout cl7 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl7 == null) {
                break missingId;
            }

            id = R.id.cl_8;
            ConstraintLayout cl8 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl8 == null) {
                break missingId;
            }

            id = R.id.comment_list;
            RecyclerView commentList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_case;
            ImageView ivCase = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCase == null) {
                break missingId;
            }

            id = R.id.iv_introd;
            ImageView ivIntrod = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivIntrod == null) {
                break missingId;
            }

            id = R.id.iv_news;
            ImageView ivNews = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.iv_vip_ad;
            ImageView ivVipAd = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVipAd == null) {
                break missingId;
            }

            id = R.id.iv_vip_class;
            ImageView ivVipClass = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVipClass == null) {
                break missingId;
            }

            id = R.id.iv_vip_edit;
            ImageView ivVipEdit = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVipEdit == null) {
                break missingId;
            }

            id = R.id.iv_vip_icon_title;
            ImageView ivVipIconTitle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVipIconTitle == null) {
                break missingId;
            }

            id = R.id.iv_vip_material;
            ImageView ivVipMaterial = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVipMaterial == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // This id and tvTitleCaseContext are in camelCase, unlike the snake_case ids around
            // them. The R.id names here must match the layout's ids exactly.
            id = R.id.superTextView7;
            SuperTextView superTextView7 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (superTextView7 == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_ali_pay;
            SuperTextView tvAliPay = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAliPay == null) {
                break missingId;
            }

            // There is no cast here, so any view class found under this id is accepted, and only a
            // null result sends control to the error path.
            id = R.id.tv_coin_value;
            View tvCoinValue = ViewFinder.findChildViewById(rootView, id);
            if (tvCoinValue == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content_ad;
            TextView tvContentAd = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContentAd == null) {
                break missingId;
            }

            id = R.id.tv_content_class;
            TextView tvContentClass = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContentClass == null) {
                break missingId;
            }

            id = R.id.tv_content_edit;
            TextView tvContentEdit = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContentEdit == null) {
                break missingId;
            }

            id = R.id.tv_content_material;
            TextView tvContentMaterial = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContentMaterial == null) {
                break missingId;
            }

            id = R.id.tv_content_textBook;
            TextView tvContentTextBook = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContentTextBook == null) {
                break missingId;
            }

            id = R.id.tv_marquee;
            TextView tvMarquee = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvMarquee == null) {
                break missingId;
            }

            id = R.id.tv_out_of_date;
            TextView tvOutOfDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOutOfDate == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_ad;
            TextView tvTitleAd = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleAd == null) {
                break missingId;
            }

            id = R.id.tv_title_case;
            TextView tvTitleCase = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleCase == null) {
                break missingId;
            }

            // Looked up between tv_title_case and tv_title_class, following the constructor's
            // parameter order rather than sorted id spelling.
            id = R.id.tvTitleCaseContext;
            TextView tvTitleCaseContext = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleCaseContext == null) {
                break missingId;
            }

            id = R.id.tv_title_class;
            TextView tvTitleClass = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleClass == null) {
                break missingId;
            }

            id = R.id.tv_title_introd;
            TextView tvTitleIntrod = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleIntrod == null) {
                break missingId;
            }

            id = R.id.tv_title_introd_co;
            TextView tvTitleIntrodCo = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleIntrodCo == null) {
                break missingId;
            }

            id = R.id.tv_title_material;
            TextView tvTitleMaterial = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleMaterial == null) {
                break missingId;
            }

            id = R.id.tv_title_new;
            TextView tvTitleNew = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleNew == null) {
                break missingId;
            }

            id = R.id.tv_title_new_co;
            TextView tvTitleNewCo = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleNewCo == null) {
                break missingId;
            }

            id = R.id.tv_title_textbook;
            TextView tvTitleTextbook = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitleTextbook == null) {
                break missingId;
            }

            id = R.id.tv_top;
            SuperTextView tvTop = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_vip_center_tips;
            TextView tvVipCenterTips = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVipCenterTips == null) {
                break missingId;
            }

            id = R.id.tv_vip_state;
            TextView tvVipState = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVipState == null) {
                break missingId;
            }

            // Cast to ImageView to match its field, even though the neighbouring tv_ lookups are
            // cast to TextView or SuperTextView.
            id = R.id.tv_vip_textbook;
            ImageView tvVipTextbook = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (tvVipTextbook == null) {
                break missingId;
            }

            // This is the last required view, so reaching past its null check means all
            // fifty-three lookups returned a view.
            id = R.id.tv_wechat_pay;
            SuperTextView tvWechatPay = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWechatPay == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout only at this point. A root of another type
            // therefore fails with ClassCastException only after every child lookup has succeeded.
            return new FragmentVipCenterBinding((ConstraintLayout) rootView, btPay, cl1, cl2, cl3,
                    cl4, cl5, cl6, cl7, cl8, commentList, ivAgree, ivCase, ivIntrod, ivNews, ivVip,
                    ivVipAd, ivVipClass, ivVipEdit, ivVipIconTitle, ivVipMaterial, llAgree, rvList,
                    superTextView7, tv, tv2, tvAliPay, tvCoinValue, tvComment, tvContentAd, tvContentClass,
                    tvContentEdit, tvContentMaterial, tvContentTextBook, tvMarquee, tvOutOfDate,
                    tvTip, tvTitle2, tvTitleAd, tvTitleCase, tvTitleCaseContext, tvTitleClass,
                    tvTitleIntrod, tvTitleIntrodCo, tvTitleMaterial, tvTitleNew, tvTitleNewCo,
                    tvTitleTextbook, tvTop, tvValue, tvVipCenterTips, tvVipState, tvVipTextbook,
                    tvWechatPay);
        }
        // Reached only through a break, when id holds the first required view that was not found.
        // getResourceName turns that id into its full resource name for the message.
        MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // This return runs only if reportMissingView returns normally. The caller then receives
        // null rather than a binding.
        return null;
    }
}
