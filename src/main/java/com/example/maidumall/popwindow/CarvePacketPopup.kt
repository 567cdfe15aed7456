/*
 * Shows a centered red-packet popup that lists an amount one character per cell and animates its
 * title, background and packet image. The user can open the packet only after accepting an
 * agreement. The init block wires the views, the adapter over the shared list and the throttled
 * click handlers, and builds the title and background animators without starting them. Callers
 * fill the amount with setData and open the popup with showPopWindow, which starts the animations
 * and resets the agreement to unchecked, while dismiss cancels the animations.
 */
package com.example.maidumall.popwindow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.maidumall.R
import com.example.maidumall.common.util.GsonUtil
import com.example.maidumall.pay.model.OpenRedBagPopAdapter
import com.example.maidumall.utils.MyLogUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

// 防止快速重复点击：两次点击间隔小于 time 毫秒时忽略
private inline fun <T : View> T.isClickFast(time: Long = 600L, crossinline block: (T) -> Unit) {
    val view = this
    // Registers a new listener, replacing any listener already on the view; lastClickTime lives
    // inside that listener object, so each view is throttled on its own.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // With the default 600 ms, clicks at 1000, 1400 and 1650 ms run, are dropped (400 <
            // 600) and run (650 since the last accepted click), because lastClickTime moves only
            // when a click is accepted.
            if (now - lastClickTime >= time) {
                lastClickTime = now
                // Passes the receiver captured above rather than the nullable v, so block always
                // gets the typed view.
                block(view)
            }
        }
    })
}

/**
 * confirm runs when the packet is tapped with the agreement accepted; click runs after the close
 * button has dismissed the popup.
 */
class CarvePacketPopup(mContext:Context, private val confirm : ()->Unit, private val click: ()->Unit = {}) : BasePopupWindow(mContext) {

    private val imgClose by lazy { findViewById<RelativeLayout>(R.id.img_close_packet_pop) }

    private val imgAnimaBg by lazy { findViewById<ImageView>(R.id.open_red_ani_bg_iv) }
    private val rvOpenRedNumber by lazy { findViewById<RecyclerView>(R.id.open_red_number_rv) }

    private val tvReading by lazy { findViewById<TextView>(R.id.tv_reading) }
    lateinit var openRedToastDialog: CarvePacketTipPopup
    val imgReading by lazy { findViewById<ImageView>(R.id.img_check_reading) }
    private val imgCarvePacket by lazy { findViewById<ImageView>(R.id.img_carve_packet) }
    private val llBottomLayout by lazy { findViewById<ConstraintLayout>(R.id.ll_bottom_layout) }

    private val tvPacketGet by lazy { findViewById<TextView>(R.id.tv_red_packet_ling_qu_xu_zhi) }
    private val imgPacketTitle by lazy { findViewById<ImageView>(R.id.img_packet_title) }

    // Shared with the adapter: setData clears and refills this same instance and then notifies, so
    // the adapter must keep the reference it was given.
    private val list = ArrayList<String>()

    private var scaleAnimation: ScaleConfig? = null

    private var openRedBagPopAdapter: OpenRedBagPopAdapter? = null

    private var titleAnimator: ValueAnimator? = null
    private var bgAnimator: ValueAnimator? = null

    // Gates the packet tap: while false, tapping vibrates and shows the tip popup instead of
    // calling confirm.
    var isCheckAgreement = false
    init {
        MyLogUtils.Log_e("CarvePacketPopup1页面")
        setContentView(R.layout.carve_packet_popup)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setBlurBackgroundEnable(true)
        scaleAnimation = ScaleConfig()
            .from(Direction.CENTER)
            .to(Direction.CENTER)
        // Horizontal so the amount's characters sit side by side in one row.
        rvOpenRedNumber.layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        openRedBagPopAdapter = OpenRedBagPopAdapter(mContext,list)
        rvOpenRedNumber.adapter = openRedBagPopAdapter
        // Accepting in the tip popup marks the agreement accepted and shows the checked image, so
        // the next packet tap calls confirm.
        openRedToastDialog = CarvePacketTipPopup(mContext){
            imgReading.setImageResource(R.mipmap.open_red_click_sure_iv)
            isCheckAgreement = true
        }

        tvReading.isClickFast {
            openRedToastDialog.showPopupWindow()
        }

        imgReading.isClickFast {
            isCheckAgreement = !isCheckAgreement
            // The icon is set from the flag after each toggle, keeping the two in step.
            imgReading.setImageResource(
                if (isCheckAgreement) R.mipmap.open_red_click_sure_iv else R.mipmap.open_red_click_false_iv
            )
        }
        imgClose.isClickFast {
            // Closes first, then notifies the caller through click.
            dismiss()
            click()
        }
        imgCarvePacket.isClickFast {
            if (isCheckAgreement) {
                confirm()
                dismiss()
            } else {
                vibrate(context)
                openRedToastDialog.showPopupWindow()
            }
        }
        tvPacketGet.isClickFast {
            openRedToastDialog.showPopupWindow()
        }
        // Only builds the animators; showPopWindow starts them.
        animal()
    }
    private var result: AnimatorSet? = null

