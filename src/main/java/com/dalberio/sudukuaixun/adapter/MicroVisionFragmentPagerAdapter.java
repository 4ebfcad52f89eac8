/*
 * Serves pager pages from a SparseArray of fragments keyed by page index: page i is the fragment
 * stored at key i, and the page count is the array size.
 */
package com.dalberio.sudukuaixun.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public class MicroVisionFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> mFragmentSa;

    public MicroVisionFragmentPagerAdapter(FragmentManager fm, SparseArray<Fragment> fragmentSa) {
        super(fm);
        mFragmentSa = fragmentSa;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentSa.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentSa.size();
    }

    /**
     * Skips the base class removal, so a page's fragment stays added to the fragment manager after
     * it leaves the pager window.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
