/*
 * Stand-in for the class of this name in DCloud's app runtime, which no registry serves: just
 * what the app's WeChat login callback needs. It reads WeChat's reply with the real WeChat SDK
 * and hands it to the runtime feature that waits for it.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity that WeChat starts with its reply to a login or a share.
 */
public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The runtime's login feature, set before it calls WeChat; null when none waits.
     */
    public static IWXAPIEventHandler listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests that WeChat starts the app with are not handled here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        IWXAPIEventHandler feature = feature();
        if (feature != null) {
            feature.onResp(resp);
        }
    }

    /**
     * The runtime feature that waits for this activity's reply.
     */
    protected IWXAPIEventHandler feature() {
        return listener;
    }
}
