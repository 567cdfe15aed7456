package com.example.maidumall.goods.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the details page's top gallery (an optional video page, then one page per picture),
 * one fragment each, in the order given. behavior is FragmentPagerAdapter's resume behaviour.
 */
public class DetailsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public DetailsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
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
}
