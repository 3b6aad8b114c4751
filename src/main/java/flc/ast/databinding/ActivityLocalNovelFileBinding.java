package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import lanrovex.yueduqi.chuqi.R;

/**
 * The views of R.layout.activity_local_novel_file, written by hand as no data-binding compiler is served.
 */
public class ActivityLocalNovelFileBinding {

    public final TitleBar titleBar;
    public final RecyclerView rvNovelList;

    public ActivityLocalNovelFileBinding(View root) {
        titleBar = root.findViewById(R.id.titleBar);
        rvNovelList = root.findViewById(R.id.rvNovelList);
    }
}
