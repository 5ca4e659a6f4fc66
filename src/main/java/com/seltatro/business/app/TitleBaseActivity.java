/*
 * Abstract base activity that builds a standard page: a toolbar header, a container that can be
 * wrapped in pull-to-refresh, and a content layout the subclass names through inflateContentView.
 * onCreate is final and runs a fixed order: lock portrait, build and inject the Dagger component,
 * push this activity onto ActivityStack, set the frame layout, inflate the content, bind
 * ButterKnife, wire refresh and toolbar, create a PageStateHelper, then call initInstanceState and
 * initActivity. Page state calls go to that helper and also stop the refresh spinner when
 * refreshing is on.
 */
package com.seltatro.business.app;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.widget.NoneSlidingConflictsLinearLayout;

import app.inject.ActivityComponent;
import app.inject.DaggerAppComponent;

/**
 * 每个Activity携带Title Bar
 */
public abstract class  TitleBaseActivity extends BaseFragmentActivity implements PageStateView {

    /**
     * The Bundle passed to onCreate, null on a fresh start.
     */
    protected Bundle mSavedInstanceState;

    // Header部分
    private Toolbar mToolbar;
    private TextView mTitleText;
    private TextView mRightText;
    private NoneSlidingConflictsLinearLayout mContainerLayout;
    private ImageView mRightImage;

    // 主体布局
    private ViewGroup mContentView;

    // 下拉刷新
    protected SwipeRefreshLayout mSwipeRefresh;

    private ActivityComponent mActivityComponent;

    // Page View State
    private PageStateView mActivityHelper;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // 初始化Activity Component
        setComponent();
        super.onCreate(savedInstanceState);

        mSavedInstanceState = savedInstanceState;

        // 保存Activity对象
        ActivityStack.getInstance().pushActivity(this);

        // 设置内容视图
        setContentView(setRefreshing() ? R.layout.base_container_add_refresh_layout : R.layout
                .base_container_layout);
        // Frame views are found with super.findViewById because the overridden findViewById
        // searches only the content view.
        mContainerLayout = (NoneSlidingConflictsLinearLayout) super.findViewById(R.id.ll_container);
        // Inflated with attachToRoot false and not added here; the content becomes visible only
        // when showContent attaches it to the container.
        mContentView = (ViewGroup) getLayoutInflater().inflate(inflateContentView(), mContainerLayout, false);
        // Binding runs after the content exists because this class's findViewById searches only
        // mContentView, so bound views resolve inside the content layout.
        ButterKnife.bind(this);

        // Pull to refresh
        if (setRefreshing()) {
            // setRefreshing() must return the same value for the life of the activity, since later
            // calls rely on it to know whether mSwipeRefresh was set.
            mSwipeRefresh = (SwipeRefreshLayout) super.findViewById(R.id.refresh);
            mSwipeRefresh.setOnRefreshListener(() -> onRefresh());
            mSwipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        }

        mToolbar = (Toolbar) super.findViewById(R.id.toolbar);
        mTitleText = (TextView) super.findViewById(R.id.tv_title);
        if (mToolbar != null) {
            mToolbar.setTitle(null);
            setSupportActionBar(mToolbar);
            // The toolbar's own title is turned off so only tv_title shows the text set through
            // setHeaderTitle.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setNavigationIcon(R.mipmap.icon_arrow_back_white);
            mToolbar.setNavigationOnClickListener((view) -> onNavigationOnClick());
        }

        mActivityHelper = new PageStateHelper(mContainerLayout, this, mContentView);

        initInstanceState(savedInstanceState);
        // Hands the frame container, not the content view, to the subclass.
        initActivity(mContainerLayout);
    }

    private void onRefresh() {
        refreshData();
    }

    /**
     * Navigation icon on click (default do backpress)
     */
    protected void onNavigationOnClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, pops and finishes whatever sits on top of
        // ActivityStack, which is this activity when it was the last one pushed.
        ActivityStack.getInstance().finishTopActivity();
    }

    @Override
    public View findViewById(@IdRes int id) {
        // 在内容布局中查找
        return mContentView.findViewById(id);
    }

    protected void setComponent() {
        // Called before super.onCreate, so the subclass's inject runs and its fields are filled
        // before any layout or initActivity code.
        mActivityComponent = DaggerAppComponent.builder()
                .setBaseComponent(XKApplication.getAppComponent())
                .build();


        inject(mActivityComponent);
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    // 保存的State中恢复数据
    protected void initInstanceState(Bundle savedInstanceState) {

    }

    // 下拉刷新
    public boolean setRefreshing() {
        return false;
    }

    protected void refreshData() {

    }

    // 设置Title
    public void setHeaderTitle(@StringRes int titleRes) {
        if (mTitleText != null) {
            mTitleText.setText(getResources().getString(titleRes));
        }
    }

    public void setHeaderTitle(String title) {
        if (mTitleText != null)
            mTitleText.setText(title);
    }

    // Right Text Button
    public void showRightTextView(String text, String detailClickUrl) {
        // Looked up with super.findViewById on each call because the header view sits outside the
        // content layout; the url is handed to DetailClickListener.
        mRightText = (TextView) super.findViewById(R.id.tv_right_text);
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setText(text);
        mRightText.setOnClickListener(new DetailClickListener(TitleBaseActivity.this, detailClickUrl));
    }


    /**
     * RightImage
     */
    public void showRightImageView(int displayId) {
        mRightImage = (ImageView) super.findViewById(R.id.iv_right);
        mRightImage.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(displayId);
        mRightImage.setImageDrawable(drawable);
        mRightImage.setOnClickListener(new RightImageClickListener(this));
    }

    public void onRightImageClick() {
    }

    public void hideRightTextView() {
        mRightText = (TextView) super.findViewById(R.id.tv_right_text);
        mRightText.setVisibility(View.GONE);
    }

    public void showRightTextView(String text) {
        showRightTextView(text, null);
    }


    //继承实现点击事件
    public void onRightTextViewClick(String detailClickUrl) {
    }

    public void onRightTextViewClick() {
    }

    public abstract void initActivity(View mContainer);

    public abstract int inflateContentView();

    public abstract void inject(ActivityComponent mActivityComponent);

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void commonExceptionDispose(RestError error) {
        mActivityHelper.commonExceptionDispose(error);
    }

    @Override
    public void showContent() {
        mActivityHelper.showContent();
        // Stops the refresh spinner, which exists only when setRefreshing() returned true.
        if (setRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showInPageProgressView() {
        mActivityHelper.showInPageProgressView();
    }

    public void showErrorView(@Nullable String message) {
        showErrorView(message, R.mipmap.icon_no_network);
    }

    @Override
    public void showErrorView(@Nullable String message, @DrawableRes int resId) {
        mActivityHelper.showErrorView(message, resId);
        if (setRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showErrorView(RestError error) {
        mActivityHelper.showErrorView(error);
        if (setRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showErrorView(ViewGroup container, String text, @IdRes int resId) {
        // A null container is ignored.
        if (container != null)
            mActivityHelper.showErrorView(container, text, resId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        ButterKnife.unbind(this);
    }

    public void setScrollView(View scrollView) {
        mContainerLayout.setScrollView(scrollView);
    }

}
