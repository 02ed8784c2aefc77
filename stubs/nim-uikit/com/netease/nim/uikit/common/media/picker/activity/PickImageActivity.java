// Stand-in for NIM UIKit's image picker screen: a plain Activity built in code that lists the
// device's images (read from MediaStore through the EasyPhotos stand-in's AlbumModel); a tap picks
// one, which is cropped with uCrop when the caller asked for a crop, and the screen answers
// RESULT_OK with the file's path in the "file_path" extra.
package com.netease.nim.uikit.common.media.picker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.permission.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickImageActivity extends Activity {
    public static final String EXTRA_FILE_PATH = "file_path";
    public static final String EXTRA_TITLE = "nim.picker.title";
    public static final String EXTRA_CROP = "nim.picker.crop";
    public static final String EXTRA_OUTPUT_WIDTH = "nim.picker.outputWidth";
    public static final String EXTRA_OUTPUT_HEIGHT = "nim.picker.outputHeight";

    private static final int REQUEST_CROP = 12;

    private final List<Photo> images = new ArrayList<>();
    private BaseAdapter gridAdapter;
    private TextView emptyText;
    private File cropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int titleResId = getIntent().getIntExtra(EXTRA_TITLE, 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(8), 0, dp(8), 0);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setPadding(dp(8), dp(8), dp(8), dp(8));
        cancel.setOnClickListener(v -> finish());
        bar.addView(cancel);
        TextView title = new TextView(this);
        title.setText(titleResId != 0 ? getString(titleResId) : "选择图片");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));

        FrameLayout body = new FrameLayout(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        gridAdapter = new BaseAdapter() {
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
                ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PickImageActivity.this);
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(110)));
                Glide.with(PickImageActivity.this).load(images.get(position).uri).into(cell);
                return cell;
            }
        };
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));
        body.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyText = new TextView(this);
        emptyText.setText("正在加载…");
        body.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String read = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (PermissionUtil.checkAndRequestPermissionsInActivity(this, read)) load();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.REQUEST_PERMISSION) load();
    }

    /** Lists the MediaStore images of the all-items album (without permission the list stays empty). */
    private void load() {
        String table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
        AlbumModel.getInstance().query(this, () -> runOnUiThread(() -> {
            images.clear();
            List<AlbumItem> albums = AlbumModel.getInstance().getAlbumItems();
            if (!albums.isEmpty()) {
                for (Photo photo : albums.get(0).photos) if (photo.uri.toString().startsWith(table)) images.add(photo);
            }
            emptyText.setText("没有图片");
            emptyText.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
            gridAdapter.notifyDataSetChanged();
        }));
    }

    private void pick(Photo photo) {
        String path = photo.path;
        if (path == null || !new File(path).canRead()) path = copy(photo.uri);
        if (path == null) return;
        if (!getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            answer(path);
            return;
        }
        int width = getIntent().getIntExtra(EXTRA_OUTPUT_WIDTH, 0);
        int height = getIntent().getIntExtra(EXTRA_OUTPUT_HEIGHT, 0);
        cropFile = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop crop = UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(cropFile));
        if (width > 0 && height > 0) crop.withAspectRatio(width, height).withMaxResultSize(width, height);
        crop.start(this, REQUEST_CROP);
    }

    /** A readable copy of the picture in the cache folder (when its own path cannot be read). */
    private String copy(Uri uri) {
        File out = new File(getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && cropFile != null) answer(cropFile.getAbsolutePath());
    }

    private void answer(String path) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_PATH, path));
        finish();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
