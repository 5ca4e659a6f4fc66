/*
 * Shows a shop's qualifications from the starting intent: the deposit amount, four status rows
 * chosen from a list of property labels, and a list of deposit records. initVaribles reads the
 * intent extras and matches labels by exact text to pick icons, texts and visibility. It then
 * hands the deposit list to a DepositListAdapter on the bound ListView. The lifecycle overrides
 * forward each event to the NBS tracing agent before calling super.
 */
package com.seltatro.business.module.mine.ui;

import app.inject.ActivityComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.module.mine.adapter.DepositListAdapter;
import com.seltatro.business.module.mine.bean.DepositBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺资质
 */
@NBSInstrumented
public class StorePropertyActivity extends TitleBaseActivity implements TraceFieldInterface{

    @Bind(R.id.lv_deposit)
    ListView lvDeposit;
    @Bind(R.id.tv_exclusive_icon)
    TextView tvExclusiveIcon;
    @Bind(R.id.tv_exclusive_content)
    TextView tvExclusiveContent;
    @Bind(R.id.tv_4s_icon)
    TextView tv4SIcon;
    @Bind(R.id.tv_4s_content)
    TextView tv4SContent;
    @Bind(R.id.tv_deposit_type_icon)
    TextView tvDepositTypeIcon;
    @Bind(R.id.tv_deposit_type_content)
    TextView tvDepositTypeContent;
    @Bind(R.id.tv_advanced_icon)
    TextView tvAdvancedIcon;
    @Bind(R.id.tv_advanced_content)
    TextView tvAdvancedContent;
    @Bind(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @Bind(R.id.layout_four_s)
    LinearLayout layoutFourS;
    @Bind(R.id.layout_advanced)
    LinearLayout layoutAdvanced;

    /**
     * Owned by this screen and shared with the adapter, which is built over this same list.
     */
    private List<DepositBean> mList;
    private DepositListAdapter mAdapter;
    private ArrayList<String> propertyList; //用以判断是否为高端店or4s店

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_store_property;
    }

    /**
     * Shows the content state before the views are filled from the intent.
     */
    @Override
    public void initActivity(View contentView) {
        showContent();
        initVaribles();
    }

    private void initVaribles() {
        setHeaderTitle("店铺资质");
        mList = new ArrayList<>();
        // Read as a plain string and placed between the fixed prefix and suffix without
        // formatting, so it shows exactly as sent.
        String depositMoney = getIntent().getStringExtra("deposit_money");
        tvDepositMoney.setText("已缴纳质保金" + depositMoney + "元");
        propertyList = getIntent().getStringArrayListExtra("property_list");
        // contains compares whole strings with equals, so each label must match exactly. For
        // example, a list holding 4S店 and 车宝通 shows the 4S row and the silver deposit badge, while
        // the advanced row is hidden.
        if (propertyList.contains("4S店")){
            tv4SIcon.setBackgroundResource(R.drawable.bg_property_fours);
            tv4SContent.setText("您是4S店店铺");
            layoutFourS.setVisibility(View.VISIBLE);
        } else {
            layoutFourS.setVisibility(View.GONE);
        }
        if (propertyList.contains("高端店")) {
            tvAdvancedIcon.setBackgroundResource(R.drawable.bg_property_advanced);
            tvAdvancedContent.setText("您是高端店店铺");
            layoutAdvanced.setVisibility(View.VISIBLE);
        } else {
            layoutAdvanced.setVisibility(View.GONE);
        }
        // Unlike the 4S and advanced rows, neither this row nor the deposit type row is ever
        // hidden here; each switches between a coloured icon and a grey one.
        if (propertyList.contains("独家合作")) {
            tvExclusiveIcon.setBackgroundResource(R.drawable.bg_property_exclusive);
            tvExclusiveContent.setText("您已是示例车服独家合作商家");
        } else {
            tvExclusiveIcon.setBackgroundResource(R.drawable.bg_property_grey);
            tvExclusiveContent.setText("您还不是示例车服独家合作商家");
        }
        if (propertyList.contains("车宝通")) {
            tvDepositTypeIcon.setText("车宝通");
            tvDepositTypeIcon.setBackgroundResource(R.drawable.bg_property_deposit_type_silver);
            tvDepositTypeContent.setText("您已是示例车服车宝通商家");
        } else {
            // Only the icon background and the content text change here; the icon's own text stays
            // as the layout sets it.
            tvDepositTypeIcon.setBackgroundResource(R.drawable.bg_property_grey);
            tvDepositTypeContent.setText("您还不是示例车服车宝通商家");
        }
        // A missing extra gives null, which leaves mList empty, so the adapter still gets a list.
        List<DepositBean> deposits = (List<DepositBean>) getIntent().getSerializableExtra("deposit_list");
        if (deposits != null){
            mList.addAll(deposits);
        }
        mAdapter = new DepositListAdapter(this, mList);
        lvDeposit.setAdapter(mAdapter);
        // Tells the list to redraw from mList once the adapter is attached.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Each tracing hook reports the simple class name before super runs.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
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
