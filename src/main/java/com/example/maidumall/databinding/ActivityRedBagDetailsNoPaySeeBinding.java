/*
 * Holds typed references to the views of the activity_red_bag_details_no_pay_see layout, so
 * callers reach each child view without doing their own lookups. A caller gets an instance either
 * through inflate, which inflates the layout and passes its root to bind, or by calling bind
 * directly on a root that is already inflated. bind looks up every required child by id and throws
 * at the first one that is absent; otherwise it passes all of them to the private constructor. The
 * constructor stores them in final fields, which are never reassigned, and getRoot returns the
 * layout's RelativeLayout root.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot. The
 * constructor is private, so the only way to obtain an instance is through the static inflate and
 * bind methods below.
 */
public final class ActivityRedBagDetailsNoPaySeeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
     * the root it receives to that class before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and refers to one child view. Its declared type is the
     * class that bind requires that view to have. If a view's class changes in the layout, the
     * field type, the constructor parameter and the matching local in bind must all change
     * together.
     */
    @NonNull
    public final ProgressBar idProgress;

    @NonNull
    public final ImageView ivJinbi;

    /**
     * Declared as a RelativeLayout, so the view with id iv_pay must be a RelativeLayout or one of
     * its subclasses. Callers get container methods on it, not image methods.
     */
    @NonNull
    public final RelativeLayout ivPay;

    @NonNull
    public final ImageView ivXiane;

    @NonNull
    public final LinearLayout llKouchu;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llPengzhang;

    @NonNull
    public final LinearLayout llYaoqing;

    @NonNull
    public final TextView needHelpNumTv1;

    @NonNull
    public final TextView needHelpNumTv2;

    @NonNull
    public final TextView needHelpNumTv3;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView newHelpRv;

    @NonNull
    public final ImageView popPayZfbPayIv;

    @NonNull
    public final LinearLayout redAllLine;

    @NonNull
    public final RelativeLayout redBagDetailsShare;

    @NonNull
    public final ImageView redBagDetailsShareTypeLl;

    @NonNull
    public final TextView redBagMoney1;

    @NonNull
    public final TextView redBagMoney2;

    @NonNull
    public final LinearLayout redBagMoneyLl;

    @NonNull
    public final RelativeLayout redBg;

    @NonNull
    public final RelativeLayout redDetailsBtnBack;

    @NonNull
    public final ImageButton redDetailsBtnShare;

    @NonNull
    public final TextView redDetailsCode;

    @NonNull
    public final RecyclerView redDetailsRec;

    @NonNull
    public final ImageView rlBg;

    @NonNull
    public final TextView tvBounty;

    @NonNull
    public final TextView tvBounty100;

    @NonNull
    public final TextView tvBounty1000;

    @NonNull
    public final TextView tvBounty101;

    @NonNull
    public final TextView tvCredit;

    /**
     * tvDes, tvDes1 and tvDes2 are ImageViews, not TextViews. Code that calls TextView methods on
     * them will not compile.
     */
    @NonNull
    public final ImageView tvDes;

    @NonNull
    public final ImageView tvDes1;

    @NonNull
    public final ImageView tvDes2;

    @NonNull
    public final TextView tvHelpNum;

    @NonNull
    public final TextView tvJianhoujia;

    @NonNull
    public final TextView tvKouchu;

    @NonNull
    public final TextView tvMaxMoney;

    @NonNull
    public final TextView tvNeedHelpPerson;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRedPacketMax;

    @NonNull
    public final TextView tvRedPacketNum;

    @NonNull
    public final TextView tvRedbagUseCredit;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView useNum;

    @NonNull
    public final TextView usePrice;

    @NonNull
    public final TextView usePriceRed;

    /**
     * Parameters run in the same order as the fields and as the arguments in bind's return
     * statement. Many neighbouring parameters share a type, for example the long runs of TextView.
     * Swapping two of them compiles without error, but it silently binds the wrong views to the
     * fields.
     */
    private ActivityRedBagDetailsNoPaySeeBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull ProgressBar idProgress, @NonNull ImageView ivJinbi,
                                                 @NonNull RelativeLayout ivPay, @NonNull ImageView ivXiane,
                                                 @NonNull LinearLayout llKouchu, @NonNull LinearLayout llMiddle,
                                                 @NonNull LinearLayout llPengzhang, @NonNull LinearLayout llYaoqing,
                                                 @NonNull TextView needHelpNumTv1, @NonNull TextView needHelpNumTv2,
                                                 @NonNull TextView needHelpNumTv3, @NonNull NestedScrollView nestedScrollView,
                                                 @NonNull RecyclerView newHelpRv, @NonNull ImageView popPayZfbPayIv,
                                                 @NonNull LinearLayout redAllLine,
                                                 @NonNull RelativeLayout redBagDetailsShare,
                                                 @NonNull ImageView redBagDetailsShareTypeLl,
                                                 @NonNull TextView redBagMoney1, @NonNull TextView redBagMoney2,
                                                 @NonNull LinearLayout redBagMoneyLl,
                                                 @NonNull RelativeLayout redBg, @NonNull RelativeLayout redDetailsBtnBack,
                                                 @NonNull ImageButton redDetailsBtnShare, @NonNull TextView redDetailsCode,
                                                 @NonNull RecyclerView redDetailsRec, @NonNull ImageView rlBg,
                                                 @NonNull TextView tvBounty, @NonNull TextView tvBounty100,
                                                 @NonNull TextView tvBounty1000, @NonNull TextView tvBounty101,
                                                 @NonNull TextView tvCredit, @NonNull ImageView tvDes, @NonNull ImageView tvDes1,
                                                 @NonNull ImageView tvDes2, @NonNull TextView tvHelpNum,
                                                 @NonNull TextView tvJianhoujia, @NonNull TextView tvKouchu,
                                                 @NonNull TextView tvMaxMoney, @NonNull TextView tvNeedHelpPerson,
                                                 @NonNull TextView tvProgress, @NonNull TextView tvRedPacketMax,
                                                 @NonNull TextView tvRedPacketNum, @NonNull TextView tvRedbagUseCredit,
                                                 @NonNull TextView tvTotal, @NonNull TextView useNum, @NonNull TextView usePrice,
                                                 @NonNull TextView usePriceRed) {
        // Plain assignments with no null checks. Non-null values come from bind, which returns
        // before reaching the constructor if any lookup fails.
        this.rootView = rootView;
        this.idProgress = idProgress;
        this.ivJinbi = ivJinbi;
        this.ivPay = ivPay;
        this.ivXiane = ivXiane;
        this.llKouchu = llKouchu;
        this.llMiddle = llMiddle;
        this.llPengzhang = llPengzhang;
        this.llYaoqing = llYaoqing;
        this.needHelpNumTv1 = needHelpNumTv1;
        this.needHelpNumTv2 = needHelpNumTv2;
        this.needHelpNumTv3 = needHelpNumTv3;
        this.nestedScrollView = nestedScrollView;
        this.newHelpRv = newHelpRv;
        this.popPayZfbPayIv = popPayZfbPayIv;
        this.redAllLine = redAllLine;
        this.redBagDetailsShare = redBagDetailsShare;
        this.redBagDetailsShareTypeLl = redBagDetailsShareTypeLl;
        this.redBagMoney1 = redBagMoney1;
        this.redBagMoney2 = redBagMoney2;
        this.redBagMoneyLl = redBagMoneyLl;
        this.redBg = redBg;
        this.redDetailsBtnBack = redDetailsBtnBack;
        this.redDetailsBtnShare = redDetailsBtnShare;
        this.redDetailsCode = redDetailsCode;
        this.redDetailsRec = redDetailsRec;
        this.rlBg = rlBg;
        this.tvBounty = tvBounty;
        this.tvBounty100 = tvBounty100;
        this.tvBounty1000 = tvBounty1000;
        this.tvBounty101 = tvBounty101;
        this.tvCredit = tvCredit;
        this.tvDes = tvDes;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvHelpNum = tvHelpNum;
        this.tvJianhoujia = tvJianhoujia;
        this.tvKouchu = tvKouchu;
        this.tvMaxMoney = tvMaxMoney;
        this.tvNeedHelpPerson = tvNeedHelpPerson;
        this.tvProgress = tvProgress;
        this.tvRedPacketMax = tvRedPacketMax;
        this.tvRedPacketNum = tvRedPacketNum;
        this.tvRedbagUseCredit = tvRedbagUseCredit;
        this.tvTotal = tvTotal;
        this.useNum = useNum;
        this.usePrice = usePrice;
        this.usePriceRed = usePriceRed;
    }

    /**
     * Returns the layout's own root view. When inflate attached the view to a parent, it still
     * returns the layout root, not that parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and attachToParent false. The root therefore gets no layout params
     * derived from a parent and is not added to any view. The caller must place getRoot() wherever
     * it is needed.
     */
    @NonNull
    public static ActivityRedBagDetailsNoPaySeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedBagDetailsNoPaySeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when a parent is given. With a non-null
        // parent, LayoutInflater still builds layout params for the root from that parent. The
        // parent's addView call below then does the attaching, so the view returned here is always
        // the layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_red_bag_details_no_pay_see, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is missing. In that case the root may already have
        // been added to parent before the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ActivityRedBagDetailsNoPaySeeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Labelled block: any failed lookup runs break, which jumps past the return to the code
        // after the block. Only a pass in which every lookup succeeds reaches the constructor
        // call.
        missingId: {
            // id is assigned before each lookup. After a break it therefore still holds the id
            // that failed, and the error message uses it. Example: if id_progress is found and
            // iv_jinbi is not, id equals R.id.iv_jinbi when the break runs, and the message names
            // iv_jinbi.
            id = R.id.id_progress;
            // findChildViewById is generic and returns whatever view it finds with that id.
            // Assigning the result to a ProgressBar local adds a runtime cast. A view of the wrong
            // class therefore fails here with ClassCastException, not with the missing-view
            // exception.
            ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
            if (idProgress == null) {
                break missingId;
            }

            // Lookups run one after another in this fixed order. When several views are absent,
            // only the first one in this order is reported.
            id = R.id.iv_jinbi;
            ImageView ivJinbi = ViewBindings.findChildViewById(rootView, id);
            if (ivJinbi == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            RelativeLayout ivPay = ViewBindings.findChildViewById(rootView, id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.iv_xiane;
            ImageView ivXiane = ViewBindings.findChildViewById(rootView, id);
            if (ivXiane == null) {
                break missingId;
            }

            id = R.id.ll_kouchu;
            LinearLayout llKouchu = ViewBindings.findChildViewById(rootView, id);
            if (llKouchu == null) {
                break missingId;
            }

            id = R.id.ll_middle;
            LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llMiddle == null) {
                break missingId;
            }

            id = R.id.ll_pengzhang;
            LinearLayout llPengzhang = ViewBindings.findChildViewById(rootView, id);
            if (llPengzhang == null) {
                break missingId;
            }

            id = R.id.ll_yaoqing;
            LinearLayout llYaoqing = ViewBindings.findChildViewById(rootView, id);
            if (llYaoqing == null) {
                break missingId;
            }

            id = R.id.need_help_num_tv1;
            TextView needHelpNumTv1 = ViewBindings.findChildViewById(rootView, id);
            if (needHelpNumTv1 == null) {
                break missingId;
            }

            id = R.id.need_help_num_tv2;
            TextView needHelpNumTv2 = ViewBindings.findChildViewById(rootView, id);
            if (needHelpNumTv2 == null) {
                break missingId;
            }

            id = R.id.need_help_num_tv3;
            TextView needHelpNumTv3 = ViewBindings.findChildViewById(rootView, id);
            if (needHelpNumTv3 == null) {
                break missingId;
            }

            // The resource id is nestedScrollView in camel case, unlike the snake_case ids around
            // it. R.id names must match the layout's id strings exactly.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // The binding only finds and stores the two RecyclerViews newHelpRv and redDetailsRec.
            // Their adapters and layout managers must be set elsewhere before they show anything.
            id = R.id.new_help_rv;
            RecyclerView newHelpRv = ViewBindings.findChildViewById(rootView, id);
            if (newHelpRv == null) {
                break missingId;
            }

            id = R.id.pop_pay_zfb_pay_iv;
            ImageView popPayZfbPayIv = ViewBindings.findChildViewById(rootView, id);
            if (popPayZfbPayIv == null) {
                break missingId;
            }

            id = R.id.red_all_line;
            LinearLayout redAllLine = ViewBindings.findChildViewById(rootView, id);
            if (redAllLine == null) {
                break missingId;
            }

            id = R.id.red_bag_details_share;
            RelativeLayout redBagDetailsShare = ViewBindings.findChildViewById(rootView, id);
            if (redBagDetailsShare == null) {
                break missingId;
            }

            id = R.id.red_bag_details_share_type_ll;
            ImageView redBagDetailsShareTypeLl = ViewBindings.findChildViewById(rootView, id);
            if (redBagDetailsShareTypeLl == null) {
                break missingId;
            }

            id = R.id.red_bag_money1;
            TextView redBagMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (redBagMoney1 == null) {
                break missingId;
            }

            id = R.id.red_bag_money2;
            TextView redBagMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (redBagMoney2 == null) {
                break missingId;
            }

            id = R.id.red_bag_money_ll;
            LinearLayout redBagMoneyLl = ViewBindings.findChildViewById(rootView, id);
            if (redBagMoneyLl == null) {
                break missingId;
            }

            id = R.id.red_bg;
            RelativeLayout redBg = ViewBindings.findChildViewById(rootView, id);
            if (redBg == null) {
                break missingId;
            }

            id = R.id.red_details_btn_back;
            RelativeLayout redDetailsBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (redDetailsBtnBack == null) {
                break missingId;
            }

            // The local is typed ImageButton. A plain ImageView with this id would pass the lookup
            // but fail the cast.
            id = R.id.red_details_btn_share;
            ImageButton redDetailsBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (redDetailsBtnShare == null) {
                break missingId;
            }

            id = R.id.red_details_code;
            TextView redDetailsCode = ViewBindings.findChildViewById(rootView, id);
            if (redDetailsCode == null) {
                break missingId;
            }

            // Each lookup has the same three parts: set id, find the view, break on null. A new
            // view needs all three, plus a field and a constructor parameter in matching position.
            id = R.id.red_details_rec;
            RecyclerView redDetailsRec = ViewBindings.findChildViewById(rootView, id);
            if (redDetailsRec == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            ImageView rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.tv_bounty;
            TextView tvBounty = ViewBindings.findChildViewById(rootView, id);
            if (tvBounty == null) {
                break missingId;
            }

            id = R.id.tv_bounty100;
            TextView tvBounty100 = ViewBindings.findChildViewById(rootView, id);
            if (tvBounty100 == null) {
                break missingId;
            }

            id = R.id.tv_bounty1000;
            TextView tvBounty1000 = ViewBindings.findChildViewById(rootView, id);
            if (tvBounty1000 == null) {
                break missingId;
            }

            id = R.id.tv_bounty101;
            TextView tvBounty101 = ViewBindings.findChildViewById(rootView, id);
            if (tvBounty101 == null) {
                break missingId;
            }

            id = R.id.tv_credit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }

            // These ids use a tv_ prefix, but the locals require ImageView instances. A TextView
            // with id tv_des would fail the cast.
            id = R.id.tv_des;
            ImageView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_des1;
            ImageView tvDes1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes1 == null) {
                break missingId;
            }

            id = R.id.tv_des2;
            ImageView tvDes2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes2 == null) {
                break missingId;
            }

            id = R.id.tv_help_num;
            TextView tvHelpNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpNum == null) {
                break missingId;
            }

            id = R.id.tv_jianhoujia;
            TextView tvJianhoujia = ViewBindings.findChildViewById(rootView, id);
            if (tvJianhoujia == null) {
                break missingId;
            }

            id = R.id.tv_kouchu;
            TextView tvKouchu = ViewBindings.findChildViewById(rootView, id);
            if (tvKouchu == null) {
                break missingId;
            }

            id = R.id.tv_max_money;
            TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxMoney == null) {
                break missingId;
            }

            // tv_needHelpPerson and tv_redbagUseCredit mix cases within their id names. The R.id
            // names keep that exact spelling.
            id = R.id.tv_needHelpPerson;
            TextView tvNeedHelpPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedHelpPerson == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_max;
            TextView tvRedPacketMax = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketMax == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_num;
            TextView tvRedPacketNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketNum == null) {
                break missingId;
            }

            id = R.id.tv_redbagUseCredit;
            TextView tvRedbagUseCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvRedbagUseCredit == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.use_num;
            TextView useNum = ViewBindings.findChildViewById(rootView, id);
            if (useNum == null) {
                break missingId;
            }

            id = R.id.use_price;
            TextView usePrice = ViewBindings.findChildViewById(rootView, id);
            if (usePrice == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, every local declared in the block is
            // non-null.
            id = R.id.use_price_red;
            TextView usePriceRed = ViewBindings.findChildViewById(rootView, id);
            if (usePriceRed == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout; any other root class throws
            // ClassCastException here. The check runs only after every child lookup has succeeded,
            // so a missing child is reported first.
            return new ActivityRedBagDetailsNoPaySeeBinding((RelativeLayout) rootView, idProgress,
                    ivJinbi, ivPay, ivXiane, llKouchu, llMiddle, llPengzhang, llYaoqing,
                    needHelpNumTv1, needHelpNumTv2, needHelpNumTv3, nestedScrollView, newHelpRv,
                    popPayZfbPayIv, redAllLine, redBagDetailsShare, redBagDetailsShareTypeLl,
                    redBagMoney1, redBagMoney2, redBagMoneyLl, redBg, redDetailsBtnBack,
                    redDetailsBtnShare, redDetailsCode, redDetailsRec, rlBg, tvBounty, tvBounty100,
                    tvBounty1000, tvBounty101, tvCredit, tvDes, tvDes1, tvDes2, tvHelpNum,
                    tvJianhoujia, tvKouchu, tvMaxMoney, tvNeedHelpPerson, tvProgress,
                    tvRedPacketMax, tvRedPacketNum, tvRedbagUseCredit, tvTotal, useNum, usePrice,
                    usePriceRed);
        }
        // The label missingId and this String missingId share a name without conflict, because
        // labels and variables live in separate namespaces in Java. getResourceName turns the
        // failed numeric id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind never returns null. Callers get either a fully
        // populated binding or this exception naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
