package me.velratec.smsretriever;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Keeps the state of one phone number request: the pending promise, the Google API client and the
 * callbacks through which the hint picker's outcome arrives.
 */
final class PhoneNumberHelper {
    /**
     * Told once a request has ended, whatever its outcome.
     */
    interface Listener {
        void phoneNumberResultReceived();
    }

    Listener mListener;
    Promise mPromise;
    GoogleApiClient mGoogleApiClient;

    final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // 1 is the request code requestPhoneNumber starts the hint picker with; other results
            // belong to somebody else.
            if (requestCode != 1) {
                return;
            }

            final Credential credential = data == null ? null : data.<Credential>getParcelableExtra(Credential.EXTRA_KEY);
            if (resultCode == Activity.RESULT_OK && credential != null) {
                if (mPromise != null) {
                    // The id of a hint picker credential is the chosen phone number.
                    mPromise.resolve(credential.getId());
                    mPromise = null;
                }

                callAndResetListener();
            } else {
                reject("ACTIVITY_RESULT_ERROR_TYPE", "No phone number was chosen.");
            }
        }
    };

    final GoogleApiClient.ConnectionCallbacks mApiClientConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
        }

        @Override
        public void onConnectionSuspended(int cause) {
            reject("CONNECTION_SUSPENDED_ERROR_TYPE", "The connection to Google Play Services was suspended.");
        }
    };

    final GoogleApiClient.OnConnectionFailedListener mApiClientOnConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            reject("CONNECTION_FAILED_ERROR_TYPE", "Could not connect to Google Play Services.");
        }
    };

    void callAndResetListener() {
        if (mListener != null) {
            mListener.phoneNumberResultReceived();
            mListener = null;
        }
    }

    /**
     * Rejects only once, as the promise is cleared, and ends the request.
     */
    private void reject(String code, String message) {
        if (mPromise != null) {
            mPromise.reject(code, message);
            mPromise = null;
        }

        callAndResetListener();
    }
}
