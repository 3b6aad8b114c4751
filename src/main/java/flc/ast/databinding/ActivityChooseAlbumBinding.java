/*
 * Looks up the four views of the album picker screen once from the inflated root: the back and
 * confirm buttons, the empty-state image and the media list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_choose_album, written by hand as no data-binding compiler is served.
 */
public class ActivityChooseAlbumBinding {

    public final TextView ivBack;
    public final TextView ivConfirm;
    public final ImageView ivEmpty;
    public final RecyclerView rvAlbum;

    /**
     * An id absent from the layout leaves its field null, and a view of another class throws
     * ClassCastException when it is assigned.
     */
    public ActivityChooseAlbumBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivConfirm = root.findViewById(R.id.ivConfirm);
        ivEmpty = root.findViewById(R.id.ivEmpty);
        rvAlbum = root.findViewById(R.id.rvAlbum);
    }
}
