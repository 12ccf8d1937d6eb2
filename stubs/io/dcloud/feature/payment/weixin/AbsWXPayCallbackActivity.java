/*
 * Stand-in for the class of this name in DCloud's app runtime, which no registry serves: just
 * what the app's WeChat Pay callback needs. It does what the login callback's stand-in does,
 * for the runtime's payment feature.
 */
package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * The activity that WeChat starts with its reply to a payment.
 */
public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {

    /**
     * The runtime's payment feature, set before it calls WeChat; null when none waits.
     */
    public static IWXAPIEventHandler listener;

    @Override
    protected IWXAPIEventHandler feature() {
        return listener;
    }
}
