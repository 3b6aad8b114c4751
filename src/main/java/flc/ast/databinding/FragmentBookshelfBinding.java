package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.fragment_bookshelf, written by hand as no data-binding compiler is served.
 */
public class FragmentBookshelfBinding {

    public final RecyclerView rvClassify;
    public final TextView tvAdd;

    public FragmentBookshelfBinding(View root) {
        rvClassify = root.findViewById(R.id.rvClassify);
        tvAdd = root.findViewById(R.id.tvAdd);
    }
}
