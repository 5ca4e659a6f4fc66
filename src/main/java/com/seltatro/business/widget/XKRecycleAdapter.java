/*
 * Base RecyclerView adapter that places an optional head row at a chosen position and an optional
 * footer row at the end, around a subclass's data items. Each adapter callback first maps the
 * adapter position. Head and footer positions get built-in layouts. All other positions are
 * shifted back by one after the head and passed to the abstract XK methods, so subclasses only see
 * data indices. The show and hide methods only set flags and do not notify the RecyclerView.
 */
package com.seltatro.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;

import util.DensityUtil;

public abstract class XKRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type values must not clash with any value returned by getXKItemViewType, because
     * those rows would be sent to the built-in layouts.
     */
    public static final int FOOTER_TYPE = 0x0063;

    public static final int HEAD_TYPE = 0x0064;

    /**
     * When passed to setHeadImageRes, this value hides the head image instead of setting a
     * resource.
     */
    public static final int TYPE_NO_IMG = -1;

    public boolean mShowFooter;
    public boolean mShowHead;
    /**
     * Adapter position of the head, counted with the head included; the default of 0 puts it at
     * the top.
     */
    private int mHeadPosition = 0;
    protected String mHeadText;
    /**
     * Defaults to 0, not TYPE_NO_IMG, so the image view stays visible unless this value is set.
     */
    protected int mHeadImageRes;
    protected Context mContext;

    public XKRecycleAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public XKRecycleAdapter(Context context, int headPosition) {
        super();
        this.mContext = context;
        mHeadPosition = headPosition;
    }

    public void showFooter() {
        mShowFooter = true;
    }

    public void hideFooter() {
        mShowFooter = false;
    }

    public void showHead() {
        mShowHead = true;
    }

    public void hideHead() {
        mShowHead = false;
    }

    public void setHeadText(String text) {
        mHeadText = text;
    }

    public void setHeadImageRes(int imgRes) {
        mHeadImageRes = imgRes;
    }

    public int getHeadPosition() {
        return mHeadPosition;
    }

    public void setHeadPosition(int position) {
        this.mHeadPosition = position;
    }


    @Override
    public int getItemViewType(int position) {
        // The head check comes first, so if mHeadPosition equals the last index while the footer
        // is shown, that row becomes the head.
        if (mShowHead && position == mHeadPosition) {
            return HEAD_TYPE;
        }
        // The footer sits at the last index. With 10 items and no head, that is position
        // 10.
        if (mShowFooter && position == getItemCount() - 1) {
            return FOOTER_TYPE;
        }else {
            // Example with the head at 2: positions 0 and 1 stay 0 and 1, position 2 is the head,
            // and position 3 becomes data index 2.
            return getXKItemViewType(mShowHead && position > mHeadPosition ? position - 1 : position);
        }
    }

    public abstract int getXKItemViewType(int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        // The type is worked out again from the position, so rows are routed the same way as in
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case FOOTER_TYPE:
                break;
            case HEAD_TYPE:

                // half screen height
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.getScreenHeight(mContext) / 2);
                // The head layout was inflated without a parent and so has no layout params from
                // XML; they are set here on every bind.
                holder.itemView.setLayoutParams(lp);

                // error text
                TextView msg = (TextView) holder.itemView.findViewById(R.id.tv_error);
                msg.setText(mHeadText);

                // image
                if (mHeadImageRes != TYPE_NO_IMG) {
                    ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv_error);
                    iv.setImageResource(mHeadImageRes);
                } else {
                    holder.itemView.findViewById(R.id.iv_error).setVisibility(View.GONE);
                }

                break;
            default:
                // This applies the same shift as getItemViewType, so bound indices match the
                // indices of the data.
                if (mShowHead && position > mHeadPosition) {
                    pos = pos - 1;
                }
                onXKBindViewHolder(holder, pos);
                break;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case FOOTER_TYPE:
                // Inflating with a null parent drops the root layout params from the XML.
                holder = new Footer(LayoutInflater.from(mContext).inflate(R.layout.footer_loading_layout, null));
                break;
            case HEAD_TYPE:
                holder = new Footer(LayoutInflater.from(mContext).inflate(R.layout.head_error_layout, null));
                break;
            default:
                // Only data view types reach the subclass, and it receives the real parent to
                // inflate against.
                holder = onXKCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    public abstract void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // Example: 10 items with both head and footer shown give 12 rows, at positions 0 to 11.
        int count = getXKItemCount();
        if (mShowFooter) {
            count++;
        }
        if (mShowHead) {
            count++;
        }
        return count;
    }

    public abstract int getXKItemCount();

    protected boolean hasShowEmpty() {
        return true;
    }

    public static class Head extends RecyclerView.ViewHolder {
        public Head(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain holder for an inflated view; onCreateViewHolder uses it for both the footer and the
     * head layouts.
     */
    public static class Footer extends RecyclerView.ViewHolder {
        public Footer(View itemView) {
            super(itemView);
        }
    }
}
