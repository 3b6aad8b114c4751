/*
 * Read-only view of one novel, supplied through two static fields rather than intent extras. A
 * caller sets both before starting this screen.
 */
package flc.ast.activity;

import android.view.View;

import bean.NovelBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityQueryNovelBinding;

import lanrovex.yueduqi.chuqi.R;

import java.util.List;

/**
 * Shows the title and content of the novel at sCurrentPosition of sDetailNovelList.
 */
public class QueryNovelActivity extends BaseAc<ActivityQueryNovelBinding> {

    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_query_novel;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A null list throws NullPointerException here, and a position outside 0..size-1 throws
        // IndexOutOfBoundsException. Both values are read only once, so later changes to them do
        // not update the screen.
        NovelBean novelBean = sDetailNovelList.get(sCurrentPosition);
        mDataBinding.tvTitle.setText(novelBean.title);
        mDataBinding.tvContent.setText(novelBean.content);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
