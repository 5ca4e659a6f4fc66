/*
 * Renders the shop home page from one first-page data object that the injected presenter loads for
 * the current business id. A load is asked for when the fragment becomes visible, on resume while
 * visible, and on a spring-info bus event, each with clear set to true; pull-to-refresh asks with
 * clear false. showFirstPage then fills the avatar, open state, message badge, spring tip,
 * pending-order row, shop figures and module grid, and may pop a notice dialog. The bus
 * registration made in initFragmentView is undone in onDestroy, and both the grid adapter and the
 * toolbar views are prepared before any data arrives.
 */
package com.seltatro.business.module.main;

import app.bus.BusProvider;
import app.inject.FragmentComponent;
import app.main.FirstPagePresenter;
import app.presenter2.ViewHolder;
import app.user.UserSession;
import app.view.FirstPageView;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import event.SpringInfoChangedEvent;

import com.squareup.otto.Subscribe;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.config.ModuleConfig;
import com.seltatro.business.module.login.bean.UserBean;
import com.seltatro.business.module.main.adapter.FirstPageGridAdapter;
import com.seltatro.business.module.main.bean.FirstPageBean;
import com.seltatro.business.module.mine.bean.StoreBean;
import com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivity;
import com.seltatro.business.module.mine.ui.store.MyStoreActivity;
import com.seltatro.business.module.quotation.QuotationListActivity;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.MyGridView;
import com.seltatro.business.widget.dialog.WarnDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FirstPageFragment extends TitleBaseBindPresenterFragment implements FirstPageView {

    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_current_username)
    TextView tvCurrentUsername;
    @Bind(R.id.iv_avatar)
    ImageView rivAvatar;
    @Bind(R.id.tv_business_money)
    TextView tvBusinessMoney;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_no_handle_order)
    TextView tvNoHandleOrder;
    @Bind(R.id.rl_no_handle_order)
    RelativeLayout rlNoHandleOrder;
    @Bind(R.id.rl_spring_mode)
    RelativeLayout rlSpringMode;

    @Bind(R.id.gridView)
    MyGridView mGridView;
    @Bind(R.id.iv_business_state)
    ImageView ivBusinessState;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Filled by injectComponent; requestData checks it for null so a load asked for before
     * injection is skipped.
     */
    @Inject
    protected FirstPagePresenter presenter2;
    private FirstPageGridAdapter adapter;
    /**
     * Set only by initToolbar, and only when a toolbar exists.
     */
    private TextView messageCountView;
    /**
     * The same list instance is handed to the adapter, so updateModules must change it in place
     * and notify the adapter rather than replace it.
     */
    private List<FirstPageBean.IndexModules> indexModules;

    @Override
    public ViewHolder getPresenter() {
        return getFirstPagePresenter();
    }


    public static FirstPageFragment newInstance() {
        return new FirstPageFragment();
    }

    @Override
    public void initFragmentView(View mView) {
        super.initFragmentView(mView);
        // Registration lets onSpringInfoChanged receive bus events; onDestroy removes it.
        BusProvider.getBus().register(this);
        mScrollView.smoothScrollTo(0, 20);
        mGridView.setFocusable(false);
        initToolbar();
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /** The spring-mode pages changed the shop's mode: the home page's spring tip and state follow. */
    @Subscribe
    public void onSpringInfoChanged(SpringInfoChangedEvent event) {
        requestData(true);
    }

    private void initAdapter() {
        // The grid starts empty; it gets rows only when updateModules fills indexModules.
        initScrollView(mScrollView);
        indexModules = new ArrayList<>();
        adapter = new FirstPageGridAdapter(indexModules, getActivity());
        mGridView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_page;
    }

    public FirstPagePresenter getFirstPagePresenter() {
        return presenter2;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    /**
     * Visibility, resume and the spring event pass true; onRefresh passes false.
     */
    private void requestData(boolean clear) {
        if (presenter2 != null) {
            presenter2.loadFirstPage(UserSession.getInstance().getBusinessId(), clear);
        }
    }

    private void initToolbar() {
        // Without a toolbar nothing is set up and messageCountView stays null. The method runs
        // again each time the fragment becomes visible, re-applying the title, icons and
        // listeners.
        if (getToolbar() != null) {
            setTitle(getActivity().getResources().getString(R.string.diandian_business));
            getToolbar().setNavigationIcon(R.mipmap.icon_kefu);
            getToolbar().setNavigationOnClickListener(new FirstPageChatClickListener(FirstPageFragment.this));
            // The right-hand area is looked up inside the toolbar and shown, and its message-count
            // badge is kept for updateMessageCount.
            LinearLayout rightView = (LinearLayout) getToolbar().findViewById(R.id.layout_right);
            rightView.setVisibility(View.VISIBLE);
            messageCountView = (TextView) rightView.findViewById(R.id.tv_msg_count);
            rightView.setOnClickListener(new FirstPageMsgNoticeClickListener(FirstPageFragment.this));
        }
    }

    @OnClick({R.id.rl_no_handle_order, R.id.layout_my_store, R.id.rl_spring_mode})
    public void dealOnclick(View v) {
        // Dispatches on the clicked view's id, one activity per id; any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_spring_mode:
                SpringModeSettingsActivity.launch(getActivity());
                break;
            case R.id.layout_my_store:
                MyStoreActivity.launch(getActivity());
                break;
            case R.id.rl_no_handle_order:
                QuotationListActivity.launch(getActivity());
                break;
        }
    }

    @Override
    public void showFirstPage(FirstPageBean firstPageBean) {
        // Content is shown even for a null bean, in which case the views keep their earlier
        // values.
        showContent();
        if (firstPageBean != null) {
            // The dialog check runs before the views are filled.
            showNoticeDialog(firstPageBean);
            updateUserInfo(firstPageBean);
            updateMessageCount(firstPageBean);
            updateSpringTips(firstPageBean);
            updateWaitOrder(firstPageBean);
            updateShopData(firstPageBean);
            updateModules(firstPageBean);
        }
    }

    private void updateShopData(FirstPageBean firstPageBean) {
        // Entries are matched by their exact name label, and unmatched names are ignored. A key is
        // parsed as a float and cut to an int, so "128.75" shows 128 and a null key shows "0". A
        // non-numeric key throws NumberFormatException. A null or empty list leaves all three
        // figures as they were.
        if (firstPageBean.getShopData() != null && firstPageBean.getShopData().size() > 0) {
            for (StoreBean storeBean : firstPageBean.getShopData()) {
                if ("今日成交额".equals(storeBean.getName())) {
                    tvBusinessMoney.setText(storeBean.getKey() == null ? "0" : String.valueOf((int)Float.parseFloat(storeBean.getKey())));
                } else if ("今日订单".equals(storeBean.getName())) {
                    tvOrderCount.setText(storeBean.getKey() == null ? "0" : String.valueOf((int)Float.parseFloat(storeBean.getKey())));
                } else if ("总营业额".equals(storeBean.getName())) {
                    tvTotalMoney.setText(storeBean.getKey() == null ? "0" : String.valueOf((int)Float.parseFloat(storeBean.getKey())));
                }
            }
        }
    }

    private void updateModules(FirstPageBean firstPageBean) {
        // A null or empty module list leaves the previous grid untouched. Otherwise, modules of
        // type 2 are always kept and other types only when their code is in
        // ModuleConfig.getCodes(). For example, the inputs [type 2, type 1 with a listed code,
        // type 1 with an unlisted code] give two grid cells.
        if (firstPageBean.getIndexModules() != null && firstPageBean.getIndexModules().size() > 0) {
            indexModules.clear();
            for (FirstPageBean.IndexModules m : firstPageBean.getIndexModules()) {
                if (m.getModuleType() == 2) {
                    indexModules.add(m);
                } else {
                    if (ModuleConfig.getCodes().contains(m.getCode())) {
                        indexModules.add(m);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void updateWaitOrder(FirstPageBean firstPageBean) {
        // A count of 3 shows the row with the 3 in blue between grey text; zero or a negative
        // count hides the row.
        if (firstPageBean.getWaitHandleOrder() > 0) {
            rlNoHandleOrder.setVisibility(View.VISIBLE);
            String handleOrderStr = String.format("<font color='#5D5D5D'>您有</font><font color='#008AFF'>%s</font><font color='#5D5D5D'>个待处理的调度订单</font>", firstPageBean.getWaitHandleOrder());
            tvNoHandleOrder.setText(Html.fromHtml(handleOrderStr));
        } else {
            rlNoHandleOrder.setVisibility(View.GONE);
        }
    }

    private void updateSpringTips(FirstPageBean firstPageBean) {
        // A null or empty tip hides the spring-mode row.
        if (firstPageBean.getSpringTips() == null || TextUtils.isEmpty(firstPageBean.getSpringTips())) {
            rlSpringMode.setVisibility(View.GONE);
        } else {
            rlSpringMode.setVisibility(View.VISIBLE);
            tvTips.setText(firstPageBean.getSpringTips());
        }
    }

    private void updateMessageCount(FirstPageBean firstPageBean) {
        if (firstPageBean.getMessageNum() == null || TextUtils.isEmpty(firstPageBean.getMessageNum())) {
            // A null or empty count hides the badge.
            messageCountView.setVisibility(View.GONE);
        } else {
            // "0" hides the badge and "5" shows it with 5. A non-numeric value throws
            // NumberFormatException.
            if (Integer.parseInt(firstPageBean.getMessageNum()) == 0) {
                messageCountView.setVisibility(View.GONE);
            } else {
                messageCountView.setVisibility(View.VISIBLE);
                messageCountView.setText(firstPageBean.getMessageNum());
            }
        }
    }

    private void updateUserInfo(FirstPageBean firstPageBean) {
        ImageLoaderFactory.create(getActivity()).display(firstPageBean.getAvatar(), rivAvatar);
        // Only 1 counts as open; any other value shows the closed icon.
        if (firstPageBean.getIsOpen() == 1) {
            ivBusinessState.setImageResource(R.mipmap.icon_business_open);
        } else {
            ivBusinessState.setImageResource(R.mipmap.icon_business_closed);
        }
        tvShopName.setText(firstPageBean.getCareShopName());
        // The phone comes from the stored session, not from the loaded bean.
        tvCurrentUsername.setText("当前账号：" + UserSession.getInstance().getPhone());
    }

    // A new notice is shown once; otherwise the illegal-operation alert is shown at most once a day.
    private void showNoticeDialog(FirstPageBean firstPageBean) {
        // Without a notice nothing is shown, not even the illegal-operation alert.
        if (firstPageBean.getNoticeH5() != null) {
            // The new notice is saved into the stored user right after its dialog, so the next
            // load with the same notice goes to the daily-alert branch instead.
            if (!firstPageBean.getNoticeH5().equals(UserSession.getInstance().getNoticeH5())) {
                new WarnDialog(
                        getActivity(),
                        1,
                        firstPageBean.getNoticeH5(),
                        firstPageBean.getIllegalAlertH5()).showDialog();
                UserBean bean = UserSession.getInstance().loadUser();
                bean.setNoticeH5(firstPageBean.getNoticeH5());
                UserSession.getInstance().saveUser(bean);
            } else {
                // Today's date as yyyy-MM-dd is saved before the alert opens, so a second load on
                // the same date skips it.
                String currentDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
                if (firstPageBean.getIllegalAlertH5() != null && !TextUtils.isEmpty(firstPageBean.getIllegalAlertH5())
                        && !currentDate.equals(UserSession.getInstance().getCurrentDate())) {
                    UserSession.getInstance().saveCurrentDate(currentDate);
                    new WarnDialog(
                            getActivity(),
                            2,
                            firstPageBean.getIllegalAlertH5()).showDialog();
                }
            }
        }
    }

    @Override
    public void showError(RestError restError) {
        // Errors go straight to the base class error view.
        showErrorView(restError);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible re-runs the toolbar setup and reloads with clear set, which matches the
        // lazy loading this fragment turns on.
        if (isVisibleToUser) {
            initToolbar();
            requestData(true);
        }
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The refresh gesture reloads without clearing.
        requestData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads only while the fragment is visible to the user, so a hidden page does
        // not load on resume.
        if (getUserVisibleHint()) {
            requestData(true);
        }
    }
}
