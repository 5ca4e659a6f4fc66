/*
 * Shows evaluation entries in a RecyclerView in one of two forms chosen by the type given at
 * construction. With type 4, rows use the complaint layout and show only time and content; with
 * any other type, rows use the evaluation layout with three scores, content, car details, time and
 * brand logo. One holder class serves both layouts, so the choice in onXKCreateViewHolder must
 * agree with the one in onXKBindViewHolder.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.EvaluationBean;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

import javax.inject.Inject;

public class EvaluationListAdapter extends XKRecycleAdapter {

    private Context context;
    private List<EvaluationBean> evaluations;
    /**
     * Fixed for the adapter's life; it decides both the inflated layout and which fields are
     * bound, and must not be null since it is unboxed for the comparison with 4.
     */
    private Integer type;
    /**
     * Set by EvaluationListAdapterMembersInjector after the superclass members are injected, not
     * by the constructor.
     */
    @Inject
    protected MyService service;

    public EvaluationListAdapter(Context context, Integer type, List<EvaluationBean> evaluations) {
        super(context);
        this.context = context;
        this.type = type;
        this.evaluations = evaluations;
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public int getXKItemCount() {
        return evaluations == null ? 0 : evaluations.size();
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EvaluationViewHolder) {

            EvaluationViewHolder viewHolder = (EvaluationViewHolder) holder;
            EvaluationBean bean = evaluations.get(position);

            // type == 4 unboxes type and compares by value, so any Integer holding 4 selects the
            // complaint branch.
            if (type == 4) {
                viewHolder.evaluationTime.setText(bean.getCreateTime());
                viewHolder.evaluationReason.setText(bean.getContent());
            } else {
                // The complaint input area is hidden in the evaluation form.
                viewHolder.complainInputLayout.setVisibility(View.GONE);

                viewHolder.techScore.setText("技术：" + bean.getSkillScore());
                viewHolder.attitudeScore.setText("态度：" + bean.getServiceScore());
                // The punctuality label 守时 is paired with getEnvScore, while 技术 and 态度 show the
                // skill and service scores.
                viewHolder.punctualScore.setText("守时：" + bean.getEnvScore());
                viewHolder.content.setText(bean.getContent());
                // Brand and series are joined with no space, then a space and the plate number;
                // BrandX, S3 and A123 give BrandXS3 A123.
                viewHolder.carInfo.setText(bean.getCarBrandName() + bean.getCarSeriesName() + " " + bean.getCarNumber());
                viewHolder.time.setText(bean.getCreateTime());
                ImageLoaderFactory.create(context).loadImage(bean.getCarBrandLogo(), viewHolder.carBrandLogo);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is always 0, so the layout follows the type field rather than the
        // position.
        return (type == 4 ? new EvaluationViewHolder(View.inflate(context, R.layout.item_list_complain_layout, null))
                : new EvaluationViewHolder(View.inflate(context, R.layout.item_list_evaluation_layout, null)));
    }

    public static class EvaluationViewHolder extends RecyclerView.ViewHolder {

        @XKView(R.id.layout_complain_input) public LinearLayout complainInputLayout;
        @XKView(R.id.tv_tech_point) public TextView techScore;
        @XKView(R.id.tv_attitude_point) public TextView attitudeScore;
        @XKView(R.id.tv_punctual_point) public TextView punctualScore;
        @XKView(R.id.tv_content) public TextView content;
        @XKView(R.id.tv_car_info) public TextView carInfo;
        @XKView(R.id.tv_time) public TextView time;
        @XKView(R.id.iv_car_brand_logo) public ImageView carBrandLogo;
        @XKView(R.id.tv_evaluation_time) public TextView evaluationTime;
        @XKView(R.id.tv_evaluation_reason) public TextView evaluationReason;

        public EvaluationViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }

}
