/*
 * Opens a grid picker over the device's images and hands it the caller's limit and current picks.
 * jumpToGallery packs the maximum and the existing paths into the intent and starts this activity
 * for a result under request code 3. onCreate wires the done text and the back stack listener to
 * this activity, then reads the extras into a new grid fragment on first creation. After a
 * recreation it looks up the fragment the manager restored instead.
 */
package com.garvoza.android.common.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.seltatro.business.R;

import java.util.ArrayList;

/**
 * The gallery screen: a grid of the device's images, starting from the caller's current picks. Done
 * returns the whole selection as "exist_paths" with result code 3 (GalleryDoneListener).
 */
public class XKGalleryActivity extends FragmentActivity {
    /**
     * Key for the maximum selection count; the fragment reuses it for its own arguments and its
     * saved state.
     */
    static final String EXTRA_MAX = "max";
    static final String EXTRA_EXIST_PATHS = "exist_paths";
    /** The request code every caller's onActivityResult checks (their REQUEST_CODE_GALLERY). */
    static final int REQUEST_CODE_GALLERY = 3;

    XKGalleryFragment mFragment;
    TextView mCompleteText;

    /**
     * existPaths may be null, in which case the fragment starts with an empty selection.
     */
    public static void jumpToGallery(Activity activity, int max, ArrayList<String> existPaths) {
        Intent intent = new Intent(activity, XKGalleryActivity.class);
        intent.putExtra(EXTRA_MAX, max);
        intent.putStringArrayListExtra(EXTRA_EXIST_PATHS, existPaths);
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xk_gallery);
        mCompleteText = (TextView) findViewById(R.id.tv_gallery_complete);
        mCompleteText.setOnClickListener(new GalleryDoneListener(this));
        getSupportFragmentManager().addOnBackStackChangedListener(new GalleryBackStackListener(this));
        // A null bundle means first creation; on recreation the manager has already restored the
        // fragment, and adding here would stack a second one over it.
        if (savedInstanceState == null) {
            // If the caller gave no maximum, the default is 1.
            mFragment = XKGalleryFragment.newInstance(getIntent().getIntExtra(EXTRA_MAX, 1),
                    getIntent().getStringArrayListExtra(EXTRA_EXIST_PATHS));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_gallery_container, mFragment).commit();
        } else {
            mFragment = (XKGalleryFragment) getSupportFragmentManager().findFragmentById(R.id.fl_gallery_container);
        }
    }
}
