/*
 * Binds the children of the layout_top_home_two_colums layout to typed fields so callers reach
 * each one without their own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up each required child by ID in a fixed order and hands them
 * all to the private constructor. bind also works on a tree inflated elsewhere. The binding holds
 * only final view references set at construction. Here the root must be a ShapeConstraintLayout,
 * exposed both by getRoot() and as rlHeightTotalLayout. The field set differs from the one-column
 * binding: it adds llBuyNum, llShoppingName and tvBuyNum2 and has no llBottom.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutTopHomeTwoColumsBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llBuyNum;

    @NonNull
    public final LinearLayout llMin1;

    @NonNull
    public final LinearLayout llRedPacket;

    @NonNull
    public final LinearLayout llShoppingName;

    @NonNull
    public final TextView max11;

    @NonNull
    public final TextView max12;

    @NonNull
    public final TextView min11;

    @NonNull
    public final TextView min12;

    @NonNull
    public final ShapeConstraintLayout rlHeightTotalLayout;

    @NonNull
    public final ShapeConstraintLayout sl;

    @NonNull
    public final ImageView slChaoji;

    @NonNull
    public final TextView sll;

    @NonNull
    public final TextView texMin1;

    @NonNull
    public final TextView tvBuyNum;

    @NonNull
    public final TextView tvBuyNum2;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvRedPacket;

    @NonNull
    public final TextView tvShoppingName;

    private LayoutTopHomeTwoColumsBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull ImageView ivPic, @NonNull LinearLayout ll,
            @NonNull LinearLayout llBuyNum, @NonNull LinearLayout llMin1,
            @NonNull LinearLayout llRedPacket, @NonNull LinearLayout llShoppingName,
            @NonNull TextView max11, @NonNull TextView max12, @NonNull TextView min11,
            @NonNull TextView min12, @NonNull ShapeConstraintLayout rlHeightTotalLayout,
            @NonNull ShapeConstraintLayout sl, @NonNull ImageView slChaoji, @NonNull TextView sll,
            @NonNull TextView texMin1, @NonNull TextView tvBuyNum, @NonNull TextView tvBuyNum2,
            @NonNull TextView tvDescribe, @NonNull TextView tvGoodsName,
            @NonNull TextView tvRedPacket, @NonNull TextView tvShoppingName) {
        // Only bind calls this private constructor, and only once all twenty-two views, root
        // included, are in hand.
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivPic = ivPic;
        this.ll = ll;
        this.llBuyNum = llBuyNum;
        this.llMin1 = llMin1;
        this.llRedPacket = llRedPacket;
        this.llShoppingName = llShoppingName;
        this.max11 = max11;
        this.max12 = max12;
        this.min11 = min11;
        this.min12 = min12;
        this.rlHeightTotalLayout = rlHeightTotalLayout;
        this.sl = sl;
        this.slChaoji = slChaoji;
        this.sll = sll;
        this.texMin1 = texMin1;
        this.tvBuyNum = tvBuyNum;
        this.tvBuyNum2 = tvBuyNum2;
        this.tvDescribe = tvDescribe;
        this.tvGoodsName = tvGoodsName;
        this.tvRedPacket = tvRedPacket;
        this.tvShoppingName = tvShoppingName;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopHomeTwoColumsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the root's layout_ attributes then have no
        // container to turn them into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopHomeTwoColumsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root and not the parent;
        // attaching, when asked, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.layout_top_home_two_colums, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopHomeTwoColumsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID kept for the error below.
        int id;
        missingId: {
            // IDs are checked in this sequence and scanning stops at the first one not found, so
            // at most one missing ID is ever reported per call.
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_buy_num;
            LinearLayout llBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (llBuyNum == null) {
                break missingId;
            }

            id = R.id.ll_min1;
            LinearLayout llMin1 = ViewBindings.findChildViewById(rootView, id);
            if (llMin1 == null) {
                break missingId;
            }

            id = R.id.ll_red_packet;
            LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (llRedPacket == null) {
                break missingId;
            }

            id = R.id.ll_shopping_name;
            LinearLayout llShoppingName = ViewBindings.findChildViewById(rootView, id);
            if (llShoppingName == null) {
                break missingId;
            }

            id = R.id.max11;
            TextView max11 = ViewBindings.findChildViewById(rootView, id);
            if (max11 == null) {
                break missingId;
            }

            id = R.id.max12;
            TextView max12 = ViewBindings.findChildViewById(rootView, id);
            if (max12 == null) {
                break missingId;
            }

            id = R.id.min11;
            TextView min11 = ViewBindings.findChildViewById(rootView, id);
            if (min11 == null) {
                break missingId;
            }

            id = R.id.min12;
            TextView min12 = ViewBindings.findChildViewById(rootView, id);
            if (min12 == null) {
                break missingId;
            }

            // A cast, not a lookup: a root of any other type throws ClassCastException, but only
            // after the eleven lookups above have all succeeded.
            ShapeConstraintLayout rlHeightTotalLayout = (ShapeConstraintLayout) rootView;

            id = R.id.sl;
            ShapeConstraintLayout sl = ViewBindings.findChildViewById(rootView, id);
            if (sl == null) {
                break missingId;
            }

            id = R.id.sl_chaoji;
            ImageView slChaoji = ViewBindings.findChildViewById(rootView, id);
            if (slChaoji == null) {
                break missingId;
            }

            id = R.id.sll;
            TextView sll = ViewBindings.findChildViewById(rootView, id);
            if (sll == null) {
                break missingId;
            }

            id = R.id.tex_min1;
            TextView texMin1 = ViewBindings.findChildViewById(rootView, id);
            if (texMin1 == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum == null) {
                break missingId;
            }

            // A second buy-count text view, required alongside tv_buy_num; a layout without
            // tv_buy_num2 makes bind fail here.
            id = R.id.tv_buy_num2;
            TextView tvBuyNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum2 == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_red_packet;
            TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacket == null) {
                break missingId;
            }

            id = R.id.tv_shopping_name;
            TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again to fill the private
            // rootView field.
            return new LayoutTopHomeTwoColumsBinding((ShapeConstraintLayout) rootView, ivLogo,
                    ivPic, ll, llBuyNum, llMin1, llRedPacket, llShoppingName, max11, max12, min11,
                    min12, rlHeightTotalLayout, sl, slChaoji, sll, texMin1, tvBuyNum, tvBuyNum2,
                    tvDescribe, tvGoodsName, tvRedPacket, tvShoppingName);
        }
        // Resolves the int ID to its resource name, so a missing ll_shopping_name is reported as
        // com.example.maidumall:id/ll_shopping_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null keeps bind's @NonNull promise, so every public
        // field of a returned binding refers to a real view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
