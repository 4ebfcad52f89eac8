/*
 * Shows one guide page as a single drawable whose resource id travels in the fragment's arguments
 * Bundle under "imageId". get stores the id, getBundle reads it back into imageId, and initData
 * loads that resource into ivGuide with Glide.
 */
package com.dalberio.sudukuaixun.mvp.guide;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticFragment;

@SuppressLint("ValidFragment")
public class GuideFragment extends StaticFragment {

    @BindView(R.id.ivGuide)
    ImageView ivGuide;

    private int imageId;

    /**
     * Passing the id through the arguments rather than a constructor lets Android restore it when
     * it recreates the fragment.
     */
    public static GuideFragment get(int imageId) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageId", imageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // BitmapFactory decodes the whole drawable on the calling thread before Glide receives the
        // bitmap.
        Glide.with(mContext).load(BitmapFactory.decodeResource(getResources(), imageId)).into(ivGuide);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // getInt returns 0 if the key is missing.
        imageId = bundle.getInt("imageId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }
}
