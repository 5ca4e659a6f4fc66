/*
 * Shows the current business's overall evaluation score, three sub-scores with trend colours, and
 * four tabs that each page through one type of evaluation list. initActivity registers on the
 * event bus, asks the presenter for the score, and builds the tab and fragment lists. It then
 * wires the view pager, whose adapter and tab colorizer read those lists directly. The presenter
 * answers with getEvaluationScoreSuccess, which fills the score views and relabels the tabs with
 * counts. Each fragment posts RefreshEvaluationEvent after a successful list load, and refreshData
 * then requests the score again.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.bus.BusProvider;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.bean.EvaluationScoreBean;
import com.seltatro.business.module.mine.bean.OrderTabBean;
import com.seltatro.business.widget.SlidingTabLayout;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;

import app.mine.evaluation.EvaluationScorePresenter;

import mine.evaluation.view.EvaluationScoreView;

import event.RefreshEvaluationEvent;

import app.inject.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.user.UserSession;

/**
 * 我的评论
 */
@NBSInstrumented
public class EvaluationActivity extends TitleBaseBindPresenterActivity<EvaluationScorePresenter>  implements EvaluationScoreView,TraceFieldInterface {
    @Inject
    protected EvaluationScorePresenter mPresenter;
    @Bind(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @Bind(R.id.viewpager_content)
    ViewPager viewPager;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.tv_total_point)
    TextView tvTotalPoint;
    @Bind(R.id.tv_tech_point)
    TextView tvTechPoint;
    @Bind(R.id.tv_attitude_point)
    TextView tvAttitudePoint;
    @Bind(R.id.tv_punctual_point)
    TextView tvPunctualPoint;
    @Bind(R.id.tv_tech_trend)
    TextView tvTechTrend;
    @Bind(R.id.tv_attitude_trend)
    TextView tvAttitudeTrend;
    @Bind(R.id.tv_punctual_trend)
    TextView tvPunctualTrend;
    /**
     * Parallel lists: position i holds the title and colours of tab i and the fragment shown under
     * it, and EvaluationPagerAdapter and EvaluationTabColorizer index into them.
     */
    List<TabItem> mTabItems;
    List<EvaluationFragment> mViewPagerItems;
    private EvaluationScoreBean scoreBean;
    /**
     * Filled in setSlidingTabs, each one refers to the tab view at positions 0 to 3 in order.
     */
    private TextView mTvTabTitle1,mTvTabTitle2,mTvTabTitle3,mTvTabTitle4;
    private FragmentPagerAdapter adapter;

