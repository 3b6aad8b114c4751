/*
 * Hosts three tabs over one content frame. Every tab tap builds a new fragment and replaces
 * whatever the frame held, so a page's state does not survive a switch. initView registers this
 * screen as the click handler for all three tabs, and initData then opens the first page.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.BookshelfFragment;
import flc.ast.fragment.NovelFragment;

import lanrovex.yueduqi.chuqi.R;

/**
 * The start screen: a bottom bar switches between the bookshelf, novel and article pages.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvBookshelf.setOnClickListener(this);
        mDataBinding.tvNovel.setOnClickListener(this);
        mDataBinding.tvArticle.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Acts as a tap on the bookshelf tab, so the screen opens on that page with that tab
        // selected.
        onClickCallback(mDataBinding.tvBookshelf);
    }

    @Override
    public void onClickCallback(View view) {
        Fragment page;
        if (view == mDataBinding.tvNovel) {
            page = new NovelFragment();
        } else if (view == mDataBinding.tvArticle) {
            page = new ArticleFragment();
        } else {
            // Any view other than the novel or article tab falls back to the bookshelf page.
            page = new BookshelfFragment();
        }
        // All three flags come from the same comparison, so only the tapped tab is marked
        // selected.
        mDataBinding.tvBookshelf.setSelected(view == mDataBinding.tvBookshelf);
        mDataBinding.tvNovel.setSelected(view == mDataBinding.tvNovel);
        mDataBinding.tvArticle.setSelected(view == mDataBinding.tvArticle);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, page).commit();
    }
}
