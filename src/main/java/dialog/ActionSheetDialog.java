/*
 * Builds a bottom sheet dialog in code with no layout file. Builder collects titles and listeners
 * in two lists kept in step, and build turns each pair into a centred TextView inside one vertical
 * LinearLayout, which becomes the dialog's content. The window is then pinned to the bottom edge
 * at full width. Tapping an item only calls its listener; the dialog stays open unless that
 * listener dismisses the dialog it is handed.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet of buttons along the bottom of the screen, built with Builder. Each item's listener gets
 * the tapped view and this dialog. Used plainly (new ActionSheetDialog(context)) it is a dialog
 * with a settable background colour.
 */
public class ActionSheetDialog extends Dialog {

    public interface OnSheetItemClickListener {
        void onClick(View view, ActionSheetDialog dialog);
    }

    public ActionSheetDialog(Context context) {
        super(context, R.style.mydialog);
    }

    /**
     * Replaces the window's background drawable with a flat colour, overriding the one the dialog
     * style gives.
     */
    public void setBackgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Titles and listeners are parallel lists: index i of each belongs to item i, which is why
         * both are appended only through add.
         */
        private final List<String> mTitles = new ArrayList<>();
        /**
         * Held as Object and checked with instanceof on click, so a null listener gives an item
         * that does nothing when tapped.
         */
        private final List<Object> mListeners = new ArrayList<>();
        /**
         * Left, top, right and bottom margins in raw pixels, applied unscaled to every item; all
         * zero unless setMargins is called.
         */
        private final int[] mMargins = new int[4];
        private int mTextColor = Color.WHITE;

        public Builder(Context context) {
            mContext = context;
        }

        private Builder add(String title, Object listener) {
            mTitles.add(title);
            mListeners.add(listener);
            return this;
        }

        public Builder addSheetItem(String title, OnSheetItemClickListener listener) {
            return add(title, listener);
        }

        public Builder setMargins(int left, int top, int right, int bottom) {
            mMargins[0] = left;
            mMargins[1] = top;
            mMargins[2] = right;
            mMargins[3] = bottom;
            return this;
        }

        public Builder setTextColor(int color) {
            mTextColor = color;
            return this;
        }

        /**
         * Same effect as setTextColor: there is no separate title view, and every item shares one
         * colour.
         */
        public Builder setTitleColor(int color) {
            return setTextColor(color);
        }

        /**
         * Each call builds a new dialog and new views from the builder's current state.
         */
        public ActionSheetDialog build() {
            final ActionSheetDialog dialog = new ActionSheetDialog(mContext);
            LinearLayout sheet = new LinearLayout(mContext);
            sheet.setOrientation(LinearLayout.VERTICAL);
            float density = mContext.getResources().getDisplayMetrics().density;
            for (int i = 0; i < mTitles.size(); i++) {
                TextView item = new TextView(mContext);
                item.setText(mTitles.get(i));
                item.setTextColor(mTextColor);
                item.setTextSize(16);
                item.setGravity(Gravity.CENTER);
                // Padding and corner radius are given in dp and scaled by density: at density 2
                // the padding is 24 px and the radius 8 px.
                int padding = (int) (12 * density);
                item.setPadding(padding, padding, padding, padding);
                GradientDrawable background = new GradientDrawable();
                background.setColor(ContextCompat.getColor(mContext, R.color.action_sheet_item_bg));
                background.setCornerRadius(4 * density);
                item.setBackgroundDrawable(background);
                // Copied into a final local so each click handler keeps the listener of its own
                // index.
                final Object listener = mListeners.get(i);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener instanceof OnSheetItemClickListener) {
                            ((OnSheetItemClickListener) listener).onClick(v, dialog);
                        }
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(mMargins[0], mMargins[1], mMargins[2], mMargins[3]);
                sheet.addView(item, lp);
            }
            dialog.setContentView(sheet);
            // The window is set up after setContentView: bottom edge, full width, height fitted to
            // the items.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
