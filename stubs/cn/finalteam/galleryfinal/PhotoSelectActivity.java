// Stand-in for galleryfinal's picker screens (not served): a grid of the device's images, or the system camera.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import app.media.MediaFolderLoader;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Pick mode lists MediaStore images through the app's folder loader; camera mode returns one new photo. */
public class PhotoSelectActivity extends Activity {
    static final String EXTRA_MODE = "gf_mode";
    static final String EXTRA_MAX = "gf_max";
    static final int MODE_PICK = 0;
    static final int MODE_CAMERA = 1;
    private static final int REQUEST_CAMERA = 1;

    private final List<PhotoInfo> photos = new ArrayList<>();
    private final ArrayList<PhotoInfo> selected = new ArrayList<>();
    private int maxSize;
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit comes only from the intent extra, with 1 as the default, whereas
        // galleryfinal's picker reads maxSize from its function config.
        maxSize = getIntent().getIntExtra(EXTRA_MAX, 1);
        if (getIntent().getIntExtra(EXTRA_MODE, MODE_PICK) == MODE_CAMERA) {
            if (savedInstanceState == null) {
                takePhoto();
            } else {
                cameraPath = savedInstanceState.getString("camera_path");
            }
            return;
        }
        setContentView(com.seltatro.business.R.layout.gf_photo_select);
        HashMap<String, PhotoInfo> alreadySelected = new HashMap<>();
        // Only the first folder the loader returns is listed, and the user cannot change folder,
        // unlike galleryfinal's picker, which offers a folder list to switch between.
        photos.addAll(MediaFolderLoader.loadFolders(this, alreadySelected).get(0).getPhotoList());
        selected.addAll(alreadySelected.values());
        final BaseAdapter adapter = new PhotoAdapter();
        GridView grid = (GridView) findViewById(com.seltatro.business.R.id.gf_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoInfo photo = photos.get(position);
                if (selected.contains(photo)) {
                    selected.remove(photo);
                } else if (selected.size() < maxSize) {
                    selected.add(photo);
                } else {
                    Toast.makeText(PhotoSelectActivity.this, getString(com.seltatro.business.R.string.gf_max_reached, maxSize), Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }
        });
        if (coreConfig().pauseOnScrollListener != null) {
            coreConfig().pauseOnScrollListener.activity = this;
            grid.setOnScrollListener(coreConfig().pauseOnScrollListener);
        }
        findViewById(com.seltatro.business.R.id.gf_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    GalleryFinal.fail(getString(com.seltatro.business.R.string.gf_none_selected));
                } else {
                    GalleryFinal.deliver(new ArrayList<>(selected));
                }
                finish();
            }
        });
    }

    private static CoreConfig coreConfig() {
        return GalleryFinal.coreConfig;
    }

    private void takePhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            GalleryFinal.fail(getString(com.seltatro.business.R.string.gf_no_camera));
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK && new File(cameraPath).length() > 0) {
            PhotoInfo photo = new PhotoInfo();
            photo.setPhotoPath(cameraPath);
            List<PhotoInfo> result = new ArrayList<>();
            result.add(photo);
            GalleryFinal.deliver(result);
        } else {
            GalleryFinal.fail(getString(com.seltatro.business.R.string.gf_camera_cancelled));
        }
        finish();
    }

    private class PhotoAdapter extends BaseAdapter {
        private final int side = getResources().getDisplayMetrics().widthPixels / 3;

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(com.seltatro.business.R.layout.gf_photo_item, parent, false);
            PhotoInfo photo = photos.get(position);
            ImageView image = (ImageView) view.findViewById(com.seltatro.business.R.id.gf_photo);
            image.getLayoutParams().height = side;
            coreConfig().imageLoader.displayImage(PhotoSelectActivity.this, photo.getPhotoPath(), image, null, side, side);
            ((CheckBox) view.findViewById(com.seltatro.business.R.id.gf_check)).setChecked(selected.contains(photo));
            return view;
        }
    }
}
