/*
 * Shows one purchasable goods item. launch puts the goods id and type into the intent.
 * initActivity reads them back and asks the presenter to load the detail for the current business.
 * getGoodsDetailSuccess then fills the web view with the item's HTML and sets the commit button's
 * text and state. Clicking commit opens PurchasePlaceOrderActivity with the same id and type. The
 * lifecycle overrides report each event to the trace engine before calling the superclass.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.purchase.bean.GoodsDetailBean;
import com.seltatro.business.widget.SignUrlWebView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.purchase.PurchaseGoodsDetailPresenter;
import app.purchase.view.GoodsDetailView;
import app.user.UserSession;

import javax.inject.Inject;

@NBSInstrumented
public class PurchaseGoodsDetailActivity extends TitleBaseBindPresenterActivity<PurchaseGoodsDetailPresenter> implements GoodsDetailView, TraceFieldInterface {

    @Inject
    protected PurchaseGoodsDetailPresenter mPresenter;

    @Bind(R.id.signUrlWebView)
    SignUrlWebView mSignUrlWebView;

    @Bind(R.id.btn_commit)
    TextView mBtnCommit;


    private int mGoodsType;

    private String mGoodsId;

    /**
     * These extra keys must match the ones initVariables reads back.
     */
    public static void launch(Context context, String goodsId, int goodsType) {
        Intent intent = new Intent(context, PurchaseGoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("goods_type", goodsType);

        context.startActivity(intent);
    }

    @Override
    public void initActivity(View contentView) {
        // The superclass runs first. mPresenter must already be injected at this point, because
        // initVariables calls it right away.
        super.initActivity(contentView);

        initVariables();

    }


    private void initVariables() {


        mGoodsId = getIntent().getStringExtra("goods_id");
        // A missing type extra becomes 0.
        mGoodsType = getIntent().getIntExtra("goods_type",0);

        setHeaderTitle("商品详情");

        mPresenter.loadGoodsDetail(UserSession.getInstance().getBusinessId(),
                mGoodsId,mGoodsType);



    }


    @Override
    public void getGoodsDetailSuccess(GoodsDetailBean detailBean) {
        showContent();


        // A null bean only shows the content; the button keeps its layout text and the web view
        // stays empty.
        if (detailBean != null){

            //不能购买
            if (null != detailBean.cannotBuyReason
                    && !TextUtils.isEmpty(detailBean.cannotBuyReason)){
                mBtnCommit.setText(detailBean.cannotBuyReason);
                mBtnCommit.setEnabled(false);
            } else {
                mBtnCommit.setText("立即采购");
            }


            // The HTML is loaded with a null base URL, the text/html type and utf-8 encoding. Null
            // or empty HTML leaves the web view untouched.
            if (detailBean.goodsHtml != null && !TextUtils.isEmpty(detailBean.goodsHtml)) {
                mSignUrlWebView.loadDataWithBaseURL(null,detailBean.goodsHtml,"text/html","utf-8", null);
            }
        }
    }

    @Override
    public PurchaseGoodsDetailPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_goods_detail;
    }


    /**
     * Reached through the view binder's listener on btn_commit.
     */
    @OnClick({R.id.btn_commit})
    public void dealOnclick(View view) {

        switch (view.getId()) {

            case R.id.btn_commit:

                PurchasePlaceOrderActivity.launch(this, mGoodsId, mGoodsType);

                break;


        }
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The trace event is recorded before the superclass handles the callback.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
