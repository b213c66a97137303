// Stand-in for the ImagePicker library: a grid of the device's images; "完成" returns the checked
// ones (at most the select limit) as result 1004 with extra "extra_result_items".
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private final ImagePicker picker = ImagePicker.getInstance();
    private Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Images are read right here on the main thread before the grid exists, while ImagePicker
        // loads them in the background through a loader and fills the grid when they arrive.
        loadImages();
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setBackgroundColor(Color.BLACK);
        grid.setAdapter(new BaseAdapter() {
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
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(ImageGridActivity.this);
                    cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    ImageView image = new ImageView(ImageGridActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(size, size));
                    CheckBox check = new CheckBox(ImageGridActivity.this);
                    check.setClickable(false);
                    check.setFocusable(false);
                    cell.addView(check, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                ImageItem item = images.get(position);
                if (picker.getImageLoader() != null)
                    picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, (ImageView) cell.getChildAt(0), size, size);
                ((CheckBox) cell.getChildAt(1)).setChecked(selected.contains(item));
                return cell;
            }
        });
        // A tap on a cell checks or unchecks it in place. In ImagePicker's multi-select mode, a
        // tap on the image opens the preview screen instead, and only the check box selects.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = images.get(position);
            if (selected.contains(item)) {
                selected.remove(item);
            } else if (selected.size() < picker.getSelectLimit()) {
                selected.add(item);
            } else {
                Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            ((CheckBox) ((ViewGroup) view).getChildAt(1)).setChecked(selected.contains(item));
            updateButton();
        });
        btnOk = new Button(this);
        btnOk.setOnClickListener(v -> {
            setResult(1004, new Intent().putExtra("extra_result_items", selected));
            finish();
        });
        updateButton();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(btnOk, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void updateButton() {
        btnOk.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
        btnOk.setEnabled(!selected.isEmpty());
    }

    /**
     * Newest first from the media store; without it, the .jpg/.png files on external storage.
     */
    private void loadImages() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            // no read permission: scan the files below
        }
        if (cursor != null) {
            while (cursor.moveToNext()) add(cursor.getString(0), cursor.getString(1));
            cursor.close();
        }
        // Walking external storage for image files when the media store gives none is extra in
        // this stub. ImagePicker lists only what the media store returns, grouped into folders.
        if (images.isEmpty()) scan(Environment.getExternalStorageDirectory());
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (name.startsWith(".")) continue;
            if (f.isDirectory()) scan(f);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))
                add(f.getAbsolutePath(), f.getName());
        }
    }

    private void add(String path, String name) {
        ImageItem item = new ImageItem();
        item.path = path;
        item.name = name;
        images.add(item);
    }
}
