/*
 * Checks that a WeChat Pay reply sent through the WeChat SDK reaches the listener set on
 * AbsWXPayCallbackActivity with its prepay id, extra data and error code intact, and that the
 * activity finishes afterwards.
 */
package com.bralerix.bybt.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final WeChatReply.Feature feature = new WeChatReply.Feature();

    @After
    public void clearListener() {
        // This static field hides AbsWXCallbackActivity.listener and is separate from it; only
        // this one is set here, so only this one is cleared.
        AbsWXPayCallbackActivity.listener = null;
    }

    @Test
    public void handsWeChatPaysReplyToThePaymentFeature() {
        AbsWXPayCallbackActivity.listener = feature;
        PayResp resp = new PayResp();
        resp.prepayId = "wx-prepay-1";
        resp.extData = "order-7";
        // A cancel code is used instead of the default so the test shows the error code is carried
        // through rather than left at its initial value.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChatReply.send(resp, WXPayEntryActivity.class)).setup().get();

        PayResp got = (PayResp) feature.received;
        assertEquals("wx-prepay-1", got.prepayId);
        assertEquals("order-7", got.extData);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, got.errCode);
        assertTrue(activity.isFinishing());
    }
}
