/*
 * Shows a popup of the people who helped, as a horizontal list plus one summary line, and closes
 * it from the back icon or by itself 4000 ms after it is built. The constructor inflates the
 * layout, moves the back icon below the status bar, fills the list and text from the bean, and
 * posts the auto-close on a Handler. onDismiss cancels that pending close, and show and dismiss
 * use the same centered scale setup.
 */
package com.example.maidumall.redBagMessage

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.maidumall.R
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean
import com.example.maidumall.utils.DisplayUtil
import com.gyf.immersionbar.ImmersionBar

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

/**
 * 查看 我的助力 弹窗
 */
class ZhuLiLookDialog(private val context: Context, private val data: ZhuLiMsgBean.ZhuLiBean) : BasePopupWindow(context) {

    private var mClickListener: OkClickListener? = null

    /**
     * Handler() binds to the Looper of the thread that builds the dialog, so the auto-close runs
     * on that thread.
     */
    private val dismissHandler = Handler()

    /**
     * Posted with a 4000 ms delay in init and removed in onDismiss, so it cannot fire again after
     * the back icon has already closed the popup.
     */
    private val autoDismiss = Runnable { dismiss() }

    /**
     * One config serves both the show and dismiss animations, scaling in and out around the
     * center.
     */
    private val scaleAnimation: ScaleConfig = ScaleConfig()
            .from(Direction.CENTER)
            .to(Direction.CENTER)

    init {
        contentView = createPopupById(R.layout.dialog_zhuli_look)

        val ivBack = contentView.findViewById<ImageView>(R.id.iv_back)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val tv2 = contentView.findViewById<TextView>(R.id.tv2)

        // The cast needs the context to be an Activity; any other Context throws
        // ClassCastException here.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)

        val params = ivBack.layoutParams as ConstraintLayout.LayoutParams
        // Places the back icon below the status bar: a 72 px status bar plus 10 dp (30 px at
        // density 3) gives a 102 px top margin.
        params.topMargin = statusBarHeight + DisplayUtil.dip2px(context, 10f)
        ivBack.layoutParams = params

        // With an empty helps list the RecyclerView gets no layout manager or adapter and shows
        // nothing.
        if (data.helps.isNotEmpty()) {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = ZhuLiLookAdapter(context, data, data.helps)
        }

        // When is_receive is "0" the text gives the helpers so far and how many are still needed;
        // any other value gives the finished total.
        if (data.is_receive.equals("0")) {
            tv2.text = "已有${data.helped_person}人助力，还差${data.need_help_person}人（加${DisplayUtil.setTxtStr(data.addCredit)}积分）"
        } else {
            tv2.text = "共${data.helped_person}人完成助力（加${DisplayUtil.setTxtStr(data.addCredit)}积分）"
        }

        ivBack.setOnClickListener {
            dismiss()
        }

        dismissHandler.postDelayed(autoDismiss, 4000)
    }

    override fun onDismiss() {
        dismissHandler.removeCallbacks(autoDismiss)
        super.onDismiss()
    }

    fun setOKClickListener(okClickListener: OkClickListener) {
        mClickListener = okClickListener
    }

    interface OkClickListener {
        fun okClick()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withScale(scaleAnimation)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withScale(scaleAnimation)
                .toDismiss()
    }

}
