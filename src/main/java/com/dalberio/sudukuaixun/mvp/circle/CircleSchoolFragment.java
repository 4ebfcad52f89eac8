/*
 * Fragment for a circle tab that only inflates fragment_circle_school, with no view setup, data or
 * listeners; getFragment returns a new instance each call.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticFragment;

public class CircleSchoolFragment extends StaticFragment{


    public static CircleSchoolFragment getFragment(){
        return new CircleSchoolFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_school;
    }
}
