package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lanrovex.yueduqi.chuqi.R;

/**
 * Shows category names, one plain string per item_text row. Row position matches the index in the
 * caller's list that the names were copied from.
 */
public class ClassifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassifyAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvName, item);
    }
}
