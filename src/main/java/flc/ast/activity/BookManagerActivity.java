/*
 * Adds a new book or edits an existing one. The user picks a cover through ChooseAlbumActivity and
 * a book file through LocalNovelFileActivity, enters a name and, when editing, may choose another
 * classify from a dialog. Book lists are kept per classify as JSON in AppPrefs, and initData loads
 * the list for sBookBean.classifyName into mBookBeans. Saving checks cover, file and name, rejects
 * a name already in the target list, then rewrites the affected lists and finishes with RESULT_OK.
 * The launching code sets sAddType, sBookBean and, for editing, sClassifyName before starting it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import util.DateFormatUtil;
import util.PathUtil;
import util.JsonConverter;
import util.AppPrefs;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import bean.BookBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBookManagerBinding;
import flc.ast.dialog.BookClassifyListDialog;

import lanrovex.yueduqi.chuqi.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import token.ClassifyTypeToken;

public class BookManagerActivity extends BaseAc<ActivityBookManagerBinding> {

    /**
     * Read in initData in both modes (its classifyName supplies the list key), so the caller must set it
     * even when adding.
     */
    public static BookBean sBookBean;
    
    /**
     * Cover and file path start null and are filled either by the edited book or by a picker
     * result; save refuses while either is null.
     */
    private String mBookCover;
    
    private String mBookPath;
    /**
     * True for adding, false for editing. It chooses the title, whether the classify row is shown,
     * and which save path runs.
     */
    public static boolean sAddType;
    private String mFileName;
    /**
     * Request codes that onActivityResult uses to tell the file picker's result from the cover
     * picker's.
     */
    private final int ENTER_ADD_BOOK_CODE = 300;
    private final int ENTER_ADD_COVER_CODE = 220;
    /**
     * The stored list of sBookBean's classify; when editing, the edited book is removed from it
     * before it is rewritten.
     */
    private List<BookBean> mBookBeans;
    /**
     * Target classify when editing. It starts as sClassifyName and changes when the dialog reports
     * a choice; in add mode initData leaves it unset.
     */
    public String mClassifyName;

    public static String sClassifyName;
    private BookClassifyListDialog mClassifyListDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_book_manager;
    }

    @Override
    public void initView() {
        mBookBeans = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rlClassify.setOnClickListener(this);
        mDataBinding.rlChoose.setOnClickListener(this);
    }


    @Override
    public void initData() {
        if (sAddType) {
            // The classify row is hidden when adding, so the dialog cannot be opened and the new
            // book goes to sBookBean's classify.
            mDataBinding.rlClassify.setVisibility(View.GONE);
            mDataBinding.tvTitle.setText(R.string.add_novel_title);
        } else {
            mDataBinding.rlClassify.setVisibility(View.VISIBLE);
            mDataBinding.tvTitle.setText(R.string.edit_novel_title);
            mDataBinding.etName.setText(sBookBean.name);
            mDataBinding.tvFileName.setText(PathUtil.getFileName(sBookBean.path));
            // Pre-fills cover, path and name from the edited book, so saving without changes
            // passes the null checks.
            mClassifyName = sClassifyName;
            mBookCover = sBookBean.cover;
            mBookPath = sBookBean.path;
            mDataBinding.tvClassify.setText(mClassifyName);
            Glide.with(this).load(sBookBean.cover).into(mDataBinding.ivCoverImage);
        }
        // Loads the list stored under sBookBean.classifyName. A null result leaves mBookBeans empty, and it
        // is later used for name checks and saving.
        String books = AppPrefs.getInstance().getBooks(sBookBean.classifyName);
        List<BookBean> storedBooks = JsonConverter.fromJson(books, new ClassifyTypeToken<List<BookBean>>() {
        }.getType());
        if (storedBooks != null) {
            mBookBeans.addAll(storedBooks);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_ADD_BOOK_CODE) {
                // The file picker returns the chosen path under "bookPath"; only the file name is
                // shown.
                mBookPath = data.getStringExtra("bookPath");
                mFileName = PathUtil.getFileName(mBookPath);
                mDataBinding.tvFileName.setText(mFileName);
            } else if (requestCode == ENTER_ADD_COVER_CODE) {
                // The cover picker returns its image under "path", the key ChooseAlbumActivity
                // sets.
                String coverPath = data.getStringExtra("path");
                Glide.with(this).load(coverPath).into(mDataBinding.ivCoverImage);
                mBookCover = coverPath;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click, back included, is dropped when it follows another too quickly.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCover:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_cover_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Set before launch so ChooseAlbumActivity shows the album instead of its
                        // no-permission image.
                        ChooseAlbumActivity.sHasPermission = true;
                        startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), ENTER_ADD_COVER_CODE);
                    }
                }).request();
                break;
            case R.id.ivSave:
                // Checks run in the order cover, file, name; the first missing item is reported
                // and nothing is saved.
                if (mBookCover == null) {
                    ToastUtils.showShort(R.string.no_book_cover_hint);
                } else if (mBookPath == null) {
                    ToastUtils.showShort(R.string.no_file_hint);
                } else if (mDataBinding.etName.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_book_name_hint);
                } else {
                    if (sAddType) {
                        saveBook();
                    } else {
                        modifyBook();
                    }
                }
                break;
            case R.id.rlChoose:
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.select_file_req_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(mContext, LocalNovelFileActivity.class), ENTER_ADD_BOOK_CODE);
                    }
                }).request();
                break;
            case R.id.rlClassify:
                mClassifyListDialog = new BookClassifyListDialog(this);
                mClassifyListDialog.setListener(new BookClassifyListDialog.OnClassifySelectedListener() {
                    @Override
                    public void select(String classify) {
                        mClassifyName = classify;
                        mDataBinding.tvClassify.setText(classify);
                    }
                });
                mClassifyListDialog.show();
                break;
        }
    }
    
    private void modifyBook() {
        // Becomes 1 when the target classify already holds a book with the entered name.
        int flag=0;
        String oldClassifyName = sBookBean.classifyName;
        // Removes every entry equal to sBookBean. The i-- keeps the index on the element that slid
        // into the freed slot, so two equal entries side by side are both removed.
        for (int i = 0; i < mBookBeans.size(); i++) {
            if (mBookBeans.get(i).equals(sBookBean)) {
                Log.e("BookManagerActivity","相同删除");
                mBookBeans.remove(i);
                i--;
            }
        }
        // Book moved to another classify: add it there and rewrite the old classify's list
        if (!oldClassifyName.equals(mClassifyName)){
            String books = AppPrefs.getInstance().getBooks(mClassifyName);
            List<BookBean> targetBooks = JsonConverter.fromJson(books, new ClassifyTypeToken<List<BookBean>>() {
            }.getType());
            // For a non-empty target list, the entered name is compared with every book there, and
            // a match aborts the whole save.
            if (!(targetBooks == null || targetBooks.size() == 0)) {
                for (BookBean book : targetBooks) {
                    if (book.name.equals(mDataBinding.etName.getText().toString().trim())){
                        flag=1;
                    }
                }
                if (flag==1){
                    ToastUtils.showShort(R.string.name_exist_hint);
                    return;
                }else{
                    // The edited book is stored as a new entry stamped with the current time,
                    // which replaces its earlier timestamp.
                    String time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    targetBooks.add(new BookBean(mClassifyName, mBookCover, mBookPath, mDataBinding.etName.getText().toString().trim(), time));
                    AppPrefs.getInstance().saveBooks(mClassifyName, JsonConverter.toJson(targetBooks));
                }
            } else {
                // A null or empty target list skips the name check and starts a list holding only
                // this book.
                List<BookBean> newBooks = new ArrayList<>();
                String time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                newBooks.add(new BookBean(mClassifyName, mBookCover, mBookPath, mDataBinding.etName.getText().toString().trim(), time));
                AppPrefs.getInstance().saveBooks(mClassifyName, JsonConverter.toJson(newBooks));
            }
            // Writes the old classify's list without the edited book, so the book ends up in one
            // classify only. A name clash returns earlier and leaves both stored lists unchanged.
            AppPrefs.getInstance().prefs.edit().putString(oldClassifyName, JsonConverter.toJson(mBookBeans)).apply();
        }else{
            // The edited book was removed above, so keeping its own name is not a clash. Saving an
            // unchanged name succeeds, while taking another book's name in the same classify
            // fails.
            if (isExistName(mDataBinding.etName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.name_exist_hint);
                return;
            } else {
                String time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                mBookBeans.add(new BookBean(mClassifyName, mBookCover, mBookPath, mDataBinding.etName.getText().toString().trim(), time));
                AppPrefs.getInstance().saveBooks(mClassifyName, JsonConverter.toJson(mBookBeans));
            }
        }
        ToastUtils.showShort(R.string.modify_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Exact, case-sensitive match against mBookBeans only, which is the list of sBookBean's
     * classify.
     */
    private boolean isExistName(String fileName) {
        for (BookBean bookBean : mBookBeans) {
            if (bookBean.name.equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    private void saveBook() {
        // Repeats the save click's checks for cover, file and name before anything is written.
        if (mBookCover == null) {
            ToastUtils.showShort(R.string.no_book_cover_hint);
        } else if (mBookPath == null) {
            ToastUtils.showShort(R.string.no_file_hint);
        } else if (mDataBinding.etName.getText().toString().trim().equals("")) {
            ToastUtils.showShort(R.string.no_book_name_hint);
        } else {
            if (isExistName(mDataBinding.etName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.name_exist_hint);
                return;
            }
            String time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            // New books are stored under sBookBean.classifyName. A classify picked in the dialog does not
            // choose the key here.
            mBookBeans.add(new BookBean(sBookBean.classifyName, mBookCover, mBookPath, mDataBinding.etName.getText().toString().trim(), time));
            AppPrefs.getInstance().saveBooks(sBookBean.classifyName, JsonConverter.toJson(mBookBeans));
            ToastUtils.showShort(R.string.save_success);
            setResult(RESULT_OK);
            finish();
        }
    }
}
