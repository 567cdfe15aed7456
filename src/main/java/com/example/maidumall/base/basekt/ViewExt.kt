package com.example.maidumall.base.basekt

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view binding for this screen, made on first use with the screen's inflater and set as its
 * content, e.g. `private val mBinding by viewBinding(SomeBinding::inflate)`.
 */
fun <VB : ViewBinding> Activity.viewBinding(inflate: (LayoutInflater) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) {
        inflate(layoutInflater).also { setContentView(it.root) }
    }

/**
 * Runs [action] on a click, ignoring clicks that come less than [interval] milliseconds after the
 * last one that ran.
 */
fun View.onClick(action: (View) -> Unit, interval: Long = 500L) {
    var lastRun = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastRun == 0L || now - lastRun >= interval) {
            lastRun = now
            action(view)
        }
    }
}
