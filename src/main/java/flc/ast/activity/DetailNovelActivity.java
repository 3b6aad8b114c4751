/*
 * Edits the title and text of a novel and saves it into one of two JSON lists in AppPrefs,
 * "long_novel" or "short_novel", chosen by sLongType. Callers fill the statics before starting
 * this activity. When sDetailNovelList is set, the entry at sCurrentPosition is loaded,
 * overwritten in place and the whole list rewritten. Otherwise a new NovelBean is built from the
 * typed title and text plus sPhotoCover, and appended to the stored list. A successful save
 * returns RESULT_OK; back asks for confirmation and leaves without saving.
 */
package flc.ast.activity;

import android.view.View;

import util.AppPrefs;
import util.JsonConverter;

import com.blankj.utilcode.util.ToastUtils;

import bean.NovelBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDetailNovelBinding;
import flc.ast.dialog.BackHomeDialog;

import lanrovex.yueduqi.chuqi.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import token.ClassifyTypeToken;

public class DetailNovelActivity extends BaseAc<ActivityDetailNovelBinding> {

    /**
     * Chooses the storage key and the page title. It is unboxed when read, so it must be set
     * before launch.
     */
    public static Boolean sLongType;//长、短
    public static String sTitle;//书名
    public static String sPhotoCover;//封面
    /**
     * Non-null means edit mode on this shared list; null means a new novel.
     */
    public static List<NovelBean> sDetailNovelList;
    private BackHomeDialog mBackHomeDialog;
    public static int sCurrentPosition;

    /**
     * @return The custom activity layout view id.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_detail_novel;
    }

    /**
     * Init views.
     */
    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    /**
     * Init data.
     */
    @Override
    public void initData() {
        // In edit mode, getModifyNovelData overwrites this title again with the list entry's
        // title.
        mDataBinding.etTitle.setText(sTitle);
        if (sDetailNovelList != null) {
            //获取修改小说数据
            getModifyNovelData();
            mDataBinding.tvTitle.setText(R.string.edit_content_title);
        } else if (sLongType) {
            mDataBinding.tvTitle.setText(R.string.long_page_title);
        } else {
            mDataBinding.tvTitle.setText(R.string.short_page_title);
        }
    }

    /**
     * Holds the stored novels plus the new one so they are saved together.
     */
    private List<NovelBean> novelBeans = new ArrayList<>();

    private void getModifyNovelData() {
        mDataBinding.etContent.setText(sDetailNovelList.get(sCurrentPosition).content);
        mDataBinding.etTitle.setText(sDetailNovelList.get(sCurrentPosition).title);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            //返回
            mBackHomeDialog = new BackHomeDialog(mContext);
            mBackHomeDialog.setListener(new BackHomeDialog.BackHomeListener() {
                @Override
                public void confirm() {
                    // Leaves without saving.
                    finish();
                }
            });
            mBackHomeDialog.show();
        } else if (id == R.id.ivSave) {
            //保存
            if (sDetailNovelList != null) {
                if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_title_hint);
                    return;
                }
                if (mDataBinding.etContent.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_content_hint);
                    return;
                }
                // The edited entry belongs to the caller's list, so the caller also sees the new
                // title and content. The whole list is then saved under the key for sLongType.
                sDetailNovelList.get(sCurrentPosition).title = mDataBinding.etTitle.getText().toString().trim();
                sDetailNovelList.get(sCurrentPosition).content = mDataBinding.etContent.getText().toString().trim();
                // The word count is the character count of the content field with the 字 suffix;
                // for example, "hello" gives "5字".
                String wordCount = mDataBinding.etContent.getText().toString().length() + "字";
                sDetailNovelList.get(sCurrentPosition).wordCount = wordCount;
                if (sLongType) {
                    //长
                    AppPrefs.getInstance().prefs.edit().putString("long_novel", JsonConverter.toJson(sDetailNovelList)).apply();
                } else {
                    AppPrefs.getInstance().prefs.edit().putString("short_novel", JsonConverter.toJson(sDetailNovelList)).apply();
                }
                setResult(RESULT_OK);
                onBackPressed();
                return;
            }
            if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                ToastUtils.showShort(R.string.no_title_hint);
                return;
            }
            if (mDataBinding.etContent.getText().toString().equals("")) {
                ToastUtils.showShort(R.string.no_content_hint);
                return;
            }
            // A new novel needs the cover path handed over by NovelManagerActivity.
            if (sPhotoCover == null) {
                ToastUtils.showShort(R.string.no_novel_cover_hint);
                return;
            }
            // Loads the existing list for the chosen length so the new novel is appended rather
            // than replacing it. When fromJson returns null, only the new entry is saved.
            List<NovelBean> beans = sLongType ? JsonConverter.fromJson(
                AppPrefs.getInstance().prefs.getString("long_novel", ""), new ClassifyTypeToken<List<NovelBean>>() {
                }.getType()) : JsonConverter.fromJson(
                AppPrefs.getInstance().prefs.getString("short_novel", ""), new ClassifyTypeToken<List<NovelBean>>() {
                }.getType());
            if (beans != null) {
                novelBeans.addAll(beans);
            }
            String wordCount = mDataBinding.etContent.getText().toString().length() + "字";
            novelBeans.add(new NovelBean(sPhotoCover, mDataBinding.etTitle.getText().toString().trim(), mDataBinding.etContent.getText().toString(), wordCount));
            if (sLongType) {
                AppPrefs.getInstance().prefs.edit().putString("long_novel", JsonConverter.toJson(novelBeans)).apply();
            } else {
                AppPrefs.getInstance().prefs.edit().putString("short_novel", JsonConverter.toJson(novelBeans)).apply();
            }
            setResult(RESULT_OK);
            finish();
        } else {
            super.onClick(v);
        }
    }
}
