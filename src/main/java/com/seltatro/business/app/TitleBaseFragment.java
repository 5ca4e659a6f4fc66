/*
 * Base fragment for the app's screens. onCreate builds a FragmentComponent on the application
 * component and hands it to three injection hooks. onCreateView wraps the subclass layout in a
 * swipe refresh view and a container run by PageStateHelper. The PageStateView calls go to that
 * helper, and those that end a load also stop the refresh spinner. Each configurable hook is a
 * delegating chain ending in a default, so overriding any link changes the result. Title, toolbar
 * and loading dialog calls reach the host only when it has the expected type. Page state calls
 * need onCreateView to have run, since that is where the helper and spinner are set.
 */
package com.seltatro.business.app;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.widget.NoneSlidingConflictsLinearLayout;

import app.inject.FragmentComponent;
import app.inject.FragmentComponentImpl;

/**
 * Fragment version of TitleBaseActivity: injects through a FragmentComponent, puts the subclass
 * layout into a container whose children PageStateHelper swaps, offers pull to refresh and a
 * visible-to-user hook, and works on the hosting activity's title bar and loading dialog.
 * Subclasses name the same hooks in several ways; each name below ends in one implementation.
 */
public abstract class TitleBaseFragment extends Fragment implements PageStateView {

    /**
     * The container handed to PageStateHelper; initScrollView passes it a scroll view.
     */
    private NoneSlidingConflictsLinearLayout mContainerLayout;
    /**
     * Null until onCreateView; setUserVisibleHint uses it as the sign that the view exists.
     */
    private View mContentView;
    protected SwipeRefreshLayout mSwipeRefresh;
    private PageStateView mFragmentHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built anew in each onCreate, so every fragment instance gets its own graph.
        FragmentComponent component = FragmentComponentImpl.builder()
                .setBaseComponent(XKApplication.getAppComponent())
                .build();
        // All three hooks receive the same component; a subclass overrides whichever one it uses.
        inject(component);
        injectComponent(component);
        injectDependencies(component);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.base_fragment_layout, container, false);
        mSwipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.refresh);
        // The gesture is enabled once per view from canRefresh, which is false unless a subclass
        // overrides a link of its chain.
        mSwipeRefresh.setEnabled(canRefresh());
        mSwipeRefresh.setOnRefreshListener(() -> onRefresh());
        mSwipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mContainerLayout = (NoneSlidingConflictsLinearLayout) root.findViewById(R.id.ll_container);
        // Inflated unattached; PageStateHelper adds it in showContent.
        mContentView = inflater.inflate(getLayoutResId(), mContainerLayout, false);
        // Bound before initFragmentView so the subclass can use its bound fields there.
        ButterKnife.bind(this, mContentView);
        mFragmentHelper = new PageStateHelper(mContainerLayout, getActivity(), mContentView);
        initFragmentView(mContentView);
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onCreateView is dropped because mContentView is still null;
        // onVisible runs only for later hints.
        if (isVisibleToUser && mContentView != null && isLazyLoad()) {
            onVisible();
        }
    }

    public abstract void initFragmentView(View contentView);

    // 布局
    public int getLayoutResId() {
        // Chain: getLayoutResId, then getLayoutId, then inflateContentView, which returns 0.
        return getLayoutId();
    }

    public int getLayoutId() {
        return inflateContentView();
    }

    public int inflateContentView() {
        return 0;
    }

    // 注入
    protected void inject(FragmentComponent component) {
    }

    protected void injectComponent(FragmentComponent component) {
    }

    protected void injectDependencies(FragmentComponent component) {
    }

    // 下拉刷新
    public boolean canRefresh() {
        // Chain: canRefresh, then setRefreshing, then isRefreshEnabled, which returns false. This
        // setRefreshing is a boolean hook, not the SwipeRefreshLayout method.
        return setRefreshing();
    }

    public boolean setRefreshing() {
        return isRefreshEnabled();
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Pull to refresh ends in refreshData, which is empty unless overridden.
     */
    protected void onRefresh() {
        refreshData();
    }

    protected void refreshData() {
    }

    // 对用户可见时回调
    public boolean isLazyLoad() {
        // Chain: isLazyLoad, then needLazyLoad, then isLazyLoadEnabled, which returns false, so
        // onVisible never fires unless a link is overridden.
        return needLazyLoad();
    }

    public boolean needLazyLoad() {
        return isLazyLoadEnabled();
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    protected void onVisible() {
        onFragmentVisible();
    }

    protected void onFragmentVisible() {
    }

    // 所在 Activity 的标题栏
    public Toolbar getToolbar() {
        // Returns null when the host is not a TitleBaseActivity, and also when detached, since
        // instanceof on null is false.
        return getActivity() instanceof TitleBaseActivity ? ((TitleBaseActivity) getActivity()).getToolbar() : null;
    }

    public void setTitle(String title) {
        if (getActivity() instanceof TitleBaseActivity) {
            ((TitleBaseActivity) getActivity()).setHeaderTitle(title);
        }
    }

    public void initScrollView(View scrollView) {
        // Only valid after onCreateView, because mContainerLayout is null before it.
        mContainerLayout.setScrollView(scrollView);
    }

    public void showLoadingDialog() {
        // Does nothing when the host is not a BaseFragmentActivity; the same holds for
        // dismissLoadingDialog.
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).dismissLoadingDialog();
        }
    }

    @Override
    public void commonExceptionDispose(RestError error) {
        mFragmentHelper.commonExceptionDispose(error);
    }

    @Override
    public void showContent() {
        // Showing content or an error stops the spinner; showInPageProgressView leaves it running.
        mFragmentHelper.showContent();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showInPageProgressView() {
        mFragmentHelper.showInPageProgressView();
    }

    @Override
    public void showErrorView(@Nullable String message, @DrawableRes int resId) {
        mFragmentHelper.showErrorView(message, resId);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showErrorView(RestError error) {
        mFragmentHelper.showErrorView(error);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showErrorView(ViewGroup container, String text, @IdRes int resId) {
        // A null container is ignored, and this variant does not touch the spinner.
        if (container != null)
            mFragmentHelper.showErrorView(container, text, resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        ButterKnife.unbind(this);
    }
}
