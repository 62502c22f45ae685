/*
 * Exposes two promise-based calls to JavaScript: one opens the Google Play Services phone-number
 * hint picker, the other starts SMS retrieval. Each call stores its promise on a helper object,
 * checks that Play Services is present and recent enough, and on any failure rejects with an error
 * code and clears the stored promise so it is settled only once. The picker call also registers an
 * activity event listener before launching and arranges for it to be removed when a result arrives
 * or the call exits early.
 */
package me.velratec.smsretriever;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"WeakerAccess", "unused"})
final class RNSmsRetrieverModule extends ReactContextBaseJavaModule {
    private final PhoneNumberHelper mPhoneNumberHelper;
    private final SmsHelper mSmsHelper;

   // Each helper is created once per module, so its promise and client outlive a single call; a
   // second call before the first finishes overwrites the stored promise.
   public RNSmsRetrieverModule(ReactApplicationContext reactContext) {
        super(reactContext);

       mPhoneNumberHelper = new PhoneNumberHelper();
       mSmsHelper = new SmsHelper(reactContext);
    }

    @Override
    public String getName() {
        return "RNSmsRetrieverModule";
    }

    @ReactMethod
    public void requestPhoneNumber(final Promise promise) {
        final ReactApplicationContext reactContext = getReactApplicationContext();
        final Activity activity = getCurrentActivity();

        // Registered before any early return, so every exit path below must call
        // callAndResetListener, which goes with the Listener set next whose callback removes this
        // registration.
        reactContext.addActivityEventListener(mPhoneNumberHelper.mActivityEventListener);
        mPhoneNumberHelper.mListener = new PhoneNumberHelper.Listener() {
            @Override
            public void phoneNumberResultReceived() {
                reactContext.removeActivityEventListener(mPhoneNumberHelper.mActivityEventListener);
            }
        };

        // With no promise there is nothing to report to, so the registration is undone straight
        // away.
        if (promise == null) {
            mPhoneNumberHelper.callAndResetListener();
            return;
        }

        mPhoneNumberHelper.mPromise = promise;

        // The checks run in order (availability, then version, then activity), and the first one
        // that fails decides the error code.
        if (!GooglePlayServicesHelper.isAvailable(reactContext)) {
            if (mPhoneNumberHelper.mPromise != null) {
                mPhoneNumberHelper.mPromise.reject("UNAVAILABLE_ERROR_TYPE", "Google Play Services is not available.");
                mPhoneNumberHelper.mPromise = null;
            }

            mPhoneNumberHelper.callAndResetListener();
            return;
        }

        if (!GooglePlayServicesHelper.hasSupportedVersion(reactContext)) {
            if (mPhoneNumberHelper.mPromise != null) {
                mPhoneNumberHelper.mPromise.reject("UNSUPORTED_VERSION_ERROR_TYPE", "The device version of Google Play Services is not supported.");
                mPhoneNumberHelper.mPromise = null;
            }

            mPhoneNumberHelper.callAndResetListener();
            return;
        }

        if (activity == null) {
            if (mPhoneNumberHelper.mPromise != null) {
                mPhoneNumberHelper.mPromise.reject("ACTIVITY_NULL_ERROR_TYPE", "Activity is null.");
                mPhoneNumberHelper.mPromise = null;
            }

            mPhoneNumberHelper.callAndResetListener();
            return;
        }

        final HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        // Built lazily on the first call and then reused, so later calls skip building a client.
        if (mPhoneNumberHelper.mGoogleApiClient == null) {
            final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(reactContext)
                    .addConnectionCallbacks(mPhoneNumberHelper.mApiClientConnectionCallbacks)
                    .addApi(Auth.CREDENTIALS_API);

            // Lifecycle auto-management is only possible on a FragmentActivity
            if (activity instanceof FragmentActivity) {
                builder.enableAutoManage((FragmentActivity) activity, mPhoneNumberHelper.mApiClientOnConnectionFailedListener);
            }

            mPhoneNumberHelper.mGoogleApiClient = builder.build();
        }

        // Built from the lazily created client and the hint request, which asks the picker for a
        // phone number identifier.
        final PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(mPhoneNumberHelper.mGoogleApiClient, hintRequest);

        try {
            // Request code 1; the picker's result comes back through the activity event listener
            // registered above.
            activity.startIntentSenderForResult(intent.getIntentSender(), 1, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            if (mPhoneNumberHelper.mPromise != null) {
                mPhoneNumberHelper.mPromise.reject("SEND_INTENT_ERROR_TYPE", "There was an error trying to send intent.");
                mPhoneNumberHelper.mPromise = null;
            }

            // Lets a send failure remove the activity listener, just like the early exits do.
            mPhoneNumberHelper.callAndResetListener();
        }
    }

    @ReactMethod
    public void startSmsRetriever(final Promise promise) {
        // No activity listener is involved here, so the early exits only reject and return.
        mSmsHelper.mPromise = promise;

        if (!GooglePlayServicesHelper.isAvailable(mSmsHelper.mContext)) {
            if (mSmsHelper.mPromise != null) {
                mSmsHelper.mPromise.reject("UNAVAILABLE_ERROR_TYPE", "Google Play Services is not available.");
                mSmsHelper.mPromise = null;
            }

            return;
        }

        if (!GooglePlayServicesHelper.hasSupportedVersion(mSmsHelper.mContext)) {
            if (mSmsHelper.mPromise != null) {
                mSmsHelper.mPromise.reject("UNSUPORTED_VERSION_ERROR_TYPE", "The device version of Google Play Services is not supported.");
                mSmsHelper.mPromise = null;
            }

            return;
        }

        final SmsRetrieverClient client = SmsRetriever.getClient(mSmsHelper.mContext);
        // The task finishes asynchronously; its outcome goes to the helper's success and failure
        // listeners, which can reach the promise stored above.
        final Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(mSmsHelper.mOnSuccessListener);
        task.addOnFailureListener(mSmsHelper.mOnFailureListener);
    }
}
