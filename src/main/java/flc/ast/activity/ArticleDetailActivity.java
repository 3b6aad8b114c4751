/*
 * Shows an article with its theme and length, and lets the user copy the text. The launching code
 * fills the static fields before starting it. With sAddType true, initData asks ArticleGenModule
 * for a new article from sTheme and sMaxLength, shows it, and appends it to the JSON list kept
 * under the "article" preference. With sAddType false it only shows sContent. Leaving always
 * reports RESULT_OK.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import util.DateFormatUtil;
import util.JsonConverter;
import util.AppPrefs;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.articlegen.lib.ArticleGenModule;

import bean.ArticleBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityArticleDetailBinding;

import lanrovex.yueduqi.chuqi.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;

import token.ClassifyTypeToken;

public class ArticleDetailActivity extends BaseAc<ActivityArticleDetailBinding> {
    /**
     * Static inputs set by the launching code and read only in initData, so they must hold the
     * wanted values before the activity starts.
     */
    public static String sTheme;
    public static int sMaxLength;
    public static String sContent;
    
    /**
     * A Boolean object that initData unboxes, so it must be set to true or false before launch.
     */
    public static Boolean sAddType;
    
    private ArticleBean mCreateBean;
    
    /**
     * Receives the stored articles before the new one is appended, so the saved JSON keeps the
     * earlier entries.
     */
    private List<ArticleBean> mCreateBeans = new ArrayList<>();
    
    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivCopy:
                // Copies what is shown on screen, so after generation it copies the generated
                // text, and the clip label is the app package name.
                String strCopy = mDataBinding.tvContent.getText().toString();
                ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(Utils.getApp().getPackageName(), strCopy);
                cm.setPrimaryClip(clipData);
                Toast.makeText(mContext, getString(R.string.have_copy), Toast.LENGTH_SHORT).show();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sAddType) {
            String article = AppPrefs.getInstance().prefs.getString("article", "");
            List<ArticleBean> articleBeans = JsonConverter.fromJson(article, new ClassifyTypeToken<List<ArticleBean>>() {
            }.getType());
            // If the stored text yields null or no items, nothing is added and the saved list will
            // hold only the new article.
            if (!(articleBeans == null || articleBeans.size() == 0)) {
                mCreateBeans.addAll(articleBeans);
            }
            mDataBinding.tvTheme.setText(getString(R.string.key_hint_title) + sTheme);
            mDataBinding.tvLength.setText(getString(R.string.char_number_hint) + sMaxLength);
            ArticleGenModule.articleGenApi().genArticle(this, sTheme, sMaxLength, new INewReqRetCallback<String>() {
                @Override
                public void onResult(int code, String message, @Nullable String result) {
                    // A failed request gives no result: its message is shown and nothing is saved.
                    if (result == null) {
                        ToastUtils.showShort(message);
                        return;
                    }
                    mDataBinding.tvContent.setText(result);
                    // The date is kept to the day, in the yyyy.MM.dd pattern.
                    String time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy.MM.dd");
                    mCreateBean = new ArticleBean(sTheme, sMaxLength, result, time);
                    mCreateBeans.add(mCreateBean);
                    // The whole list, earlier entries plus this one, is written back as JSON under
                    // the same "article" key, so each generation adds one entry.
                    AppPrefs.getInstance().prefs.edit().putString("article", JsonConverter.toJson(mCreateBeans)).apply();
                }
            });
        } else {
            mDataBinding.tvTheme.setText(getString(R.string.key_hint_title) + sTheme);
            mDataBinding.tvLength.setText(getString(R.string.char_number_hint) + sMaxLength);
            mDataBinding.tvContent.setText(sContent);
        }
    }
    
    @Override
    public void onBackPressed() {
        // RESULT_OK is reported whether or not an article was generated.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
