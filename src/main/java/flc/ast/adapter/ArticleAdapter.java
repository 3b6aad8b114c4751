package flc.ast.adapter;

import androidx.annotation.NonNull;

import bean.ArticleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lanrovex.yueduqi.chuqi.R;

/**
 * Binds each ArticleBean to an item_article row, writing theme, content and time as plain text;
 * maxLength is not shown.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleBean item) {
        // This runs for every bound row, including recycled ones, so each field is set every time.
        holder.setText(R.id.tvTheme, item.theme);
        holder.setText(R.id.tvContent, item.content);
        holder.setText(R.id.tvTime, item.time);
    }
}
