package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker's permission helper (not served): calls onGranted when Android says the
 * permission is held, else shows the description and asks Android for it.
 */
public class StkPermissionHelper {

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        mPermissions = permissions;
    }

    /**
     * "stark.permission.ACCESS_IMAGE_VIDEO" stands for reading the device's images.
     */
    public static StkPermissionHelper permission(String permission) {
        if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
            permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return new StkPermissionHelper(permission);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return Build.VERSION.SDK_INT >= 30 ? new StkPermissionHelper(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            : new StkPermissionHelper(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (isGranted()) {
            mCallback.onGranted();
            return;
        }
        ToastUtils.showShort(mDesc);
        Activity activity = ActivityUtils.getTopActivity();
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(mPermissions[0])) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityCompat.requestPermissions(activity, mPermissions, 1);
        }
    }

    private boolean isGranted() {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(mPermissions[0])) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
