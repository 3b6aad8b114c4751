/*
 * Lists the book categories kept as a JSON list under the "classify" preference, creating three
 * built-in ones the first time none are stored. Tapping a category opens its book list, and the
 * add button collects a new category name through RenameDialog. initData is the single refresh
 * path: it re-reads storage, rebuilds mClassifyBeans and pushes their names to the adapter, so
 * adapter positions always match list indexes. Adding a category and a RESULT_OK return from the
 * book list both end in initData.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppPrefs;
import util.JsonConverter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.BookBean;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.FragmentBookshelfBinding;
import flc.ast.dialog.RenameDialog;

import lanrovex.yueduqi.chuqi.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import token.ClassifyTypeToken;

/**
 * 书架: the categories stored under "classify", the three built-in ones first.
 */
public class BookshelfFragment extends BaseNoModelFragment<FragmentBookshelfBinding> {

    /**
     * Request code that ties the result handled in onActivityResult to the launch made in
     * onItemClickCallback.
     */
    private final int ENTER_CLASSIFY_LIST_CODE = 100;
    private ClassifyAdapter mClassifyAdapter;
    private List<BookBean> mClassifyBeans;

    @Override
    public int onCreate() {
        return R.layout.fragment_bookshelf;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mClassifyBeans = getClassifyBeans();
        // Null covers both a missing value and unparsable JSON. In either case, or with an empty
        // stored list, the three built-in categories are created and saved so later reads find
        // them.
        if (mClassifyBeans == null || mClassifyBeans.size() == 0) {
            mClassifyBeans = new ArrayList<>();
            for (int name : new int[]{R.string.love_novel_title, R.string.suspense_novel_title, R.string.no_classify_title}) {
                mClassifyBeans.add(new BookBean(getString(name), null, null, null, null));
            }
            saveClassifyBeans(mClassifyBeans);
        }
        // Names are copied in list order, so adapter position n always refers to
        // mClassifyBeans.get(n).
        List<String> names = new ArrayList<>();
        for (BookBean bean : mClassifyBeans) {
            names.add(bean.classifyName);
        }
        mClassifyAdapter.setList(names);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen category is handed over through a static field, which must be set before the
        // activity starts.
        ClassifyListActivity.sBookBean = mClassifyBeans.get(position);
        startActivityForResult(new Intent(mContext, ClassifyListActivity.class), ENTER_CLASSIFY_LIST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload from storage; any other result leaves the current list
        // as it is.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvAdd) {
            RenameDialog renameDialog = new RenameDialog(mContext);
            renameDialog.setListener(new RenameDialog.OnRenameListener() {
                @Override
                public void rename(String name) {
                    // The check compares names exactly and is case-sensitive. Because the dialog
                    // has already closed, a rejected name shows only the toast, and the user has
                    // to reopen the dialog.
                    if (isExistClassify(mClassifyBeans, name)) {
                        ToastUtils.showShort(R.string.name_exist_hint);
                        return;
                    }
                    mClassifyBeans.add(new BookBean(name, null, null, null, null));
                    // The list is saved first, then initData re-reads it from storage, which also
                    // rebuilds the adapter rows.
                    saveClassifyBeans(mClassifyBeans);
                    initData();
                }
            });
            renameDialog.show();
        }
    }

    /**
     * The stored categories, or null when none are stored.
     */
    public static List<BookBean> getClassifyBeans() {
        // The anonymous subclass records List<BookBean> as its type argument, so Gson builds
        // BookBean elements rather than generic maps.
        return JsonConverter.fromJson(AppPrefs.getInstance().prefs.getString("classify", ""),
            new ClassifyTypeToken<List<BookBean>>() {
            }.getType());
    }

    public static void saveClassifyBeans(List<BookBean> classifyBeans) {
        AppPrefs.getInstance().prefs.edit().putString("classify", JsonConverter.toJson(classifyBeans)).apply();
    }

    public static boolean isExistClassify(List<BookBean> classifyBeans, String name) {
        for (BookBean bean : classifyBeans) {
            if (bean.classifyName.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
