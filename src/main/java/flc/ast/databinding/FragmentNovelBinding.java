/*
 * Looks up the seven views of the novel page once from the inflated root: four tab-like text
 * views, a list, a label and a frame container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.fragment_novel, written by hand as no data-binding compiler is served.
 */
public class FragmentNovelBinding {

    public final TextView ivLong;
    public final TextView ivLongPage;
    public final TextView ivShort;
    public final TextView ivShortPage;
    public final RecyclerView list;
    public final TextView label;
    public final FrameLayout container;

    /**
     * Each lookup is cast to its field's type on assignment, so a view of another class throws
     * ClassCastException, and an id absent from the layout leaves the field null.
     */
    public FragmentNovelBinding(View root) {
        ivLong = root.findViewById(R.id.ivLong);
        ivLongPage = root.findViewById(R.id.ivLongPage);
        ivShort = root.findViewById(R.id.ivShort);
        ivShortPage = root.findViewById(R.id.ivShortPage);
        list = root.findViewById(R.id.list);
        label = root.findViewById(R.id.label);
        container = root.findViewById(R.id.container);
    }
}
