/*
 * Builds a black full-window dialog in code: a ViewPager fills a FrameLayout, and a text indicator
 * sits centred near the bottom. The images live in one list read by the inner adapter. setImages
 * replaces the list, notifies the adapter and refreshes the indicator, and every page change
 * refreshes it again. Each page is an ImageView loaded through Glide and removed when the pager
 * destroys it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-window viewer of one or more images (urls or local paths), paged sideways, with an optional
 * "n/total" indicator. Dismissible ones close on a tap on the image.
 */
public class ImagePreviewDialog extends Dialog {

    /**
     * Backing list of the adapter; it is changed only through setImages, which notifies the pager
     * after each change.
     */
    private final List<String> mImages = new ArrayList<>();
    private final ViewPager mPager;
    private final TextView mIndicator;
    /**
     * Read at tap time, so changing it after the pages exist still takes effect.
     */
    private boolean mDismissible;

    public ImagePreviewDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(context);
        root.addView(mPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(context);
        mIndicator.setTextColor(Color.WHITE);
        // Hidden until setShowIndicator(true), though its text is kept current either way.
        mIndicator.setVisibility(View.GONE);
        // 24 dp converted to pixels with the display density, e.g. 72 px at density 3.
        int margin = (int) (24 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        root.addView(mIndicator, lp);
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        setContentView(root);
    }

    public void setImages(List<String> images) {
        mImages.clear();
        // A null list leaves the dialog empty instead of failing.
        if (images != null) {
            mImages.addAll(images);
        }
        mPager.getAdapter().notifyDataSetChanged();
        updateIndicator();
    }

    public void setImage(String image) {
        setImages(Collections.singletonList(image));
    }

    public void setShowIndicator(boolean show) {
        mIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setDismissible(boolean dismissible) {
        mDismissible = dismissible;
    }

    /**
     * Jumps without animation; updateIndicator is called here too because the pager reports no
     * selection when the position is unchanged.
     */
    public void setCurrentPosition(int position) {
        mPager.setCurrentItem(position, false);
        updateIndicator();
    }

    private void updateIndicator() {
        // Positions are zero-based, so the first of three images shows 1/3.
        mIndicator.setText((mPager.getCurrentItem() + 1) + "/" + mImages.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so a replaced list never shows stale images.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDismissible) {
                        dismiss();
                    }
                }
            });
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Glide is bound to the dialog's context and loads whatever string the list holds, a
            // url or a local path.
            Glide.with(getContext()).load(mImages.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView that instantiateItem returned, which isViewFromObject
            // compares by identity.
            container.removeView((View) object);
        }
    }
}
