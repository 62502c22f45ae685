/*
 * Tests the SMS retriever module the way the React Native host drives it, by taking it from its
 * package and calling requestPhoneNumber or startSmsRetriever. Each call gets a proxy promise that
 * records how it settles in mSettlements. The test then feeds activity results or runs the main
 * looper, and compares the recorded list. ShadowGoogleApiAvailability.sResult sets the
 * availability answer. The test without that shadow expects UNAVAILABLE_ERROR_TYPE. The last tests
 * drive SmsHelper and PhoneNumberHelper listeners directly to check that a promise settles only
 * once.
 */
package me.velratec.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class RNSmsRetrieverModuleTest {
    private final List<String> mSettlements = new ArrayList<>();
    private Activity mActivity;
    private ReactApplicationContext mContext;
    private RNSmsRetrieverModule mModule;

    @Before
    public void setUp() {
        // sResult is static and one test sets it to SERVICE_VERSION_UPDATE_REQUIRED, so it is
        // reset before every test to keep that answer from carrying over.
        ShadowGoogleApiAvailability.sResult = ConnectionResult.SUCCESS;
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The module is taken as element 0 of the package's list, so these tests rely on it being
        // first.
        mContext = new ReactApplicationContext(mActivity);
        // The host takes the module from the package.
        mModule = (RNSmsRetrieverModule) new RNSmsRetrieverPackage().createNativeModules(mContext).get(0);
    }

    /** Records "resolve value" or "reject code" for each settlement. */
    private Promise promise() {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    // args[0] is the value for resolve and the code for reject, so a rejection
                    // records only its code, e.g. "reject ACTIVITY_NULL_ERROR_TYPE".
                    mSettlements.add(method.getName() + " " + args[0]);
                    return null;
                });
    }

    private void requestPhoneNumberWithActivity() {
        // onHostResume makes mActivity the context's current activity; without it the request
        // rejects with ACTIVITY_NULL_ERROR_TYPE, as noCurrentActivityRejects checks.
        mContext.onHostResume(mActivity);
        mModule.requestPhoneNumber(promise());
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void phoneNumberComesBackThroughTheActivityResult() {
        requestPhoneNumberWithActivity();

        final IntentForResult picker = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", picker.intent.getAction());
        assertEquals(1, picker.requestCode);
        // Starting the picker settles nothing; the promise waits for the activity result.
        assertEquals(List.of(), mSettlements);

        final Intent data = new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+15551234567").build());
        mContext.onActivityResult(mActivity, 1, Activity.RESULT_OK, data);
        // The same result is delivered twice, yet only one entry is expected, so a repeated result
        // must not settle the promise again.
        mContext.onActivityResult(mActivity, 1, Activity.RESULT_OK, data);
        assertEquals(List.of("resolve +15551234567"), mSettlements);
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void aCancelledPickerRejectsAndOtherRequestCodesAreLeftAlone() {
        requestPhoneNumberWithActivity();

        // Request code 2 is not the picker's code 1, so this result must leave the pending promise
        // untouched.
        mContext.onActivityResult(mActivity, 2, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(), mSettlements);
        mContext.onActivityResult(mActivity, 1, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("reject ACTIVITY_RESULT_ERROR_TYPE"), mSettlements);
    }

    /** Lets the retriever task report back on the main looper. */
    private void awaitSettlement() throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds, ending early at the first settlement; if
        // nothing arrives, the caller's assertion sees an empty list.
        for (int i = 0; i < 200 && mSettlements.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @Config(shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApi.class})
    public void aStartedRetrieverResolvesTrue() throws InterruptedException {
        // ShadowGoogleApi's doWrite returns an already completed task, so the success listener
        // resolves true once the looper runs.
        mModule.startSmsRetriever(promise());

        awaitSettlement();
        assertEquals(List.of("resolve true"), mSettlements);
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void aRetrieverThatCannotStartRejects() throws InterruptedException {
        mModule.startSmsRetriever(promise());

        // The client is real; with no Play services app to take its call, the task fails and the
        // failure listener rejects.
        awaitSettlement();
        assertEquals(List.of("reject TASK_FAILURE_ERROR_TYPE"), mSettlements);
    }

    @Test
    public void theRetrieverTaskSettlesOnce() {
        final SmsHelper helper = new SmsHelper(mContext);
        // The promise is set directly on the helper, with no module call in between.
        helper.mPromise = promise();

        helper.mOnSuccessListener.onSuccess(null);
        // The failure comes after the success, so only "resolve true" may be recorded.
        helper.mOnFailureListener.onFailure(new Exception());
        assertEquals(List.of("resolve true"), mSettlements);
    }

    @Test
    public void missingPlayServicesRejectsBothRequests() {
        requestPhoneNumberWithActivity();
        mModule.startSmsRetriever(promise());

        assertEquals(List.of("reject UNAVAILABLE_ERROR_TYPE", "reject UNAVAILABLE_ERROR_TYPE"), mSettlements);
        // The availability check rejects before any picker activity is started.
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void anOutdatedPlayServicesRejectsBothRequests() {
        ShadowGoogleApiAvailability.sResult = ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        requestPhoneNumberWithActivity();
        mModule.startSmsRetriever(promise());

        // The expected code string matches exactly what the module passes to reject.
        assertEquals(List.of("reject UNSUPORTED_VERSION_ERROR_TYPE", "reject UNSUPORTED_VERSION_ERROR_TYPE"), mSettlements);
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void noCurrentActivityRejects() {
        mModule.requestPhoneNumber(promise());

        assertEquals(List.of("reject ACTIVITY_NULL_ERROR_TYPE"), mSettlements);
    }

    @Test
    public void aLostConnectionRejectsOnceAndEndsTheRequest() {
        final PhoneNumberHelper helper = new PhoneNumberHelper();
        final List<String> ended = new ArrayList<>();
        helper.mPromise = promise();
        helper.mListener = new PhoneNumberHelper.Listener() {
            @Override
            public void phoneNumberResultReceived() {
                ended.add("ended");
            }
        };

        helper.mApiClientOnConnectionFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.NETWORK_ERROR));
        // A suspension after the failure must neither reject again nor notify the listener a
        // second time.
        helper.mApiClientConnectionCallbacks.onConnectionSuspended(1);
        assertEquals(List.of("reject CONNECTION_FAILED_ERROR_TYPE"), mSettlements);
        assertEquals(List.of("ended"), ended);
    }
}
