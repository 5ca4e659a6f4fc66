/*
 * Shows message notices in a RecyclerView whose adapter shares mList with this activity.
 * getMsgNoticeList asks the presenter for page pageNumber; MsgNoticeScrollListener uses isRequest
 * and pageNumber to load the next page. The presenter answers through getMsgNoticeListSuccess or
 * getMsgNoticeListFailed, which append rows and switch the adapter's head (empty or error view)
 * and footer (more to come). readMsg flags one row as read after the presenter confirms it.
 */
package com.seltatro.business.module.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.main.bean.MsgNoticeBean;
import com.seltatro.business.module.main.bean.ReadMsgBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.ArrayList;
import java.util.List;

import app.inject.ActivityComponent;
import app.main.MsgNoticePresenter;
import app.user.UserSession;
import app.view.MsgNoticeView;

/**
 * Message notices, a page at a time; a tap marks the message read and opens its page.
 */
public class MsgNoticeActivity extends TitleBaseBindPresenterActivity<MsgNoticePresenter> implements MsgNoticeView {
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list, so rows added here show after notifyDataSetChanged. In
     * this class the list is only appended to.
     */
    List<MsgNoticeBean> mList = new ArrayList<>();
    LinearLayoutManager mLinearLayoutManager;
    MsgNoticeAdapterImpl mAdapter;
    /** 1-based; the scroll listener advances it. */
    int pageNumber = 1;
    /**
     * Used both as the requested page size and as the test for the last page.
     */
    private int pageSize = 10;
    /** True while a page is loading, so scrolling asks for no second one. */
    boolean isRequest;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgNoticeActivity.class));
    }

    @Override
    public void initActivity(View container) {
        super.initActivity(container);
        setHeaderTitle("消息通知");
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new MsgNoticeAdapterImpl(this, this, mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new MsgNoticeScrollListener(this));
        getMsgNoticeList(true);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_msg_notice;
    }

    @Override
    public MsgNoticePresenter getPresenter() {
        return mPresenter;
    }

    void getMsgNoticeList(boolean showLoading) {
        // The flag goes up before the call, so scrolling during the request asks for no second
        // page; both answer callbacks lower it.
        isRequest = true;
        mPresenter.loadMsgNoticeList(UserSession.getInstance().getUserId(), 0, 0, pageNumber, pageSize, showLoading);
    }

    @Override
    public void getMsgNoticeListSuccess(List<MsgNoticeBean> messages) {
        showContent();
        isRequest = false;
        // A null page is treated like an empty one.
        if (messages != null) {
            mList.addAll(messages);
        }
        // With a page size of 10, a page of 10 keeps the footer because more may follow; a page of
        // 7 or a null page hides it. A last page of exactly 10 keeps the footer, and the next
        // request comes back short.
        if (messages == null || messages.size() < pageSize) {
            mAdapter.hideFooter();
        } else {
            mAdapter.showFooter();
        }
        // The head serves as the empty view, and is shown only when nothing at all has loaded.
        if (mList.isEmpty()) {
            mAdapter.showHead();
            mAdapter.setHeadImageRes(R.mipmap.icon_no_list_data);
            mAdapter.setHeadText("暂无消息");
        } else {
            mAdapter.hideHead();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMsgNoticeListFailed(RestError error) {
        showContent();
        isRequest = false;
        mAdapter.hideFooter();
        // Rows that are already loaded stay on screen after a failure; only an empty list gets the
        // error head.
        if (mList.isEmpty()) {
            mAdapter.showHead();
            mAdapter.setHeadImageRes(R.mipmap.icon_warn);
            mAdapter.setHeadText("数据加载失败");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void readMsg(ReadMsgBean result, int position) {
        // A position at or past the list size is ignored rather than indexing out of range.
        if (position < mList.size()) {
            mList.get(position).readStatus = 1;
            mAdapter.notifyDataSetChanged();
        }
    }
}
