/*
 * Shows a centered popup from the dialog_pay_finish layout over a blurred background. Neither the
 * back key nor a touch outside can close it, so only a dismiss call ends it. The init block builds
 * one center-anchored ScaleConfig, and both animation hooks reuse it, so they rely on init having
 * set it before the library asks for an animation.
 */
package com.example.maidumall.pay

import android.animation.AnimatorSet
import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import com.example.maidumall.R
import com.example.maidumall.utils.MyLogUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class CarvePacketPopup2(mContext:Context, private val confirm : ()->Unit, private val click: ()->Unit = {}) :
    BasePopupWindow(mContext) {


    private val timer_text_view by lazy { findViewById<ImageView>(R.id.imageView) }

    private var scaleAnimation: ScaleConfig? = null

    init {
        MyLogUtils.Log_e("CarvePacketPopup2页面")
        setContentView(R.layout.dialog_pay_finish)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setBlurBackgroundEnable(true)
        // Scaling from and to the center makes the popup grow and shrink in place rather than
        // sliding in from an edge.
        scaleAnimation = ScaleConfig()
            .from(Direction.CENTER)
            .to(Direction.CENTER)
    }
    private var result: AnimatorSet? = null

    override fun dismiss() {
        super.dismiss()
        result?.cancel()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(scaleAnimation!!)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(scaleAnimation!!)
            .toDismiss()
    }

}
