/*
 * Shows one news article. initView reads the newsId extra and, when it is present, asks
 * HeadLineDetailPresenter for the detail; detailSuccess then fills the title, author, time, view
 * count, avatar and body. The body is either HTML rendered in a WebView or, when a video URL
 * exists, that URL loaded into the same WebView. initData fills the comment list with the strings
 * 0 to 29, and it relies on initView having created the adapter. The report button opens a
 * fixed-width modal dialog whose two buttons both just close it.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CommentAreaAdapter;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.entity.NewsDetailEntity;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条详情
 */
public class HeadLineDetailActivity extends DynamicActivity<HeadLineDetailPresenter> implements HeadLineDetailContract.View, View.OnClickListener {

    /**
     * Created on the first share tap and reused afterwards.
     */
    private ShareDialog mShareDialog;
    /**
     * Rebuilt by every showDialog call; the confirm and cancel branches of onClick dismiss it only
     * if it exists.
     */
    private Dialog mReportDialog;
    /**
     * The confirm and cancel buttons live in the report dialog's layout and are looked up again
     * each time showDialog inflates it.
     */
    private TextView tvHeadLineDetailConfirm;
    private TextView tvHeadLineDetailCancel;
    @BindView(R.id.rv_head_line_detail_content_latest_view_container)
    RecyclerView rvHeadLineDetailContentLastestViewContainer;
    private CommentAreaAdapter mCommentAreaAdapter;
    /**
     * Rows for the comment adapter; cleared and refilled in initData.
     */
    private final List<String> mData = new ArrayList<>();

    @BindView(R.id.tv_head_line_detail_report)
    TextView tvHeadLineDetailReport;

    public static void open(Context context){
            context.startActivity(new Intent(context,HeadLineDetailActivity.class));
    }

