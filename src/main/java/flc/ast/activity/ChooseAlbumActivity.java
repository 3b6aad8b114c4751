/*
 * Shows media loaded by AlbumLoader in a three-column grid and returns the item the user marks to
 * the caller as a "path" extra with RESULT_OK. initData loads the album in RxUtil's background
 * step, then in accept shows either the grid or an empty-state image. It picks a different image
 * when sHasPermission is false. Item clicks move a single checked mark and remember its path, and
 * confirm returns that path. A RESULT_OK result arriving in onActivityResult is passed on with its
 * "path" extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChooseAlbumBinding;

import lanrovex.yueduqi.chuqi.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import media.AlbumLoader;

public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {

    /**
     * Set by the caller before launch; BookManagerActivity sets it to true once its media
     * permission is granted. When false, the loaded list is ignored and the no-permission image is
     * shown.
     */
    public static boolean sHasPermission;
    private PhoneAlbumAdapter mPhoneAlbumAdapter;
    /**
     * Filled once in initData, and the adapter displays this list.
     */
    private List<SelectMediaEntity> mSelectMediaEntities = new ArrayList<>();
    /**
     * Index of the checked item. It is 0 before any click, so the first click clears item 0's mark
     * before checking the tapped one.
     */
    private int mCurPos = 0;
    /**
     * Null until an item is tapped; confirm refuses to return while it is null.
     */
    private String mChoosePhoto;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.rvAlbum.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> medias) {
                if (sHasPermission) {
                    if (medias == null || medias.size() == 0) {
                        mDataBinding.rvAlbum.setVisibility(View.GONE);
                        mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.ivEmpty.setImageResource(R.drawable.wuwenjian);
                    } else {
                        mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                        mDataBinding.ivEmpty.setVisibility(View.GONE);
                        mSelectMediaEntities.addAll(medias);
                        mPhoneAlbumAdapter.setList(mSelectMediaEntities);
                    }
                } else {
                    mDataBinding.ivEmpty.setImageResource(R.drawable.wuquanxian);
                    mDataBinding.rvAlbum.setVisibility(View.GONE);
                    mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Loads the album in RxUtil's background step and emits the list that accept then
                // displays.
                emitter.onNext(AlbumLoader.loadAlbum(mContext, 1));
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous item is unchecked before the new one is checked, so one item is marked at a
        // time. For example, tapping 2 then 5 leaves only 5 checked and mCurPos at 5; tapping the
        // same item twice keeps it checked.
        mPhoneAlbumAdapter.getItem(mCurPos).setChecked(false);
        mPhoneAlbumAdapter.getItem(position).setChecked(true);
        mCurPos = position;
        mChoosePhoto = mPhoneAlbumAdapter.getItem(mCurPos).getPath();
        // A full refresh redraws both the old and the new item.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The "path" extra of any RESULT_OK result is handed on to this activity's caller, and
            // the activity then closes.
            String path = data.getStringExtra("path");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivConfirm:
                // With no photo chosen, a hint is shown and the click is also passed to the base
                // handler.
                if (mChoosePhoto == null) {
                    ToastUtils.showShort(R.string.please_choose_photo_hint);
                    super.onClick(v);
                } else {
                    Intent intent = new Intent();
                    // BookManagerActivity reads this "path" extra as the new cover.
                    intent.putExtra("path", mChoosePhoto);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
