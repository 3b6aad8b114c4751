package com.stark.novelreader.book.utils.media;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the maker's reader library (not served): the book files (.txt) under external
 * storage.
 */
public class MediaStoreHelper {

    public static void getAllBookFile(Context context, MediaResultCallback callback) {
        callback.onResult(FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
            file -> file.getName().toLowerCase().endsWith(".txt"), true));
    }

    public interface MediaResultCallback {
        void onResult(List<File> files);
    }
}
