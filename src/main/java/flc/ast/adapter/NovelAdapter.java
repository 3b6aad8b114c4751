package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import bean.NovelBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lanrovex.yueduqi.chuqi.R;

/**
 * Binds each NovelBean to an item_novel row: the cover is loaded by Glide and the title and word
 * count are set as text.
 */
public class NovelAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public NovelAdapter() {
        super(R.layout.item_novel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NovelBean item) {
        Glide.with(getContext()).load(item.cover).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvTitle, item.title);
        // wordCount is already a String, so it is shown exactly as stored, with no number
        // formatting.
        holder.setText(R.id.tvWordCount, item.wordCount);
    }
}
