/*
 * Plays WeChat's side of a reply. extras builds the reply bundle, send passes it through the
 * WeChat SDK to start one of this app's activities and returns the intent Robolectric recorded,
 * and Feature records what a callback receives. Tests set a Feature as a static listener, launch
 * the activity with that intent, then read Feature.received.
 */
package com.bralerix.bybt.wxapi;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bralerix.bybt.BuildConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Builds WeChat's reply and sends it to one of the app's activities as WeChat does.
 */
final class WeChatReply {

    private WeChatReply() {}

    /**
     * Stands for the runtime feature that waits for a reply, and keeps the last one it got.
     */
    static final class Feature implements IWXAPIEventHandler {

        BaseResp received;

        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
            // Each reply overwrites the one before, so tests reset this to null before a launch
            // that should deliver nothing.
            received = resp;
        }
    }

    /**
     * The extras that WeChat puts in its reply, unsigned.
     */
    static Bundle extras(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return bundle;
    }

    /**
     * Sends the reply with the SDK and returns the intent that Android was asked to start,
     * after checking that the app resolves it.
     */
    static Intent send(BaseResp resp, Class<? extends Activity> activity) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = activity.getName();
        args.bundle = extras(resp);
        MMessageActV2.send(app, args);
        // Robolectric records the started intent instead of launching it; this call also removes
        // it from the queue.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Fails unless the app's manifest declares an activity matching the package and class name
        // set above.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }
}
