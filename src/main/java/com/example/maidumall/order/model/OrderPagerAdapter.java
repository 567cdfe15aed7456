package com.example.maidumall.order.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab screen: fragment i under title i. Both lists are kept by reference, so a screen
 * that rewrites a title (EvaluationCenterActivity's count) only calls notifyDataSetChanged and the
 * tab strip reads the new text.
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    /**
     * @param behavior FragmentPagerAdapter's behaviour flag; 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, so
     *                 the pages still get setUserVisibleHint when they come into view
     */
    public OrderPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the pages leaves the extra tabs without text.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
