/*
 * Dispatches a tap on a home-page module tile. The module is looked up in the adapter's list by
 * the stored position. A moduleType of 2 opens its configValue in H5Activity; any other type is
 * routed by its code string to one native screen, and a code with no matching case does nothing.
 * The click trace is opened on entry and closed after either branch.
 */
package com.seltatro.business.module.main.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.main.bean.FirstPageBean;
import com.seltatro.business.module.mine.ui.behaivor.BusinessBehaviorActivity;
import com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperActivity;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationActivity;
import com.seltatro.business.module.mine.ui.help.HelpCenterActivity;
import com.seltatro.business.module.mine.ui.report.DataReportActivity;
import com.seltatro.business.module.mine.ui.service.ServiceOnlineActivity;
import com.seltatro.business.module.purchase.PurchaseOnlineActivity;
import com.seltatro.business.module.sales.SalesListActivity;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.widget.dialog.QRCodeDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import app.user.UserSession;

/**首页，模块item点击事件*/
class FirstPageItemClickListener implements View.OnClickListener {

    final FirstPageGridAdapter adapter;
    final int position;
    FirstPageItemClickListener(FirstPageGridAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The list is read at click time, so if it has changed since binding, this position may
        // refer to a different module or throw.
        FirstPageBean.IndexModules model = adapter.modules.get(position);
        // Type 2 skips the code switch entirely, so an H5 module's code is never examined.
        if(model.getModuleType() == 2){//h5
            H5Activity.launch(adapter.context,model.getConfigValue());
        }else{
            // A switch on a String calls hashCode on it, so a null code throws
            // NullPointerException here.
            switch (model.getCode()){
                case "care_service"://客服专员
                    ServiceOnlineActivity.launch(adapter.context);

                    break;
                case "help_center"://帮助中心
                    HelpCenterActivity.launch(adapter.context);
                    break;
                case "shop_promotion"://店铺活动
                    SalesListActivity.launch(adapter.context);
                    break;
                case "code_scan"://二维码
                    // The QR dialog opens only when the session holds non-empty code content;
                    // otherwise a toast says the code address could not be obtained.
                    if(!TextUtils.isEmpty(UserSession.getInstance().getTwoDimensionCodeContent())){
                        QRCodeDialog.getInstance().show(adapter.context);
                    }else{
                        ToastUtil.showToast("未能获取到二维码地址",false);
                    }
                    break;
                case "chain_manage"://连锁店管理
                    ChainStoreActivity.launch(adapter.context);
                    break;
                case "online_purchase"://在线采购
                    PurchaseOnlineActivity.launch(adapter.context);

                    break;
                case "data_table"://数据报表
                    DataReportActivity.launch(adapter.context);

                    break;
                case "activity_request"://参加商圈活动
                    BusinessBehaviorActivity.launch(adapter.context);
                    break;
                case "appraise_complain"://投诉与点评
                    EvaluationActivity.attach(adapter.context);
                    break;
                case "cheaper"://便宜点
                    // This is the only case that builds its Intent here instead of calling a
                    // static entry method on the target screen.
                    adapter.context.startActivity(new Intent(adapter.context, CheaperActivity.class));
                    break;

            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
