/*
 * Stand-in for com.fuusy.common.widget.tablayout.VpAdapter (a tab-strip helper module that no
 * registry serves): a FragmentPagerAdapter with a fixed page count whose pages come from the
 * app's TabPagerListener.
 */
package com.fuusy.common.widget.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.maidumall.widget.tablayout.TabPagerListener;

public class VpAdapter extends FragmentPagerAdapter {
    private final int count;
    private TabPagerListener listener;

    public VpAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    /** The listener hands out the fragment of each page; set it before the pager asks. */
    public void setListener(TabPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        if (listener == null) {
            throw new IllegalStateException("VpAdapter has no TabPagerListener to supply page " + position);
        }
        return listener.getFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
