package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lanrovex.yueduqi.chuqi.R;

import java.io.File;

/**
 * Lists files by name only, without their directory path, using the same item_text row layout as
 * the category list.
 */
public class LocalNovelAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public LocalNovelAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File item) {
        holder.setText(R.id.tvName, item.getName());
    }
}