    public static void attach(Context context) {
        Intent intent = new Intent(context, EvaluationActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(View rootView) {
        super.initActivity(rootView);
        // Registered before any load so that the RefreshEvaluationEvent posted by a fragment
        // reaches refreshData; onDestroy unregisters.
        BusProvider.getBus().register(this);
        setHeaderTitle("评价与投诉");
        getDataFromServer();
        // initTabs has to run before initViewPager, because the adapter reads its lists for the
        // count, titles and pages as soon as it is set.
        initTabs();
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initActivity so the bus stops delivering events to a
        // destroyed activity.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_evaluation_layout;
    }

    @Override
    public EvaluationScorePresenter getPresenter() {
        return mPresenter;
    }

    private void getDataFromServer() {
        mPresenter.loadEvaluationScore(UserSession.getInstance().getBusinessId());
    }

    /**
     * Copies scoreBean into the views. A null total shows empty text and a rating of 0, and each
     * score that is present is shown followed by the 分 suffix.
     */
    private void setValuesOnView() {
        tvTotalPoint.setText(scoreBean.getTotalScore() == null ? "" : (scoreBean.getTotalScore() + "分"));
        ratingBar.setRating(scoreBean.getTotalScore() == null ? 0f : scoreBean.getTotalScore());
        // Sub-scores are applied only when exactly three arrive, taken by index: 0 goes to the
        // Tech views, 1 to Attitude and 2 to Punctual. Any other count leaves those views as they
        // were.
        if (scoreBean.getScores().size() == 3) {
            tvTechPoint.setText(scoreBean.getScores().get(0).getScore() == null ? "" : (scoreBean.getScores().get(0).getScore() + "分"));
            tvAttitudePoint.setText(scoreBean.getScores().get(1).getScore() == null ? "" : (scoreBean.getScores().get(1).getScore() + "分"));
            tvPunctualPoint.setText(scoreBean.getScores().get(2).getScore() == null ? "" : (scoreBean.getScores().get(2).getScore() + "分"));

            tvTechTrend.setText(scoreBean.getScores().get(0).getScore_title());
            // Trend 0 gives the point and trend texts the first colour, trend 2 the second, and
            // any other value the third; the same scheme repeats for the other two scores.
            if (scoreBean.getScores().get(0).getTrend() == 0) {
                tvTechPoint.setTextColor(Color.parseColor("#ff565a"));
                tvTechTrend.setTextColor(Color.parseColor("#ff565a"));
            } else if (scoreBean.getScores().get(0).getTrend() == 2) {
                tvTechPoint.setTextColor(Color.parseColor("#75b62d"));
                tvTechTrend.setTextColor(Color.parseColor("#75b62d"));
            } else {
                tvTechPoint.setTextColor(Color.parseColor("#339dfc"));
                tvTechTrend.setTextColor(Color.parseColor("#339dfc"));
            }

            tvAttitudeTrend.setText(scoreBean.getScores().get(1).getScore_title());
            if (scoreBean.getScores().get(1).getTrend() == 0) {
                tvAttitudePoint.setTextColor(Color.parseColor("#ff565a"));
                tvAttitudeTrend.setTextColor(Color.parseColor("#ff565a"));
            } else if (scoreBean.getScores().get(1).getTrend() == 2) {
                tvAttitudePoint.setTextColor(Color.parseColor("#75b62d"));
                tvAttitudeTrend.setTextColor(Color.parseColor("#75b62d"));
            } else {
                tvAttitudePoint.setTextColor(Color.parseColor("#339dfc"));
                tvAttitudeTrend.setTextColor(Color.parseColor("#339dfc"));
            }

            tvPunctualTrend.setText(scoreBean.getScores().get(2).getScore_title());
            if (scoreBean.getScores().get(2).getTrend() == 0) {
                tvPunctualPoint.setTextColor(Color.parseColor("#ff565a"));
                tvPunctualTrend.setTextColor(Color.parseColor("#ff565a"));
            } else if (scoreBean.getScores().get(2).getTrend() == 2) {
                tvPunctualPoint.setTextColor(Color.parseColor("#75b62d"));
                tvPunctualTrend.setTextColor(Color.parseColor("#75b62d"));
            } else {
                tvPunctualPoint.setTextColor(Color.parseColor("#339dfc"));
                tvPunctualTrend.setTextColor(Color.parseColor("#339dfc"));
            }
        }
    }

    public void initViewPager() {
        adapter = new EvaluationPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 4 with four pages keeps the fragment of every tab alive, so switching tabs
        // does not rebuild lists that are already loaded.
        viewPager.setOffscreenPageLimit(4);
        slidingTabs.setViewPager(viewPager);
        slidingTabs.setCustomTabColorizer(new EvaluationTabColorizer(this));
    }


    public void initTabs(){
        mTabItems = new ArrayList<>();
        mViewPagerItems = new ArrayList<>();

        // Tab order must match the fragment order below and the type-to-position mapping in
        // setSlidingTabs.
        mTabItems.add(new TabItem("好评", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("一般", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("差评", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("投诉", R.color.color_blue, R.color.line_grey));

        // Types 1 to 4 follow tab positions 0 to 3, the same mapping setSlidingTabs uses for
        // counts.
        mViewPagerItems.add(EvaluationFragment.newInstance(1));
        mViewPagerItems.add(EvaluationFragment.newInstance(2));
        mViewPagerItems.add(EvaluationFragment.newInstance(3));
        mViewPagerItems.add(EvaluationFragment.newInstance(4));
    }


    @Override
    public void getEvaluationScoreSuccess(EvaluationScoreBean scoreBean) {
        // Stores the answer before setValuesOnView, which reads the field rather than a parameter.
        showContent();
        this.scoreBean = scoreBean;
        setValuesOnView();
        setSlidingTabs(scoreBean.getOrderTabs());
    }

    /**
     * Relabels each tab as name(count) by the tab's type: type "3" with name X and count 5 sets
     * the third tab, at position 2, to X(5) at 14sp. Types outside 1 to 4 are skipped, and a
     * non-numeric type makes parseInt throw NumberFormatException.
     */
    private void setSlidingTabs(List<OrderTabBean> orderTabs) {
        for (OrderTabBean bean : orderTabs) {
            switch (Integer.parseInt(bean.getType())) {
                case 1:
                    mTvTabTitle1 = (TextView) slidingTabs.getChildViewAtPos(0);
                    mTvTabTitle1.setText(bean.getName() + "(" + bean.getCount() + ")");
                    mTvTabTitle1.setTextSize(14f);
                    break;

                case 2:
                    mTvTabTitle2 = (TextView) slidingTabs.getChildViewAtPos(1);
                    mTvTabTitle2.setText(bean.getName() + "(" + bean.getCount() + ")");
                    mTvTabTitle2.setTextSize(14f);
                    break;

                case 3:
                    mTvTabTitle3 = (TextView) slidingTabs.getChildViewAtPos(2);
                    mTvTabTitle3.setText(bean.getName() + "(" + bean.getCount() + ")");
                    mTvTabTitle3.setTextSize(14f);
                    break;

                case 4:
                    mTvTabTitle4 = (TextView) slidingTabs.getChildViewAtPos(3);
                    mTvTabTitle4.setText(bean.getName() + "(" + bean.getCount() + ")");
                    mTvTabTitle4.setTextSize(14f);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The bus calls this after a fragment's successful list load, and it reloads the score so the
     * tab counts stay in step with the lists.
     */
    @Subscribe
    public void refreshData(RefreshEvaluationEvent event){
        getDataFromServer();
    }

    /**
     * Title and colour values for one tab; the colours are stored exactly as passed and handed out
     * by EvaluationTabColorizer.
     */
    public static class TabItem {
        private final int color;
        private final int dividerColor;

        TabItem(String title, int color, int dividerColor) {
            this.title = title;
            this.color = color;
            this.dividerColor = dividerColor;
        }

        public String title;

        public CharSequence getTitle() {
            return title;
        }

        public int getColor() {
            return color;
        }

        public int getDividerColor() {
            return dividerColor;
        }
    }




    /**
     * Each lifecycle override below reports the event to the tracing monitor before calling super.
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
