package flc.ast;

import android.view.ViewGroup;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens.
 */
public abstract class BaseAc<VB> extends BaseNoModelActivity<VB> {

    /**
     * Hands the container to the ads and statistics service.
     */
    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
