package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import lanrovex.yueduqi.chuqi.R;

/**
 * Shows album media as image tiles, each loaded by Glide from the entity's path, with a check mark
 * on entries marked checked.
 */
public class PhoneAlbumAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public PhoneAlbumAdapter() {
        super(R.layout.item_phone_album);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivImage));
        // Visibility is set on every bind, both on and off, so a recycled tile never keeps the
        // previous item's check mark.
        holder.setVisible(R.id.ivCheck, item.isChecked());
    }
}
