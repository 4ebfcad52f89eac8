// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which no registry serves: keeps the
// host in _mActivity and calls onLazyInitView once, after the view exists, the first time the fragment is
// visible: created visible, later shown (show after hide) or made the ViewPager's current page.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;
    private boolean mLazyDone;
    private Bundle mSavedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        if (!mLazyDone && getView() != null && !isHidden() && getUserVisibleHint()) {
            mLazyDone = true;
            onLazyInitView(mSavedState);
        }
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }
}
