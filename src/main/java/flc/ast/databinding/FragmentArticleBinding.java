/*
 * Looks up the seven views of the article page once from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.fragment_article, written by hand as no data-binding compiler is served.
 */
public class FragmentArticleBinding {

    /**
     * Several fields take names that differ from their layout ids: lengthText reads tvLength,
     * searchIcon reads ivSearch and clearIcon reads ivClear. The layout must keep those ids
     * whatever the fields are called.
     */
    public final FrameLayout ev1Container;
    public final EditText themeInput;
    public final TextView lengthText;
    public final TextView searchIcon;
    public final TextView clearIcon;
    public final RecyclerView list;
    public final TextView notDataText;

    /**
     * A missing id leaves its field null, and a view of another class throws ClassCastException
     * when it is assigned.
     */
    public FragmentArticleBinding(View root) {
        ev1Container = root.findViewById(R.id.ev1Container);
        themeInput = root.findViewById(R.id.themeInput);
        lengthText = root.findViewById(R.id.tvLength);
        searchIcon = root.findViewById(R.id.ivSearch);
        clearIcon = root.findViewById(R.id.ivClear);
        list = root.findViewById(R.id.list);
        notDataText = root.findViewById(R.id.notDataText);
    }
}
