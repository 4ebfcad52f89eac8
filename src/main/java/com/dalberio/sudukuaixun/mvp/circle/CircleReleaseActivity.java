/*
 * Screen for composing a circle post, where the user picks one category tag from a flow layout and
 * taps a gallery area to choose media. A gallery tap first requests storage write permission
 * through RxPermissions. If the permission is granted, the tap starts the Matisse picker for a
 * result and empties the list; if it is denied, a toast is shown. When the picker returns,
 * onActivityResult hands the chosen Uris and paths to UriAdapter, which lists them as pairs of
 * text rows. Views must be bound before initView, since it reads tflCircleType and
 * flCircleGallery.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.widget.GifSizeFilter;
import com.dalberio.sudukuaixun.widget.Glide4Engine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CircleReleaseActivity extends StaticActivity implements View.OnClickListener {

    /**
     * Ties the picker launch in onClick to the check in onActivityResult; both must use this same
     * value.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private UriAdapter mAdapter;
    /**
     * Labels for tflCircleType, one tag per entry in array order.
     */
    private String[] mVals = new String[]
            {"校园", "科技园", "美女圈"};

    public static void open(Context context) {
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTag();
        initToolBarWithBoth(R.drawable.icon_head_line_broke_close,
                R.drawable.icon_mine_info_edit_ok);

        // The list is looked up directly rather than bound. It starts empty because getItemCount
        // treats a null list as zero rows.
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new UriAdapter());

        flCircleGallery.setOnClickListener(this);
    }

    private void initTag() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        //设置最多选中1个item
        tflCircleType.setMaxSelectCount(1);
        tflCircleType.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                // The inflated root is cast to FrameLayout, so the tag layout must have a
                // FrameLayout root; passing the parent with attach false gives correct layout
                // params without adding the view.
                FrameLayout tv = (FrameLayout) mInflater.inflate(R.layout.tv_tag_merchant_flow_style, tflCircleType, false);
                TextView tvJobTypeTag = tv.findViewById(R.id.tv_job_type_tag);
                tvJobTypeTag.setText(str);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                FrameLayout fmJobStyleTag = (FrameLayout) view;
                fmJobStyleTag.findViewById(R.id.iv_job_type_tag).setVisibility(View.VISIBLE);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                FrameLayout fmJobStyleTag = (FrameLayout) view;
                fmJobStyleTag.findViewById(R.id.iv_job_type_tag).setVisibility(View.GONE);
            }
        });

    }

    /**
     * Filled in by CircleReleaseActivity_ViewBinding before initView uses them.
     */
    @BindView(R.id.tfl_circle_type)
    TagFlowLayout tflCircleType;
    @BindView(R.id.fl_circle_gallery)
    FrameLayout flCircleGallery;

    @Override
    public void onClick(final View v) {


        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    switch (v.getId()) {
                        case R.id.fl_circle_gallery:
                            // Starts the picker with camera capture and up to nine counted
                            // selections; forResult delivers the choice to onActivityResult under
                            // REQUEST_CODE_CHOOSE.
                            Matisse.from(CircleReleaseActivity.this)
                                    .choose(MimeType.ofAll(), false)
                                    .countable(true)
                                    //是否开启相机按钮功能
                                    .capture(true)
                                    //开机相机按钮功能，所需配置
                                    .captureStrategy(
                                            new CaptureStrategy(true,
                                                    "com.dalberio.sudukuaixun.fileprovider",
                                                    "test"))
                                    //设置最大选择图片数目
                                    .maxSelectable(9)
                                    //设置过滤图片格式和大小
                                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                    //设置自带当每页显示的图片数目
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    //锁定屏幕为一个方向
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    //比例
                                    .thumbnailScale(0.85f)
                                    //图片加载
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(
                                                @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    //是否显示原图
                                    .originalEnable(true)
                                    //原图最大值
                                    .maxOriginalSize(10)
                                    //单击时自动隐藏工具栏
                                    .autoHideToolbarOnSingleTap(true)
                                    //原图勾选状态改变时触发
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(REQUEST_CODE_CHOOSE);
                            break;
                        default:
                            break;
                    }

                    // Runs on every granted tap, right after the picker starts, so the previous
                    // selection is cleared; nulls for both lists show zero rows.
                    mAdapter.setData(null, null);
                } else {
                    // Denied permission leaves the list unchanged and only shows a long toast.
                    Toast.makeText(
                            CircleReleaseActivity.this,
                            R.string.permission_request_denied,
                            Toast.LENGTH_LONG
                    )
                            .show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Each tap builds a new RxPermissions for this activity and subscribes the observer above
        // to it.
        RxPermissions rxPermissions=new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(observer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, so after a cancel the list stays
        // empty, as onClick left it.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Uris and paths come back as parallel lists, with index i of one matching index i of
            // the other, which onBindViewHolder relies on.
            mAdapter.setData(Matisse.obtainResult(data), Matisse.obtainPathResult(data));
            Log.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_circle_release;
    }

    private static class UriAdapter extends RecyclerView.Adapter<UriAdapter.UriViewHolder> {

        private List<Uri> mUris;
        private List<String> mPaths;

        void setData(List<Uri> uris, List<String> paths) {
            // Replaces both list references and redraws every row.
            mUris = uris;
            mPaths = paths;
            notifyDataSetChanged();
        }

        @Override
        public UriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UriViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.uri_item, parent, false));
        }

        @Override
        public void onBindViewHolder(UriViewHolder holder, int position) {
            // mPaths must have at least as many entries as mUris, because the row count comes from
            // mUris alone.
            holder.mUri.setText(mUris.get(position).toString());
            holder.mPath.setText(mPaths.get(position));

            // Alternates row opacity: positions 0 and 2 are fully opaque, while positions 1 and 3
            // draw at 0.54.
            holder.mUri.setAlpha(position % 2 == 0 ? 1.0f : 0.54f);
            holder.mPath.setAlpha(position % 2 == 0 ? 1.0f : 0.54f);
        }

        @Override
        public int getItemCount() {
            // Null means no data yet and gives zero rows instead of a NullPointerException.
            return mUris == null ? 0 : mUris.size();
        }

        static class UriViewHolder extends RecyclerView.ViewHolder {

            private TextView mUri;
            private TextView mPath;

            UriViewHolder(View contentView) {
                super(contentView);
                mUri = contentView.findViewById(R.id.uri);
                mPath = contentView.findViewById(R.id.path);
            }
        }
    }
}
