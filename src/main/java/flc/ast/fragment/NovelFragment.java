/*
 * Shows the long or short novels saved as JSON under the "long_novel" or "short_novel" preference
 * keys, with mLongType choosing the tab and the key. getLongData and getShortData clear
 * mNovelBeans and refill it from the chosen key. That same list object is handed, through static
 * fields, to NovelManagerActivity, DetailNovelActivity or QueryNovelActivity together with the
 * tapped position. The delete path edits the list directly and writes it back. Each screen is
 * started for a result, and any RESULT_OK reply reloads the current tab from storage.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.NovelBean;

import flc.ast.activity.DetailNovelActivity;
import flc.ast.activity.NovelManagerActivity;
import flc.ast.activity.QueryNovelActivity;
import flc.ast.adapter.NovelAdapter;
import flc.ast.databinding.FragmentNovelBinding;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.NovelEditDialog;

import lanrovex.yueduqi.chuqi.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import token.ClassifyTypeToken;

/**
 * 小说类
 */
public class NovelFragment extends BaseNoModelFragment<FragmentNovelBinding> {

    private NovelEditDialog mEditDialog;
    public BookDeleteDialog mDeleteDialog;
    NovelAdapter mNovelAdapter;
    /**
     * True for the long-novel tab and false for the short one. It chooses the preference key that
     * is read and written and the flag passed to the other screens. It starts as true, matching
     * initData, which loads the long list.
     */
    public boolean mLongType = true;
    /**
     * Items of the current tab. The list is cleared and refilled in place rather than replaced
     * here, so other screens' static fields that refer to it see its contents change on each
     * reload.
     */
    public List<NovelBean> mNovelBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_novel;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mNovelAdapter = new NovelAdapter();
        mDataBinding.list.setAdapter(mNovelAdapter);
        mNovelAdapter.setOnItemClickListener(this);
        // Registers ivEdit inside each row as a child-click target, so taps on it are reported
        // apart from taps on the rest of the row.
        mNovelAdapter.addChildClickViewIds(R.id.ivEdit);
        mNovelAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivLongPage.setOnClickListener(this);
        mDataBinding.ivShortPage.setOnClickListener(this);
        mDataBinding.ivShort.setOnClickListener(this);
        mDataBinding.ivLong.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Opens on the long tab; getLongData also marks ivLongPage as selected.
        getLongData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // A click on ivEdit opens the edit dialog; any other click opens the row in
        // QueryNovelActivity.
        if (view.getId() == R.id.ivEdit) {
            mEditDialog = new NovelEditDialog(mContext);
            mEditDialog.setListener(new NovelEditDialog.OnNovelEditListener() {
                @Override
                public void modifyName() {
                    // modifyName and modifyContent pass mNovelBeans itself, not a copy, together
                    // with the row index, so the target screen works on this fragment's list.
                    NovelManagerActivity.sLongType = mLongType;
                    NovelManagerActivity.sDetailNovelList = mNovelBeans;
                    NovelManagerActivity.sCurrentPosition = position;
                    startActivityForResult(new Intent(mContext, NovelManagerActivity.class), ENTER_DETAIL_NOVEL_CODE);
                }

                @Override
                public void modifyContent() {
                    DetailNovelActivity.sLongType = mLongType;
                    DetailNovelActivity.sDetailNovelList = mNovelBeans;
                    DetailNovelActivity.sCurrentPosition = position;
                    startActivityForResult(new Intent(mContext, DetailNovelActivity.class), ENTER_DETAIL_NOVEL_CODE);
                }

                @Override
                public void onDelete() {
                    mDeleteDialog = new BookDeleteDialog(mContext);
                    mDeleteDialog.setListener(new BookDeleteDialog.OnDeleteConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // position is the one captured when the row was tapped. The adapter gets
                            // a copy, so it and mNovelBeans remain separate lists.
                            mNovelBeans.remove(position);
                            mNovelAdapter.setList(new ArrayList<>(mNovelBeans));
                            // At this point mNovelBeans holds the tab's list minus the removed
                            // item. With three stored novels and position 1, the two that remain
                            // are written back under the current tab's key.
                            AppPrefs.getInstance().prefs.edit().putString(mLongType ? "long_novel" : "short_novel", JsonConverter.toJson(mNovelBeans)).apply();
                        }
                    });
                    mDeleteDialog.show();
                }
            });
            mEditDialog.show();
        } else {
            // QueryNovelActivity also receives the shared list and the tapped index.
            QueryNovelActivity.sDetailNovelList = mNovelBeans;
            QueryNovelActivity.sCurrentPosition = position;
            Intent intent = new Intent(mContext, QueryNovelActivity.class);
            startActivityForResult(intent, ENTER_DETAIL_NOVEL_CODE);
        }
    }

    /**
     * Request code for all three screens. onActivityResult does not compare against it, so the
     * value only tags the requests.
     */
    public int ENTER_DETAIL_NOVEL_CODE = 530;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whichever tab is current, so the list and mNovelBeans match storage again after
        // changes made in the other screens.
        if (resultCode == Activity.RESULT_OK) {
            if (mLongType) {
                getLongData();
            } else {
                getShortData();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Drops a click that FastClickUtil judges too close to the previous one, before any screen
        // opens or the tab changes.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivLong:
            case R.id.ivShort:
                // Both add buttons open NovelManagerActivity with the current tab flag and a null
                // list, unlike the rename path, which passes mNovelBeans and a position.
                NovelManagerActivity.sLongType = mLongType;
                NovelManagerActivity.sDetailNovelList = null;
                startActivityForResult(new Intent(mContext, NovelManagerActivity.class), ENTER_DETAIL_NOVEL_CODE);
                break;
            case R.id.ivLongPage:
                // The flag is set first so that later saves and screen starts use the new key;
                // getLongData sets the same selection states again.
                mLongType = true;
                mDataBinding.ivLongPage.setSelected(true);
                mDataBinding.ivShortPage.setSelected(false);
                getLongData();
                break;
            case R.id.ivShortPage:
                mLongType = false;
                mDataBinding.ivLongPage.setSelected(false);
                mDataBinding.ivShortPage.setSelected(true);
                getShortData();
                break;
        }
    }

    /**
     * Clears mNovelBeans first, so on a missing or empty entry it stays empty and the label shows
     * no_short_novel_hint, while the adapter keeps its old rows, hidden. When data is found,
     * mNovelBeans receives the parsed items and the adapter receives the parsed list itself, so
     * the two are separate lists holding the same items.
     */
    final void getShortData() {
        mDataBinding.ivLongPage.setSelected(false);
        mDataBinding.ivShortPage.setSelected(true);
        mNovelBeans.clear();
        String shortNovel = AppPrefs.getInstance().prefs.getString("short_novel", "");
        List<NovelBean> shortNovelBeans = JsonConverter.fromJson(shortNovel, new ClassifyTypeToken<List<NovelBean>>() {
        }.getType());
        if (shortNovelBeans == null || shortNovelBeans.size() == 0) {
            mDataBinding.list.setVisibility(View.GONE);
            mDataBinding.label.setVisibility(View.VISIBLE);
            mDataBinding.label.setText(R.string.no_short_novel_hint);
            return;
        }
        mNovelBeans.addAll(shortNovelBeans);
        mNovelAdapter.setList(shortNovelBeans);
        mDataBinding.list.setVisibility(View.VISIBLE);
        mDataBinding.label.setVisibility(View.GONE);
    }

    /**
     * Same steps as getShortData, using the "long_novel" key and no_long_novel_hint. The two must
     * stay in step because onActivityResult and the tab buttons choose between them by mLongType.
     */
    final void getLongData() {
        mDataBinding.ivLongPage.setSelected(true);
        mDataBinding.ivShortPage.setSelected(false);
        mNovelBeans.clear();
        String longNovel = AppPrefs.getInstance().prefs.getString("long_novel", "");
        List<NovelBean> longNovelBeans = JsonConverter.fromJson(longNovel, new ClassifyTypeToken<List<NovelBean>>() {
        }.getType());
        if (longNovelBeans == null || longNovelBeans.size() == 0) {
            mDataBinding.list.setVisibility(View.GONE);
            mDataBinding.label.setVisibility(View.VISIBLE);
            mDataBinding.label.setText(R.string.no_long_novel_hint);
            return;
        }
        mNovelBeans.addAll(longNovelBeans);
        mNovelAdapter.setList(longNovelBeans);
        mDataBinding.list.setVisibility(View.VISIBLE);
        mDataBinding.label.setVisibility(View.GONE);
    }
}
