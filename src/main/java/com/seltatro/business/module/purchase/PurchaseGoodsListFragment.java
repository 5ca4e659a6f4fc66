/*
 * Shows a paged list of purchasable goods for the current business. initView builds the adapter
 * and scroll listener and requests page 1. requestGoods marks a load in flight and calls the
 * presenter, and showGoodsList or showGoodsListError clear that mark. The refreshing flag decides
 * whether a result replaces the list or is appended to it. A page shorter than pageSize hides the
 * footer.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.protocol.ExceptionDispose;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.purchase.adapter.PurchaseGoodsListAdapter;
import com.seltatro.business.module.purchase.bean.GoodsBean;
import com.seltatro.business.module.purchase.bean.GoodsListBean;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.ToastUtil;

import app.inject.FragmentComponent;
import app.presenter2.ViewHolder;
import app.purchase.GoodsListPresenter;
import app.purchase.view.GoodsListView;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchaseGoodsListFragment extends TitleBaseBindPresenterFragment implements GoodsListView {

    @Inject
    GoodsListPresenter goodsListPresenter;

    List<GoodsBean> goodsList;
    PurchaseGoodsListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * refreshing means the next result replaces goodsList. loadingMore means a request is in
     * flight. A result or an error clears both.
     */
    private boolean refreshing;
    boolean loadingMore;


    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page numbers start at 1, and pageNum is reset to 1 before every refresh request.
     */
    int pageNum = 1;
    private int pageSize = 10;


    @Override
    public ViewHolder getPresenter() {
        return getGoodsPresenter();
    }

    public static PurchaseGoodsListFragment newInstance() {
        PurchaseGoodsListFragment fragment = new PurchaseGoodsListFragment();
        return fragment;
    }

    @Override
    public void initFragmentView(View contentView) {
        super.initFragmentView(contentView);
        initView();
    }

    private void initView() {

        goodsList = new ArrayList<>();
        adapter = new GoodsListClickAdapter(this, getActivity(), goodsList);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new GoodsListScrollListener(this));

        // The first load counts as a refresh. Its result replaces the empty list, and an empty
        // result shows the empty-state header.
        refreshing = true;

        pageNum = 1;
        requestGoods(true);
    }


    void requestGoods(boolean showLoading){
        // Set before the call, so onRefresh ignores pulls until a result or error arrives.
        loadingMore = true;
        goodsListPresenter.loadGoodsList(UserSession.getInstance().getBusinessId(),pageNum,pageSize,showLoading);
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected void onRefresh() {
        // Ignored while any request is pending, so results always arrive in the order they were asked for.
        if (!refreshing && !loadingMore) {
            pageNum = 1;
            refreshing = true;
            requestGoods(false);
        }
    }


    @Override
    public void showGoodsList(GoodsListBean goodsRsp) {

        loadingMore = false;

        showContent();

        // goodsRsp itself must be non-null; only its data list is checked for null.
        List<GoodsBean> goodsBeanList = goodsRsp.data;

        // For an empty page after a refresh, the list is cleared and the empty-state header shown.
        // For an empty page after load-more, the items stay and only the footer is hidden.
        if (goodsBeanList == null || goodsBeanList.size() == 0) {

            //下拉刷新
            if (refreshing) {
                goodsList.clear();

                adapter.setHeadImageRes(R.mipmap.icon_no_list_data);
                adapter.showHead();
                adapter.setHeadText("暂无上架商品，敬请期待");

                refreshing = false;
            }

            adapter.hideFooter();
            adapter.notifyDataSetChanged();

            return;
        }

        //下拉刷新的清除原始数据
        if (refreshing) {
            refreshing = false;
            goodsList.clear();
            goodsList.addAll(goodsBeanList);
        } else {//加载更多下再添加
            goodsList.addAll(goodsBeanList);
        }


        adapter.showFooter();
        adapter.hideHead();
        // Example: with pageSize 10, a page of 10 keeps the footer for another page, but a page of
        // 7 hides it.
        if (goodsBeanList.size() < pageSize) {
            adapter.hideFooter();
            adapter.hideHead();
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void showGoodsListError(RestError error) {

        // Clearing both flags lets the next refresh pull go through.
        refreshing = false;
        loadingMore = false;

        ToastUtil.showToast(error.getMsg(),false);

        // A network error gets the base class's error view for that error. Any other type gets a
        // fixed message with the warning icon.
        if (error.getErrorType() == ExceptionDispose.EXCEPTION_NETWORK) {
            showErrorView(error);
        } else {
            showErrorView("数据加载失败", R.mipmap.icon_warn);
        }

    }

    public GoodsListPresenter getGoodsPresenter() {
        return goodsListPresenter;
    }


    @Override
    public int inflateContentView() {
        return R.layout.fragment_purchase_online;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

}
