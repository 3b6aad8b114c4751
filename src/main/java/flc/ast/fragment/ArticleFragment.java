/*
 * Lists the articles saved as JSON under the "article" preference key and starts
 * ArticleDetailActivity, either to open a saved article or to generate a new one from a typed
 * theme and a chosen character count. Data reaches the detail screen only through its static
 * fields, which each path fills just before starting it. The generate path starts the screen for a
 * result, and a RESULT_OK reply makes initData read the preference again. Clearing through
 * ClearDialog does the same, so the shown list is rebuilt from what is stored.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppPrefs;
import util.JsonConverter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ArticleBean;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.databinding.FragmentArticleBinding;
import flc.ast.dialog.CharNumberDialog;
import flc.ast.dialog.ClearDialog;

import lanrovex.yueduqi.chuqi.R;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import token.ClassifyTypeToken;

public class ArticleFragment extends BaseNoModelFragment<FragmentArticleBinding> {

    private ArticleAdapter mArticleAdapter;
    /**
     * Last list parsed from the preference, in display order after reversal. It can be null when
     * nothing is stored, which the clear guard checks.
     */
    private List<ArticleBean> beans;
    /**
     * Character count for a new article. It starts at 1000, is replaced by the dialog's choice,
     * and genArticle accepts only values from 1 to 10000.
     */
    public int mLength = 1000;
    private CharNumberDialog mCharNumberDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_article;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);
        mArticleAdapter = new ArticleAdapter();
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.list.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(this);
        mDataBinding.lengthText.setOnClickListener(this);
        mDataBinding.searchIcon.setOnClickListener(this);
        mDataBinding.clearIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The null-or-empty check below handles both a missing entry and one that parses to no
        // items.
        String article = AppPrefs.getInstance().prefs.getString("article", "");
        beans = JsonConverter.fromJson(article, new ClassifyTypeToken<List<ArticleBean>>() {
        }.getType());
        // On an empty result only visibility changes: the adapter keeps whatever rows it had, and
        // they stay hidden behind the placeholder text.
        if (beans == null || beans.size() == 0) {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.list.setVisibility(View.GONE);
            return;
        }
        mDataBinding.notDataText.setVisibility(View.GONE);
        mDataBinding.list.setVisibility(View.VISIBLE);
        // Reverses in place, so the item stored last is shown first. For example, stored [A, B, C]
        // is shown as C, B, A, and beans keeps that order.
        Collections.reverse(beans);
        mArticleAdapter.setList(beans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Opens an existing article with sAddType false and its saved length, theme and content.
        // The screen is started without a result, so coming back here does not reload the list.
        ArticleDetailActivity.sMaxLength = mArticleAdapter.getItem(position).maxLength;
        ArticleDetailActivity.sTheme = mArticleAdapter.getItem(position).theme;
        ArticleDetailActivity.sAddType = false;
        ArticleDetailActivity.sContent = mArticleAdapter.getItem(position).content;
        startActivity(ArticleDetailActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK reply re-reads the stored articles,
        // including the reply to request 200 from genArticle.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvLength) {
            // A new dialog is built on every tap. Its callback stores the pick in mLength and
            // shows it formatted into length_str_hint.
            mCharNumberDialog = new CharNumberDialog(mContext);
            mCharNumberDialog.setListener(new CharNumberDialog.OnCharNumberListener() {
                @Override
                public void setChar(int charNumber) {
                    mLength = charNumber;
                    mDataBinding.lengthText.setText(String.format(getResources().getString(R.string.length_str_hint), mLength));
                }
            });
            mCharNumberDialog.show();
        } else if (id == R.id.ivSearch) {
            genArticle();
        } else if (id == R.id.ivClear) {
            // Clearing is offered only when the loaded list has items; otherwise a toast appears
            // and no dialog opens.
            if (beans == null || beans.size() == 0) {
                ToastUtils.showShort(R.string.no_data_modify);
                return;
            }
            showClearDialog();
        }
    }

    /**
     * Checks the theme and length before starting generation. An empty theme moves focus back to
     * the input, and a length outside 1 to 10000 (for example 0 or 12000) shows
     * char_least_zero_hint. On success the detail screen gets sAddType true, the theme and
     * mLength, and starts with request code 200.
     */
    private void genArticle() {
        String theme = mDataBinding.themeInput.getText().toString();
        if (TextUtils.isEmpty(theme)) {
            ToastUtils.showShort(R.string.please_input_title);
            mDataBinding.themeInput.requestFocus();
            return;
        }
        if (mLength <= 0 || mLength > 10000) {
            ToastUtils.showShort(R.string.char_least_zero_hint);
            mDataBinding.lengthText.requestFocus();
            return;
        }
        ArticleDetailActivity.sMaxLength = mLength;
        ArticleDetailActivity.sTheme = theme;
        ArticleDetailActivity.sAddType = true;
        startActivityForResult(new Intent(mContext, ArticleDetailActivity.class), 200);
    }

    private void showClearDialog() {
        ClearDialog dialog = new ClearDialog(mContext);
        dialog.setListener(new ClearDialog.OnClearListener() {
            @Override
            public void clear() {
                // Removing the key before calling initData means the reload finds no stored list
                // and shows the placeholder.
                AppPrefs.getInstance().prefs.edit().remove("article").apply();
                initData();
            }
        });
        dialog.show();
    }
}