    @Override
    protected void onToolBarRightClick() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mContext);
        }
        mShareDialog.show();
        mShareDialog.setOnShareTypeListener(new ShareDialog.OnShareTypeListener() {
            @Override
            public void onMomentShare() {

            }

            @Override
            public void onSuDuShare() {

            }

            @Override
            public void onWxRoomShare() {

            }
        });
    }

    @Override
    protected void initView() {
        // The extra defaults to -1 when absent; then no detail request is made and detailSuccess
        // never fills the article views.
        int newsId = getIntent().getIntExtra("newsId", -1);
        if (-1 != newsId){
            mPresenter.detail(newsId);
        }

        // Both toolbar icons are set here; a tap on the right one arrives in onToolBarRightClick.
        initToolBarWithBoth(R.drawable.icon_micro_vision_detail_back, R.drawable.icon_micro_vision_detail_share);

        mCommentAreaAdapter = new CommentAreaAdapter();
        rvHeadLineDetailContentLastestViewContainer.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        rvHeadLineDetailContentLastestViewContainer.setAdapter(mCommentAreaAdapter);
    }

    @Override
    protected void initData() {
        // Clearing first stops a repeated initData from appending duplicates; the adapter's own
        // data is cleared too before addData.
        mData.clear();
        // Produces the strings 0 through 29, one row each.
        for (int i = 0; i < 30; i++) {
            mData.add(i + "");
        }
        mCommentAreaAdapter.getData().clear();
        mCommentAreaAdapter.addData(mData);
    }

    @Override
    protected void initListener() {
        tvHeadLineDetailReport.setOnClickListener(this);
    }

    public void showDialog() {
        // A new Dialog and view are built on each call, replacing whatever mReportDialog held
        // before.
        mReportDialog = new Dialog(this,
                R.style.ReportDialogStyle);
        // requestWindowFeature must come before setContentView, as Android requires, which is why
        // it is the first call made on the dialog.
        mReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(
                R.layout.view_head_line_report_dialog, null);
        mReportDialog.setContentView(view);

        // Starts from the dialog window's current attributes, then overrides the width to 300 dp
        // converted to pixels and the height to wrap content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window dialogWindow = mReportDialog.getWindow();
        layoutParams.copyFrom(dialogWindow.getAttributes());
        layoutParams.width = (int) DensityUtil.dp2px(mContext, 300);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mReportDialog.show();
        // The size is applied after show(), once the dialog's window is displayed.
        dialogWindow.setAttributes(layoutParams);

        // Back presses and outside taps do not close the dialog; only its confirm or cancel button
        // does.
        mReportDialog.setCancelable(false);
        initDialogView(view);
        initDialogListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_head_line_detail_report:
                showDialog();
                break;
            case R.id.tv_head_line_detail_confirm:
                // The null check covers a click that arrives before showDialog has ever run.
                if (mReportDialog != null) {
                    mReportDialog.dismiss();
                }
                break;
            case R.id.tv_head_line_detail_cancel:
                if (mReportDialog != null) {
                    mReportDialog.dismiss();
                }
                break;
        }
    }


    /**
     * Searches the freshly inflated dialog view rather than the activity layout, because the
     * buttons belong to the dialog.
     */
    private void initDialogView(View view) {
        tvHeadLineDetailConfirm = view.findViewById(R.id.tv_head_line_detail_confirm);
        tvHeadLineDetailCancel = view.findViewById(R.id.tv_head_line_detail_cancel);
    }


    /**
     * Must run after initDialogView, or both button fields are still null; each button only closes
     * the dialog.
     */
    private void initDialogListener() {
        tvHeadLineDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReportDialog.dismiss();
            }
        });
        tvHeadLineDetailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReportDialog.dismiss();
            }

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_head_line_detail;
    }

    @Override
    protected HeadLineDetailPresenter createPresenter() {
        return new HeadLineDetailPresenter();
    }

    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_article_author)
    TextView tvArticleAuthor;
    @BindView(R.id.tv_article_time)
    TextView tvArticleTime;
    @BindView(R.id.tv_article_views)
    TextView tvArticleViews;
    @BindView(R.id.civ_article_avatar)
    CircleImageView civArticleAvatar;
    /**
     * Bound to the tv_article_content id but declared as a WebView, so the layout must use that
     * WebView class for this id or the binding throws.
     */
    @BindView(R.id.tv_article_content)
    WebView wvArticleContent;
    @BindView(R.id.tv_article_source)
    BgTextView tvArticleSource;
    @BindView(R.id.bgv_article_subscription)
    BgTextView bgvArticleSubscription;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void detailSuccess(NewsDetailEntity data) {
        // Logs the whole entity as JSON before filling any view.
        LogUtil.e("detailSuccess", JsonUtil.toJson(data));
        tvArticleTitle.setText(data.getTitle());
        tvArticleAuthor.setText(data.getAuthor());
        tvArticleTime.setText(data.getReleaseTime());

        // The JavaScript settings run before the branch below, so they apply to both the HTML body
        // and the video URL.
        wvArticleContent.getSettings().setJavaScriptEnabled(true);
        wvArticleContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvArticleContent.setWebViewClient(new WebViewClient());
        // A null video URL means the body is HTML from getContent(), loaded as UTF-8 text/html
        // with no base URL; any non-null URL takes the video branch instead.
        if (data.getVideoUrl() == null) {
            wvArticleContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
        } else {
            //开始播放
            LogUtil.e("data.getVideoUrl()", data.getVideoUrl());
            startPlay(data.getVideoUrl());
        }


        tvArticleViews.setText(data.getPageviewsAmount());

        LogUtil.e("data.getFromType()", data.getFromType());
        // System articles hide the avatar, subscription and source views, and any other fromType
        // loads the avatar image. A null fromType throws NullPointerException here, before any of
        // these views change.
        if (data.getFromType().equals("System")) {
            civArticleAvatar.setVisibility(View.GONE);
            bgvArticleSubscription.setVisibility(View.GONE);
            tvArticleSource.setVisibility(View.GONE);
        } else {
            // Only the avatar image is loaded; the subscription and source views keep their layout
            // visibility.
            GlideUtil.get().loadPicture(data.getHeadPortraitImg(), civArticleAvatar);
        }

    }

    /**
     * 开始播放
     */
    private void startPlay(String filePath) {
        // The video URL is loaded as a page in the article WebView rather than through a separate
        // player.
        wvArticleContent.loadUrl(filePath);
        // Switches the activity window's pixel format to translucent for the video page.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        wvArticleContent.getView().setOverScrollMode(WebView.OVER_SCROLL_ALWAYS);
        // A WebChromeClient is attached only on this video path; HTML bodies load without one.
        wvArticleContent.setWebChromeClient(new WebChromeClient());


    }
}
