/*
 * First step of writing or editing a novel: picking a cover image and a name. With
 * sDetailNovelList null, it validates both, checks that the name is unused in the long or short
 * list, and passes everything to DetailNovelActivity through its statics. It then closes with
 * RESULT_OK once that activity saves. With a list set, it edits the entry at sCurrentPosition
 * directly and rewrites "long_novel" or "short_novel" in AppPrefs. The cover comes from
 * ChooseAlbumActivity after an image permission request.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import util.AppPrefs;
import util.JsonConverter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import bean.NovelBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNovelManagerBinding;

import lanrovex.yueduqi.chuqi.R;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import token.ClassifyTypeToken;

public class NovelManagerActivity extends BaseAc<ActivityNovelManagerBinding> {

    /**
     * Selects the list in AppPrefs that names are checked against and saved to. It is unboxed when
     * read, so it must be set before launch.
     */
    public static Boolean sLongType;//长、短
    /**
     * Cover image path: taken from the list entry when editing, otherwise from
     * ChooseAlbumActivity's result.
     */
    private String mPhotoPath;
    public final static int ENTER_CHOOSE_PHOTO_CODE = 210;
    public final static int ENTER_ADD_NOVEL_CODE = 220;
    /**
     * Non-null selects edit mode; the entry at sCurrentPosition is the one changed.
     */
    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;

    /**
     * @return The custom activity layout view id.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_novel_manager;
    }

    /**
     * Init views.
     */
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
    }


    /**
     * Init data.
     */
    @Override
    public void initData() {
        if (sDetailNovelList == null) {
            //新增小说
            if (sLongType) {
                mDataBinding.tvTitle.setText(R.string.long_page_title);
            } else {
                mDataBinding.tvTitle.setText(R.string.short_page_title);
            }
            mDataBinding.ivNext.setImageResource(R.drawable.aaxyb);
        } else {
            //修改小说
            mDataBinding.tvTitle.setText(R.string.edit_name_and_cover);
            //获取修改小说关键数据
            mPhotoPath = sDetailNovelList.get(sCurrentPosition).cover;
            // Shows the existing cover so the user can keep or replace it.
            Glide.with(this).load(mPhotoPath).into(mDataBinding.ivCoverImage);
            mDataBinding.etName.setText(sDetailNovelList.get(sCurrentPosition).title);
            mDataBinding.ivNext.setImageResource(R.drawable.aabaocun);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            //返回
            onBackPressed();
        } else if (id == R.id.ivNext) {
            //下一步
            if (sDetailNovelList != null) {
                //修改
                if (TextUtils.isEmpty(mDataBinding.etName.getText().toString()) || TextUtils.isEmpty(mPhotoPath)) {
                    ToastUtils.showShort(R.string.add_cover_title_hint);
                    return;
                }
                // The novel may keep its own name.
                if (isExistName(mDataBinding.etName.getText().toString().trim()) && !mDataBinding.etName.getText().toString().trim().equals(sDetailNovelList.get(sCurrentPosition).title)) {
                    ToastUtils.showShort(R.string.name_exist_hint);
                    return;
                }
                // Writes into the caller's list, so the caller sees the change without reloading,
                // then saves the whole list.
                sDetailNovelList.get(sCurrentPosition).title = mDataBinding.etName.getText().toString().trim();
                sDetailNovelList.get(sCurrentPosition).cover = mPhotoPath;
                if (sLongType) {
                    //长
                    AppPrefs.getInstance().prefs.edit().putString("long_novel", JsonConverter.toJson(sDetailNovelList)).apply();
                } else {
                    AppPrefs.getInstance().prefs.edit().putString("short_novel", JsonConverter.toJson(sDetailNovelList)).apply();
                }
                setResult(RESULT_OK);
                finish();
                return;
            }
            // A new novel needs both a cover and a non-empty name before moving on.
            if (mPhotoPath == null || TextUtils.isEmpty(mDataBinding.etName.getText().toString())) {
                ToastUtils.showShort(R.string.add_cover_title_hint);
                return;
            }
            // Exact match on the trimmed name; for example, "Sea" is refused if the chosen list
            // already holds a novel titled "Sea".
            if (isExistName(mDataBinding.etName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.name_exist_hint);
                return;
            }
            DetailNovelActivity.sLongType = sLongType;
            DetailNovelActivity.sPhotoCover = mPhotoPath;
            DetailNovelActivity.sTitle = mDataBinding.etName.getText().toString().trim();
            // sDetailNovelList is null on this path, so DetailNovelActivity takes its create
            // branch and appends a new novel.
            DetailNovelActivity.sDetailNovelList = sDetailNovelList;
            DetailNovelActivity.sCurrentPosition = sCurrentPosition;
            startActivityForResult(new Intent(mContext, DetailNovelActivity.class), ENTER_ADD_NOVEL_CODE);
        } else if (id == R.id.ivCover) {
            //选择封面
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_cover_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // ChooseAlbumActivity is told the permission is already granted. The
                        // chosen image comes back under ENTER_CHOOSE_PHOTO_CODE.
                        ChooseAlbumActivity.sHasPermission = true;
                        startActivityForResult(
                            new Intent(mContext, ChooseAlbumActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                    }
                }).request();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Parses the long or short list from AppPrefs and reports whether any novel has exactly this
     * title. A null or empty list means the name is free.
     */
    private boolean isExistName(String title) {
        if (sLongType) {
            List<NovelBean> beans = JsonConverter.fromJson(
                AppPrefs.getInstance().prefs.getString("long_novel", ""), new ClassifyTypeToken<List<NovelBean>>() {
                }.getType());
            if (beans == null || beans.size() == 0) {
                return false;
            }
            for (NovelBean novelBean : beans) {
                if (novelBean.title.equals(title)) {
                    return true;
                }
            }
        } else {
            List<NovelBean> beans = JsonConverter.fromJson(
                AppPrefs.getInstance().prefs.getString("short_novel", ""), new ClassifyTypeToken<List<NovelBean>>() {
                }.getType());
            if (beans == null || beans.size() == 0) {
                return false;
            }
            for (NovelBean novelBean : beans) {
                if (novelBean.title.equals(title)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                // The album returns the image in the "path" extra; it is shown at once and kept in
                // mPhotoPath for the save.
                String photoPath = data.getStringExtra("path");
                Glide.with(this).load(photoPath).into(mDataBinding.ivCoverImage);
                mPhotoPath = photoPath;
            } else if (requestCode == ENTER_ADD_NOVEL_CODE) {
                // DetailNovelActivity has saved the new novel, so this step also closes with
                // RESULT_OK for its own caller.
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
    }
}
