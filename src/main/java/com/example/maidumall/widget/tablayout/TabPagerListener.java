package com.example.maidumall.widget.tablayout;

import androidx.fragment.app.Fragment;

/**
 * Supplies the page fragments of a tab strip's pager adapter, by position.
 */
public interface TabPagerListener {
    Fragment getFragment(int i);
}
