package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import bean.BookBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lanrovex.yueduqi.chuqi.R;

/**
 * Shows each book as a cover image and its name in an item_book_list row.
 */
public class BookListAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public BookListAdapter() {
        super(R.layout.item_book_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookBean item) {
        // Glide loads the cover string asynchronously, tied to the adapter's context, into this
        // row's image view, replacing the earlier request made for a recycled view.
        Glide.with(getContext()).load(item.cover).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvName, item.name);
    }
}
