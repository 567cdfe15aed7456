package com.example.maidumall.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig
import com.example.maidumall.R

/**
 * The terms of receiving a red packet, opened from CarvePacketPopup. "同意" runs [agree] (the red
 * packet popup then ticks its agreement box) and closes the tip; "取消" only closes it.
 */
class CarvePacketTipPopup(mContext: Context, private val agree: () -> Unit) : BasePopupWindow(mContext) {

    private val scaleConfig: ScaleConfig = ScaleConfig()
        .from(Direction.CENTER)
        .to(Direction.CENTER)

    init {
        setContentView(R.layout.popup_carve_packet_tip)
        popupGravity = Gravity.CENTER
        // Shown over CarvePacketPopup, which keeps the back key and outside taps to itself; this
        // tip closes on either.
        setOutSideDismiss(true)
        setBackPressEnable(true)
        findViewById<View>(R.id.carve_packet_tip_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.carve_packet_tip_agree).setOnClickListener {
            agree()
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(scaleConfig)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(scaleConfig)
            .toDismiss()
    }
}
