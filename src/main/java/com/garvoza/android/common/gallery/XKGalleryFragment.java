/*
 * Shows the images of every folder from MediaStoreLoader in one grid and keeps a list of selected
 * file paths. The selection starts from the arguments, or from saved state after recreation. Each
 * tap toggles one path, and an add is refused with a toast once the list holds max entries. The
 * adapter reads both the image list and the selection, so each tap ends with notifyDataSetChanged
 * to redraw the check boxes. The hosting activity reads the result through getSelectedPaths.
 */
package com.garvoza.android.common.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.garvoza.android.common.gallery.data.ImageFolder;
import com.garvoza.android.common.gallery.data.ImageItem;
import com.garvoza.android.common.gallery.data.MediaStoreLoader;
import com.garvoza.android.common.image.ImageLoader;
import com.seltatro.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The image grid of XKGalleryActivity. A tap ticks or unticks an image; the selection starts with the
 * caller's paths and never grows past the maximum.
 */
public class XKGalleryFragment extends Fragment {
    /**
     * Images of all folders, appended in folder order; grid positions index straight into this
     * list.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private ArrayList<String> selectedPaths;
    private int max;

    /**
     * Uses the same keys that onSaveInstanceState writes, so onCreate can read either bundle the
     * same way.
     */
    static XKGalleryFragment newInstance(int max, ArrayList<String> existPaths) {
        Bundle args = new Bundle();
        args.putInt(XKGalleryActivity.EXTRA_MAX, max);
        args.putStringArrayList(XKGalleryActivity.EXTRA_EXIST_PATHS, existPaths);
        XKGalleryFragment fragment = new XKGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so after a recreation the user's ticks survive
        // instead of the caller's original paths.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        max = state.getInt(XKGalleryActivity.EXTRA_MAX);
        ArrayList<String> paths = state.getStringArrayList(XKGalleryActivity.EXTRA_EXIST_PATHS);
        // Copied, so toggling never changes the list the caller passed in; a null list becomes an
        // empty one.
        selectedPaths = paths != null ? new ArrayList<>(paths) : new ArrayList<String>();
        // The loader is initialised with the application context before any folders are read from
        // it.
        MediaStoreLoader.getInstance().init(getActivity().getApplicationContext());
        for (ImageFolder folder : MediaStoreLoader.getInstance().getFolders(false)) {
            images.addAll(folder.images);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_xk_gallery, container, false);
        final ImageAdapter adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example with max 2: if two paths are ticked, tapping one of them removes it,
                // leaving 1. Tapping an unticked image instead shows the toast and leaves the list
                // unchanged.
                String path = images.get(position).imagePath;
                if (selectedPaths.contains(path)) {
                    selectedPaths.remove(path);
                } else if (selectedPaths.size() < max) {
                    selectedPaths.add(path);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.gf_max_reached, max), Toast.LENGTH_SHORT).show();
                }
                // Runs on every branch, including the refused one, so the grid always matches
                // selectedPaths.
                adapter.notifyDataSetChanged();
            }
        });
        return grid;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(XKGalleryActivity.EXTRA_MAX, max);
        // Stores the current selection under the existing-paths key, so a recreated fragment
        // starts from it.
        outState.putStringArrayList(XKGalleryActivity.EXTRA_EXIST_PATHS, selectedPaths);
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes would show in the grid.
     */
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the grid passes one in, and inflates a new row otherwise.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.gf_photo_item, parent, false);
            // The check box is set from selectedPaths each time a row is bound, so recycled rows
            // never keep a stale tick.
            ImageItem image = images.get(position);
            // Prefers the thumbnail path and falls back to the full image path when the thumbnail
            // is null.
            ImageLoader.getInstance().loadIntoImageView(
                    image.thumbnailPath != null ? image.thumbnailPath : image.imagePath,
                    (ImageView) view.findViewById(R.id.gf_photo));
            ((CheckBox) view.findViewById(R.id.gf_check)).setChecked(selectedPaths.contains(image.imagePath));
            return view;
        }
    }
}
