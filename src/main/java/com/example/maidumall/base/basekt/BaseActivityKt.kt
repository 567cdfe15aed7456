package com.example.maidumall.base.basekt

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.maidumall.base.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * Base of the Kotlin screens, which set their content through a view binding (see [viewBinding]).
 * onCreate makes the status bar transparent with dark text, then runs [initView] and after it
 * [initBusiness]. It also holds the loading view.
 */
abstract class BaseActivityKt : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        initView()
        initBusiness()
    }

    /**
     * Sets up the views; the first use of the binding puts it on the screen.
     */
    protected abstract fun initView()

    /**
     * Starts loading what the screen shows; runs after [initView].
     */
    protected open fun initBusiness() {
    }

    /**
     * Shows the loading view until [hideLoading]. May be called from any thread.
     */
    fun showLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread { showLoading() }
            return
        }
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.showSafely()
    }

    /**
     * Closes the loading view if it shows. May be called from any thread.
     */
    fun hideLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread { hideLoading() }
            return
        }
        loadingDialog?.dismissSafely()
    }

    override fun onDestroy() {
        loadingDialog?.dismissSafely()
        super.onDestroy()
    }
}
