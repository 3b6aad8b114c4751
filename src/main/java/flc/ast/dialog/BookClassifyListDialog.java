/*
 * Lists stored book classification names in a bottom-anchored dialog and reports the tapped name
 * to one registered listener. On view setup the adapter is created first. The names are then
 * loaded from the "classify" preference, which holds a JSON list of BookBean; they are reduced to
 * unique values and handed to the adapter. A tap closes the dialog before the name is passed on,
 * and the close icon only dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppPrefs;
import util.JsonConverter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import bean.BookBean;

import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.DialogClassifyListStyleBinding;

import lanrovex.yueduqi.chuqi.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import token.ClassifyTypeToken;

public class BookClassifyListDialog extends BaseSmartDialog<DialogClassifyListStyleBinding> {

    private ClassifyAdapter mClassifyAdapter;
    /**
     * Accumulates names across loads, because getClassifyData adds to it without clearing it
     * first.
     */
    private List<String> mClassifyList = new ArrayList<>();

    private void getClassifyData() {
        AppPrefs appPrefs = AppPrefs.getInstance();
        String json = appPrefs.prefs.getString("classify", "");
        List<BookBean> classifyList = JsonConverter.fromJson(json, new ClassifyTypeToken<List<BookBean>>() {
        }.getType());
        // A null or empty parse result adds nothing, and the adapter is then given whatever the
        // list already holds.
        if (classifyList != null && classifyList.size() != 0) {
            for (int i = 0; i < classifyList.size(); i++) {
                mClassifyList.add(classifyList.get(i).classifyName);
            }
        }
        removeDuplicate(mClassifyList);
        mClassifyAdapter.setList(mClassifyList);
    }

    /**
     * Removes repeated strings in place and keeps each first occurrence in its original position,
     * because the set's add returns false for a repeat. For example, [Novel, Poetry, Novel]
     * becomes [Novel, Poetry].
     */
    private static void removeDuplicate(List<String> list) {
        HashSet<String> seen = new HashSet<String>(list.size());
        List<String> resultList = new ArrayList<String>(list.size());
        for (String sub : list) {
            if (seen.add(sub)) {
                resultList.add(sub);
            }
        }
        list.clear();
        list.addAll(resultList);
    }

    public BookClassifyListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_list_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.classifyList.setLayoutManager(new LinearLayoutManager(getContext()));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.classifyList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                if (listener != null) {
                    listener.select(mClassifyAdapter.getItem(position));
                }
            }
        });
        // Must follow the adapter creation above, because getClassifyData calls setList on
        // mClassifyAdapter.
        getClassifyData();
        mDataBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnClassifySelectedListener {
        void select(String classify);
    }

    private OnClassifySelectedListener listener;

    public void setListener(OnClassifySelectedListener listener) {
        this.listener = listener;
    }
}
