/*
 * files and the adapter's strings are kept in the same order, so a clicked row's position indexes
 * straight into files. currentDir follows every showDir call, and rootDir, the external storage
 * directory, is as far up as back will go.
 */
package seo.newtradeexpress.nim.file.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import seo.newtradeexpress.R;

/**
 * 文件浏览: lists the folders and files of the device storage, starting at its root. Tapping a
 * folder opens it and back goes up again; tapping a file returns its path to the caller under
 * EXTRA_DATA_PATH.
 */
public class FileBrowserActivity extends AppCompatActivity {
    public static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";

    /**
     * This runs parallel to the adapter's rows and is rebuilt on each showDir.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File rootDir;
    private File currentDir;

    public static void startForResult(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, FileBrowserActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_browser_activity);
        ListView listView = findViewById(R.id.file_browser_listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // position maps to files because showDir fills both lists in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> onFileClick(files.get(position)));
        rootDir = Environment.getExternalStorageDirectory();
        showDir(rootDir);
    }

    private void showDir(File dir) {
        currentDir = dir;
        setTitle(dir.getPath());
        files.clear();
        File[] children = dir.listFiles();
        // listFiles returns null when the folder cannot be read, which leaves an empty list
        // instead of failing.
        if (children != null) {
            for (File child : children) {
                // Hidden entries, such as names starting with a dot, are left out.
                if (!child.isHidden()) {
                    files.add(child);
                }
            }
        }
        // Folders first, then files, each by name.
        files.sort(Comparator.comparing((File f) -> !f.isDirectory())
                .thenComparing(f -> f.getName().toLowerCase()));
        // Example: b/, A.txt and a/ show as a/, b/, A.txt, because false sorts before true and
        // names are compared in lower case.
        adapter.clear();
        for (File file : files) {
            // A trailing slash marks a folder in the list.
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        adapter.notifyDataSetChanged();
    }

    private void onFileClick(File file) {
        if (file.isDirectory()) {
            showDir(file);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA_PATH, file.getPath()));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        File parent = currentDir.getParentFile();
        // Back climbs one folder at a time until the root is reached, then closes the screen as
        // usual.
        if (!currentDir.equals(rootDir) && parent != null) {
            showDir(parent);
        } else {
            super.onBackPressed();
        }
    }
}
