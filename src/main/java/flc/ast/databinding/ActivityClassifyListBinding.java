/*
 * Looks up the views of the category book list screen, including a nested title bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_classify_list, written by hand as no data-binding compiler is served.
 */
public class ActivityClassifyListBinding {

    public final IncludeTitleBinding includeTitle;
    public final RecyclerView rvBookList;
    public final TextView emptyView;
    public final TextView ivConfirm;

    public ActivityClassifyListBinding(View root) {
        // The title bar's views are searched only inside the view found under R.id.includeTitle,
        // not across the whole screen; if that view is missing, the nested constructor fails.
        includeTitle = new IncludeTitleBinding(root.findViewById(R.id.includeTitle));
        rvBookList = root.findViewById(R.id.rvBookList);
        emptyView = root.findViewById(R.id.emptyView);
        ivConfirm = root.findViewById(R.id.ivConfirm);
    }
}
