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

    public final TextView a;
    public final TextView b;
    public final ImageView c;
    public final RecyclerView d;

    public ActivityChooseAlbumBinding(View root) {
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.ivConfirm);
        c = root.findViewById(R.id.ivEmpty);
        d = root.findViewById(R.id.rvAlbum);
    }
}
