/*
 * Checks that a WeChat login reply reaches the listener set on AbsWXCallbackActivity when it is
 * sent through the WeChat SDK, and reaches nobody when it carries the same extras but bypasses the
 * SDK. Robolectric's setup runs onCreate, so in both cases the activity has already finished by
 * the time setup returns.
 */
package com.bralerix.bybt.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final WeChatReply.Feature feature = new WeChatReply.Feature();

    @After
    public void clearListener() {
        // The listener is static, so leaving it set would let this test's feature receive replies
        // from other tests.
        AbsWXCallbackActivity.listener = null;
    }

    @Test
    public void handsWeChatsLoginReplyToTheLoginFeature() {
        AbsWXCallbackActivity.listener = feature;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        resp.state = "state-1";

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                WeChatReply.send(resp, WXEntryActivity.class)).setup().get();

        SendAuth.Resp got = (SendAuth.Resp) feature.received;
        assertEquals("code-1", got.code);
        assertEquals("state-1", got.state);
        assertTrue(activity.isFinishing());

        // Clearing the received reply makes the null check below see only the second launch.
        feature.received = null;
        // This intent carries the reply's extras and token but skips MMessageActV2.send, so
        // nothing should be delivered.
        Intent unsigned = new Intent().putExtras(WeChatReply.extras(resp));
        activity = Robolectric.buildActivity(WXEntryActivity.class, unsigned).setup().get();
        assertNull(feature.received);
        assertTrue(activity.isFinishing());
    }
}
