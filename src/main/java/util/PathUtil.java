/*
 * Turns a path string into its file name or a file Uri through java.io.File.
 */
package util;

import android.net.Uri;

import java.io.File;

public class PathUtil {

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
