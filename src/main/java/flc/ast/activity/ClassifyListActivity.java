/*
 * Shows the books saved under one category in a three-column grid, newest first, and lets the user
 * open, edit, delete or add books and rename the category. The caller sets the static sBookBean
 * before starting this activity. initData copies its category name into the title, and
 * getNowBookData then loads that category's JSON book list from AppPrefs using the title text as
 * the key. Deletes and renames write the list back and call initData again. Add and edit pass data
 * to BookManagerActivity through its statics and reload when it returns RESULT_OK; leaving through
 * back reports RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import util.AppPrefs;
import util.JsonConverter;
import util.PathUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.BookBean;

import flc.ast.BaseAc;
import flc.ast.adapter.BookListAdapter;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.BookEditDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.BookshelfFragment;

import lanrovex.yueduqi.chuqi.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import o0.BookOpener;

import stark.common.basic.utils.FastClickUtil;

import token.ClassifyTypeToken;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    /**
     * Category being shown. The caller must assign it before launch, because initData reads its
     * classifyName without a null check. Rename also updates it so the reload picks up the new
     * name.
     */
    public static BookBean sBookBean;
    /**
     * Category name as of the last initData. showRename uses it to find the matching classify
     * entries and the old storage entry.
     */
    public String mClassifyName;
    /**
     * Books of this category as loaded by getNowBookData. The same list object goes to the
     * adapter, and delete and rename rewrite storage from it.
     */
    private List<BookBean> mBookBeans;
    private BookDeleteDialog mDeleteDialog;
    private BookListAdapter mBookListAdapter;
    private BookEditDialog mBookEditDialog;
    /**
     * onActivityResult tells the child flows apart by these request codes.
     */
    private int ENTER_ADD_BOOK_CODE = 400;
    private int ENTER_MODIFY_CLASSIFY_CODE = 440;
    private int ENTER_MODIFY_BOOK_CODE = 444;
    private String mTitleName;
    public List<BookBean> mNewBookBeans = new ArrayList<>();

    /**
     * @return The custom activity layout view id.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    /**
     * Init views.
     */
    @Override
    public void initView() {
        mBookBeans = new ArrayList<>();
        // Three books per row.
        mDataBinding.rvBookList.setLayoutManager(new GridLayoutManager(this, 3));
        mBookListAdapter = new BookListAdapter();
        mDataBinding.rvBookList.setAdapter(mBookListAdapter);
        mBookListAdapter.setOnItemClickListener(this);
        // Registering ivEdit sends taps on an item's edit icon to onItemClickCallback with that
        // view. This lets a tap on the icon be told apart from a tap on the item itself.
        mBookListAdapter.addChildClickViewIds(R.id.ivEdit);
        mBookListAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.ivAddBook.setImageResource(R.drawable.aatj);
    }

    /**
     * Init data.
     */
    @Override
    public void initData() {
        // The three built-in categories cannot be renamed. Any other name gets the rename icon
        // beside the title and a click listener, which onClickCallback turns into showRename.
        if (!sBookBean.classifyName.equals(getString(R.string.love_novel_title))
            && !sBookBean.classifyName.equals(getString(R.string.suspense_novel_title))
            && !sBookBean.classifyName.equals(getString(R.string.no_classify_title))) {
            mDataBinding.includeTitle.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.aagaiming, 0);
            mDataBinding.includeTitle.tvTitle.setOnClickListener(this);
        }
        mClassifyName = sBookBean.classifyName;
        // The title must be set before getNowBookData, because that method reads the category's
        // books using the title text as the storage key.
        mDataBinding.includeTitle.tvTitle.setText(mClassifyName);

        getNowBookData();
    }

    /**
     * Item view click callback function.
     *
     * @param adapter  The adapter object.
     * @param view     The current click view object.
     * @param position The position in recyclerView.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The edit icon opens the edit dialog; any other tap on the item opens the book file
        // through BookOpener.
        if (view.getId() == R.id.ivEdit) {
            //编辑
            mBookEditDialog = new BookEditDialog(this);
            mBookEditDialog.setListener(new BookEditDialog.OnEditActionListener() {
                @Override
                public void onDelete() {
                    mDeleteDialog = new BookDeleteDialog(mContext);
                    mDeleteDialog.setmHint(getString(R.string.delete_novel_hint));
                    mDeleteDialog.setListener(new BookDeleteDialog.OnDeleteConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Removes every book equal to the tapped one, not just the first.
                            // Stepping i back after a removal keeps the next element from being
                            // skipped. For example, with [A, B, B] and B tapped, i=1 removes the
                            // first B and drops to 0, then comes back to 1 and removes the second
                            // B.
                            for (int i = 0; i < mBookBeans.size(); i++) {
                                if (mBookBeans.get(i).equals(mBookListAdapter.getItem(position))) {
                                    mBookBeans.remove(i);
                                    i--;
                                }
                            }
                            // Saves the remaining list under the category name, then initData
                            // reloads it so the grid and the empty view match storage.
                            AppPrefs.getInstance().saveBooks(sBookBean.classifyName, JsonConverter.toJson(mBookBeans));
                            ToastUtils.showShort(R.string.delete_success);
                            initData();
                        }
                    });
                    mDeleteDialog.show();
                }

                @Override
                public void edit() {
                    //编辑
                    BookManagerActivity.sAddType = false;
                    // Edit mode: BookManagerActivity receives the category name and the tapped
                    // book through its statics. The list reload happens in onActivityResult.
                    BookManagerActivity.sClassifyName = mDataBinding.includeTitle.tvTitle.getText().toString().trim();
                    BookManagerActivity.sBookBean = mBookListAdapter.getItem(position);
                    startActivityForResult(
                        new Intent(mContext, BookManagerActivity.class), ENTER_MODIFY_BOOK_CODE);
                }
            });
            mBookEditDialog.show();
        } else {
            //跳转阅读页面
            BookOpener.open(mContext, PathUtil.toUri(mBookListAdapter.getItem(position).path));
        }
    }

    /**
     * Clears and refills mBookBeans from storage. When the stored list is null or empty, the grid
     * and the add icon are hidden and the empty view with the confirm button is shown instead.
     */
    private void getNowBookData() {
        mBookBeans.clear();
        List<BookBean> beans = JsonConverter.fromJson(
            AppPrefs.getInstance().getBooks(mDataBinding.includeTitle.tvTitle.getText().toString()), new ClassifyTypeToken<List<BookBean>>() {
            }.getType());
        if (beans == null || beans.size() == 0) {
            mDataBinding.includeTitle.ivAddBook.setVisibility(View.GONE);
            mDataBinding.rvBookList.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.ivConfirm.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivConfirm.setVisibility(View.GONE);
            mDataBinding.includeTitle.ivAddBook.setVisibility(View.VISIBLE);
            // The add icon gets its listener only when there are books. In the empty state,
            // ivConfirm (wired in initView) starts the same add flow.
            mDataBinding.includeTitle.ivAddBook.setOnClickListener(this);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvBookList.setVisibility(View.VISIBLE);
            mBookBeans.addAll(beans);
            sortNewestFirst(mBookBeans);
            mBookListAdapter.setList(mBookBeans);
        }
    }

    /**
     * Sorts in place by the date field parsed as yyyy-MM-dd HH:mm:ss. Comparing book2 to book1
     * reverses the natural order, so a later timestamp comes before an earlier one.
     */
    private void sortNewestFirst(List<BookBean> beans) {
        Collections.sort(beans, new Comparator<BookBean>() {
            @Override
            public int compare(BookBean book1, BookBean book2) {
                return stringToDate(book2.date, "yyyy-MM-dd HH:mm:ss")
                    .compareTo(stringToDate(book1.date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    private void showRename() {
        RenameDialog renameDialog = new RenameDialog(this);
        renameDialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void rename(String name) {
                // The category, its books and the "classify" list all take the new name.
                List<BookBean> classifyBeans = BookshelfFragment.getClassifyBeans();
                // A name already used by another category is rejected before anything is written.
                if (BookshelfFragment.isExistClassify(classifyBeans, name)) {
                    ToastUtils.showShort(R.string.name_exist_hint);
                    return;
                }
                // Every classify entry with the old name is renamed, then the whole classify list
                // is saved through BookshelfFragment.
                for (BookBean bean : classifyBeans) {
                    if (bean.classifyName.equals(mClassifyName)) {
                        bean.classifyName = name;
                    }
                }
                BookshelfFragment.saveClassifyBeans(classifyBeans);
                // Each book is re-tagged and the entry under the old name is removed. The list is
                // then saved under the new name, so the books move to the new key.
                for (BookBean book : mBookBeans) {
                    book.classifyName = name;
                }
                AppPrefs.getInstance().prefs.edit().remove(mClassifyName).apply();
                AppPrefs.getInstance().saveBooks(name, JsonConverter.toJson(mBookBeans));
                // initData reads the name from sBookBean, so it must be updated before the reload.
                sBookBean.classifyName = name;
                initData();
            }
        });
        renameDialog.show();
    }

    /**
     * 将字符串按格式解析为日期
     */
    public static Date stringToDate(String time, String formatType) {
        // A fresh formatter is built on each call and parses from the start of the string, using
        // the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(time, new ParsePosition(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; a cancelled child leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            // Adding or editing a book reloads the list. The category-modify code instead closes
            // this screen with RESULT_OK.
            if (requestCode == ENTER_ADD_BOOK_CODE) {
                initData();
            } else if (requestCode == ENTER_MODIFY_CLASSIFY_CODE) {
                setResult(RESULT_OK);
                onBackPressed();
            } else if (requestCode == ENTER_MODIFY_BOOK_CODE) {
                initData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK so the caller refreshes even when nothing changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Taps inside FastClickUtil's interval are dropped, so a double tap cannot start two
        // activities.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            setResult(RESULT_OK);
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The add icon and the empty-state confirm button share one add flow. sBookBean is passed
        // along so BookManagerActivity knows the target category.
        if (id == R.id.ivAddBook || id == R.id.ivConfirm) {
            //添加书籍
            BookManagerActivity.sAddType = true;
            BookManagerActivity.sBookBean = sBookBean;
            startActivityForResult(new Intent(mContext, BookManagerActivity.class), ENTER_ADD_BOOK_CODE);
        } else if (id == R.id.tvTitle) {
            showRename();
        }
    }
}
