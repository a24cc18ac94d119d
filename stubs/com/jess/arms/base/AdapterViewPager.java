/* Stand-in for MVPArms 1.x (com.jess.arms): ViewPager adapter over BaseFragments with page titles. */
package com.jess.arms.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class AdapterViewPager extends FragmentStatePagerAdapter {
    private List<BaseFragment> mList;
    private CharSequence[] mTitles;

    public AdapterViewPager(FragmentManager fm) {
        super(fm);
    }

    public void bindData(List<BaseFragment> list, CharSequence[] titles) {
        this.mList = list;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
