/*
 * Lists book files found on the device through MediaStoreHelper. Tapping one returns its path to
 * the caller in the "bookPath" extra with RESULT_OK and closes the screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import lanrovex.yueduqi.chuqi.R;

import java.io.File;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {

    private LocalNovelAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void initData() {
        // The callback replaces the adapter's data with the found files, using the adapter created
        // in initView.
        MediaStoreHelper.getAllBookFile(LocalNovelFileActivity.this, list -> mAdapter.setNewInstance(list));
    }

    @Override
    public void initView() {
        super.initView();
        // Makes the status bar translucent with dark status-bar icons.
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvNovelList.setLayoutManager(layoutManager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvNovelList.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File file = mAdapter.getItem(position);
        Intent intent = new Intent();
        // The caller reads the chosen file from this "bookPath" extra.
        intent.putExtra("bookPath",file.getPath());
        setResult(RESULT_OK,intent);
        finish();
    }
}
