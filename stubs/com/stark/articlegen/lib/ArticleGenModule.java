package com.stark.articlegen.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Stand-in for the maker's article-generation service, which can't be had here: it answers, later
 * on the main thread, with a text made from the theme and cut to the length asked for.
 */
public class ArticleGenModule {

    private static final ArticleGenModule INSTANCE = new ArticleGenModule();

    public static ArticleGenModule articleGenApi() {
        return INSTANCE;
    }

    public void genArticle(Context context, String theme, int maxLength, INewReqRetCallback<String> callback) {
        StringBuilder text = new StringBuilder();
        while (text.length() < maxLength) {
            text.append("说起").append(theme).append("，总有许多话想讲。").append(theme).append("陪伴着我们的每一天。");
        }
        String article = text.substring(0, maxLength);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(0, "success", article));
    }
}