    override fun dismiss() {
        // The repeating animators never end on their own, so they are cancelled here after the
        // superclass closes the popup.
        super.dismiss()
        result?.cancel()
        titleAnimator?.cancel()
        bgAnimator?.cancel()
    }

    // Builds and starts an infinitely reversing scaleX/scaleY pair on view, each cycle 800 ms; the
    // caller stores the set so dismiss can cancel it.
    private fun breathAnim(view: View) : AnimatorSet{
        val anim1 = ObjectAnimator.ofFloat(view ,"scaleX", 1.0f, 1.0f)
        val anim2 = ObjectAnimator.ofFloat(view ,"scaleY", 1.0f, 1.0f)
        val set = AnimatorSet()
        set.playTogether(anim1 ,anim2 )
        set.interpolator = LinearInterpolator()
        set.duration = 800

        anim1.repeatMode = ObjectAnimator.REVERSE
        anim2.repeatMode = ObjectAnimator.REVERSE
        anim1.repeatCount = ObjectAnimator.INFINITE
        anim2.repeatCount = ObjectAnimator.INFINITE
        set.start()
        return set
    }
    fun setData(redMoney: String){
        MyLogUtils.Log_e("setData")
        // An empty amount leaves the previous list and display unchanged.
        if (!TextUtils.isEmpty(redMoney)){
            list.clear()
            // Splitting on an empty delimiter gives, for "12.5", ["", "1", "2", ".", "5", ""];
            // dropping the empty ends leaves one cell per character: "1", "2", ".", "5".
            val openRedNumberArray = removeEmptyStrings(redMoney.split(""))
            list.addAll(listOf(*openRedNumberArray))
            openRedBagPopAdapter?.notifyDataSetChanged()
            MyLogUtils.Log_e("红包金额>"+ GsonUtil.parseListToJson(list))
        }
    }

    fun showPopWindow(){
        MyLogUtils.Log_e("showPopWindow页面")
        // A new set is built on each show and replaces the reference dismiss will cancel.
        result = breathAnim(imgCarvePacket)
        titleAnimator?.start()
        bgAnimator?.start()
        // The agreement must be accepted again on every show.
        isCheckAgreement = false
        imgReading.setImageResource(R.mipmap.open_red_click_false_iv)
        showPopupWindow()
    }
    // Keeps the non-empty elements in their original order.
    private fun removeEmptyStrings(array: List<String>): Array<String> {
        val nonEmptyArray = mutableListOf<String>()
        for (element in array) {
            if (element.isNotEmpty()) {
                nonEmptyArray.add(element)
            }
        }
        return nonEmptyArray.toTypedArray()
    }

    private fun vibrate(context: Context, milliseconds: Long = 200L) {
        // Any exception is swallowed, so a failed vibration never stops the packet tap from
        // showing the tip popup next.
        try {
            // 获取系统的振动服务
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return

            // 检查设备是否支持振动
            if (!vibrator.hasVibrator()) {
                return
            }

            // Android 8.0 (API 26) 及以上版本的新API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = VibrationEffect.createOneShot(
                    milliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE // 使用默认强度
                )
                vibrator.vibrate(vibrationEffect)
            } else {
                // Android 8.0 以下版本的旧API
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliseconds)
            }
        } catch (e: Exception) {
            // 忽略振动时的异常
        }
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

     fun animal(){
        // Keyframes 1 → 1.1 → 1 make each 1000 ms cycle symmetric, so REVERSE plays the same path
        // again.
        val animator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                imgPacketTitle.scaleX = value
                imgPacketTitle.scaleY = value
                // At the peak value 1.1, alpha is 1 − 0.1 × 0.1 = 0.99.
                imgPacketTitle.alpha = 1f - (value - 1f) * 0.1f // 轻微透明度变化
            }
        }
        // Both animators start on each show and stop on dismiss.
        titleAnimator = animator

        // One full turn every 10000 ms, that is 36 degrees per second at a constant rate.
        bgAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 10000
            repeatCount = ValueAnimator.INFINITE
            // RESTART jumps from 360 back to 0, which is the same orientation, so the rotation
            // shows no seam.
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val angle = animator.animatedValue as Float
                imgAnimaBg.rotation = angle
            }
        }

    }
}
