package com.example.maidumall.base.basekt

import android.os.Bundle
import android.view.View
import com.example.maidumall.base.BaseFragment

/**
 * A page of a ViewPager that loads only while the user sees it. [onFragmentLoad] runs each time
 * the page becomes seen with its view in place: when it is made the current page, when its
 * screen comes back to the front while it is current, and when its view is created while it is
 * current. [onFragmentLoadStop] runs each time it stops being seen (another page chosen, screen
 * paused, view destroyed). The two always alternate.
 */
abstract class BaseLazyViewPagerFragment : BaseFragment() {

    private var viewReady = false
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewReady = true
        updateLoadState()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateLoadState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateLoadState()
    }

    override fun onResume() {
        super.onResume()
        updateLoadState()
    }

    override fun onPause() {
        super.onPause()
        if (loaded) {
            loaded = false
            onFragmentLoadStop()
        }
    }

    override fun onDestroyView() {
        if (loaded) {
            loaded = false
            onFragmentLoadStop()
        }
        viewReady = false
        super.onDestroyView()
    }

    private fun updateLoadState() {
        @Suppress("DEPRECATION")
        val seen = viewReady && isResumed && userVisibleHint && !isHidden
        if (seen && !loaded) {
            loaded = true
            onFragmentLoad()
        } else if (!seen && loaded) {
            loaded = false
            onFragmentLoadStop()
        }
    }

    /**
     * The page has become seen: load what it shows.
     */
    open fun onFragmentLoad() {
    }

    /**
     * The page is no longer seen: stop what it started.
     */
    open fun onFragmentLoadStop() {
    }
}
