/*
 * The two-argument constructor walks the layout in a fixed order. Plain views are found and cast
 * straight into the activity's fields. Each clickable view is found once, cast into its field,
 * kept as a raw View in this binding and given a listener that forwards to target.onViewClicked.
 * unbind() mirrors this: it nulls all twenty-seven activity fields, then uses the nineteen kept
 * views to take their listeners off. The activity must declare every field named here with a
 * compatible type, plus an onViewClicked(View) method.
 */
package com.example.maidumall.remark.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;

/**
 * Binds SubmitEvaluationActivity's fields to the views of its layout and sends the clicks on the
 * back arrow, the three rows of stars, the photo button, the submit button and the text box to its
 * onViewClicked(View), which tells them apart by id. unbind() clears all of it.
 */
public class SubmitEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind().
     */
    private SubmitEvaluationActivity target;

    /**
     * Kept apart from the activity's field because unbind() nulls that field before it removes the
     * listener.
     */
    private View evaluationDetailsBackView;

    /**
     * Each of the express row's five stars gets its own kept view, listener and field.
     */
    private View expressOneStarView;

    private View expressTwoStarView;

    private View expressThreeStarView;

    private View expressFourStarView;

    private View expressFiveStarView;

    /**
     * The speed row's five stars are kept the same way.
     */
    private View speedOneStarView;

    private View speedTwoStarView;

    private View speedThreeStarView;

    private View speedFourStarView;

    private View speedFiveStarView;

    /**
     * The photo button. It is a LinearLayout, so the whole area takes the click.
     */
    private View addPhotoView;

    /**
     * The submit button, bound as a TextView.
     */
    private View submitView;

    /**
     * The goods row's stars, bound after the submit button but handled the same way as the other
     * rows.
     */
    private View goodsOneStarView;

    private View goodsTwoStarView;

    private View goodsThreeStarView;

    private View goodsFourStarView;

    private View goodsFiveStarView;

    /**
     * The line_edit container, which takes clicks as a whole.
     */
    private View lineEditView;

    @UiThread
    public SubmitEvaluationActivity_ViewBinding(SubmitEvaluationActivity target) {
        // Looks the views up in the whole window, so setContentView must have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view that contains all the ids, for example the decor view passed by the
     * other constructor.
     */
    @UiThread
    public SubmitEvaluationActivity_ViewBinding(final SubmitEvaluationActivity target, View source) {
        this.target = target;

        // One temporary reused for every clickable view. Each time, it is stored in a kept field
        // before the next lookup overwrites it.
        View view;
        // Each lookup throws if the id is missing from source or the view has another class.
        view = Utils.findRequiredView(source, R.id.evaluation_details_back, "field 'evaluationDetailsBack' and method 'onViewClicked'");
        // Finding and casting are split because the uncast view is also needed for the listener.
        // The message names the method too, so an error shows that a click is bound here.
        target.evaluationDetailsBack = Utils.castView(view, R.id.evaluation_details_back, "field 'evaluationDetailsBack'", ImageView.class);
        evaluationDetailsBackView = view;
        // Clicks go through Butter Knife's debouncing listener, so a click arriving right after
        // another is dropped before onViewClicked sees it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked tells the stars, the buttons and the back
                // arrow apart by its id.
                target.onViewClicked(p0);
            }
        });
        // goodsImg takes no clicks, so it is only found and cast.
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
        // The express stars are bound one to five in order, with the row's text bound after them.
        view = Utils.findRequiredView(source, R.id.express_one_star, "field 'expressOneStar' and method 'onViewClicked'");
        target.expressOneStar = Utils.castView(view, R.id.express_one_star, "field 'expressOneStar'", ImageView.class);
        expressOneStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.express_two_star, "field 'expressTwoStar' and method 'onViewClicked'");
        target.expressTwoStar = Utils.castView(view, R.id.express_two_star, "field 'expressTwoStar'", ImageView.class);
        expressTwoStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.express_three_star, "field 'expressThreeStar' and method 'onViewClicked'");
        target.expressThreeStar = Utils.castView(view, R.id.express_three_star, "field 'expressThreeStar'", ImageView.class);
        expressThreeStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.express_four_star, "field 'expressFourStar' and method 'onViewClicked'");
        target.expressFourStar = Utils.castView(view, R.id.express_four_star, "field 'expressFourStar'", ImageView.class);
        expressFourStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.express_five_star, "field 'expressFiveStar' and method 'onViewClicked'");
        target.expressFiveStar = Utils.castView(view, R.id.express_five_star, "field 'expressFiveStar'", ImageView.class);
        expressFiveStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The label after the express stars, with no listener.
        target.expressStarText = Utils.findRequiredViewAsType(source, R.id.express_star_text, "field 'expressStarText'", TextView.class);
        // The speed stars follow, laid out like the express ones.
        view = Utils.findRequiredView(source, R.id.speed_one_star, "field 'speedOneStar' and method 'onViewClicked'");
        target.speedOneStar = Utils.castView(view, R.id.speed_one_star, "field 'speedOneStar'", ImageView.class);
        speedOneStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_two_star, "field 'speedTwoStar' and method 'onViewClicked'");
        target.speedTwoStar = Utils.castView(view, R.id.speed_two_star, "field 'speedTwoStar'", ImageView.class);
        speedTwoStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_three_star, "field 'speedThreeStar' and method 'onViewClicked'");
        target.speedThreeStar = Utils.castView(view, R.id.speed_three_star, "field 'speedThreeStar'", ImageView.class);
        speedThreeStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_four_star, "field 'speedFourStar' and method 'onViewClicked'");
        target.speedFourStar = Utils.castView(view, R.id.speed_four_star, "field 'speedFourStar'", ImageView.class);
        speedFourStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_five_star, "field 'speedFiveStar' and method 'onViewClicked'");
        target.speedFiveStar = Utils.castView(view, R.id.speed_five_star, "field 'speedFiveStar'", ImageView.class);
        speedFiveStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The speed row's label, with no listener.
        target.speedStarText = Utils.findRequiredViewAsType(source, R.id.speed_star_text, "field 'speedStarText'", TextView.class);
        // The EditText gets no listener here; line_edit is bound for clicks further down.
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        // The photo button, bound like the other clickable views.
        view = Utils.findRequiredView(source, R.id.add_photo, "field 'addPhoto' and method 'onViewClicked'");
        target.addPhoto = Utils.castView(view, R.id.add_photo, "field 'addPhoto'", LinearLayout.class);
        addPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The photo list and the anonymous box get no listener here; only their fields are set.
        target.remarkImgRec = Utils.findRequiredViewAsType(source, R.id.remark_img_rec, "field 'remarkImgRec'", RecyclerView.class);
        target.isAnonymous = Utils.findRequiredViewAsType(source, R.id.is_anonymous, "field 'isAnonymous'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        // If the layout used a widget class other than TextView for submit, castView would throw
        // here.
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name loadView differs from its id, submit_remark_indicator, and errors quote
        // the field name.
        target.loadView = Utils.findRequiredViewAsType(source, R.id.submit_remark_indicator, "field 'loadView'", ActivityLoadView.class);
        // The goods stars are bound last among the star rows, after submit, though they are
        // separate views.
        view = Utils.findRequiredView(source, R.id.goods_one_star, "field 'goodsOneStar' and method 'onViewClicked'");
        target.goodsOneStar = Utils.castView(view, R.id.goods_one_star, "field 'goodsOneStar'", ImageView.class);
        goodsOneStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_two_star, "field 'goodsTwoStar' and method 'onViewClicked'");
        target.goodsTwoStar = Utils.castView(view, R.id.goods_two_star, "field 'goodsTwoStar'", ImageView.class);
        goodsTwoStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_three_star, "field 'goodsThreeStar' and method 'onViewClicked'");
        target.goodsThreeStar = Utils.castView(view, R.id.goods_three_star, "field 'goodsThreeStar'", ImageView.class);
        goodsThreeStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_four_star, "field 'goodsFourStar' and method 'onViewClicked'");
        target.goodsFourStar = Utils.castView(view, R.id.goods_four_star, "field 'goodsFourStar'", ImageView.class);
        goodsFourStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_five_star, "field 'goodsFiveStar' and method 'onViewClicked'");
        target.goodsFiveStar = Utils.castView(view, R.id.goods_five_star, "field 'goodsFiveStar'", ImageView.class);
        goodsFiveStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The goods row's label, with no listener.
        target.goodsStarText = Utils.findRequiredViewAsType(source, R.id.goods_star_text, "field 'goodsStarText'", TextView.class);
        // line_edit is the last clickable view bound.
        view = Utils.findRequiredView(source, R.id.line_edit, "field 'lineEdit' and method 'onViewClicked'");
        target.lineEdit = Utils.castView(view, R.id.line_edit, "field 'lineEdit'", LinearLayout.class);
        lineEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled.
        SubmitEvaluationActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a repeat call throws even if a later step here fails.
        this.target = null;

        // From here on the activity's bound fields are null, and code that touches them after
        // unbind() gets a NullPointerException.
        target.evaluationDetailsBack = null;
        target.goodsImg = null;
        target.expressOneStar = null;
        target.expressTwoStar = null;
        target.expressThreeStar = null;
        target.expressFourStar = null;
        target.expressFiveStar = null;
        target.expressStarText = null;
        target.speedOneStar = null;
        target.speedTwoStar = null;
        target.speedThreeStar = null;
        target.speedFourStar = null;
        target.speedFiveStar = null;
        target.speedStarText = null;
        target.remarkEdit = null;
        target.addPhoto = null;
        target.remarkImgRec = null;
        target.isAnonymous = null;
        target.submit = null;
        // loadView is nulled like the rest even though it takes no clicks.
        target.loadView = null;
        target.goodsOneStar = null;
        target.goodsTwoStar = null;
        target.goodsThreeStar = null;
        target.goodsFourStar = null;
        target.goodsFiveStar = null;
        target.goodsStarText = null;
        target.lineEdit = null;

        // Taking the listeners off stops the views from holding on to the target.
        evaluationDetailsBackView.setOnClickListener(null);
        // Each kept view is nulled as well, so this binding holds no views afterwards.
        evaluationDetailsBackView = null;
        expressOneStarView.setOnClickListener(null);
        expressOneStarView = null;
        expressTwoStarView.setOnClickListener(null);
        expressTwoStarView = null;
        expressThreeStarView.setOnClickListener(null);
        expressThreeStarView = null;
        expressFourStarView.setOnClickListener(null);
        expressFourStarView = null;
        expressFiveStarView.setOnClickListener(null);
        expressFiveStarView = null;
        speedOneStarView.setOnClickListener(null);
        speedOneStarView = null;
        speedTwoStarView.setOnClickListener(null);
        speedTwoStarView = null;
        speedThreeStarView.setOnClickListener(null);
        speedThreeStarView = null;
        speedFourStarView.setOnClickListener(null);
        speedFourStarView = null;
        speedFiveStarView.setOnClickListener(null);
        speedFiveStarView = null;
        addPhotoView.setOnClickListener(null);
        addPhotoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        goodsOneStarView.setOnClickListener(null);
        goodsOneStarView = null;
        goodsTwoStarView.setOnClickListener(null);
        goodsTwoStarView = null;
        goodsThreeStarView.setOnClickListener(null);
        goodsThreeStarView = null;
        goodsFourStarView.setOnClickListener(null);
        goodsFourStarView = null;
        goodsFiveStarView.setOnClickListener(null);
        goodsFiveStarView = null;
        // line_edit is the last of the nineteen kept views.
        lineEditView.setOnClickListener(null);
        lineEditView = null;
    }
}
