package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker's request callback (not served): a request's code, message and result.
 */
public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, @Nullable T result);
}
