package me.velratec.smsretriever;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Keeps the pending promise of startSmsRetriever until the SMS Retriever task reports back.
 */
final class SmsHelper {
    final ReactApplicationContext mContext;
    Promise mPromise;

    final OnSuccessListener<Void> mOnSuccessListener = new OnSuccessListener<Void>() {
        @Override
        public void onSuccess(Void unused) {
            // The retriever has started and now waits for the SMS.
            if (mPromise != null) {
                mPromise.resolve(true);
                mPromise = null;
            }
        }
    };

    final OnFailureListener mOnFailureListener = new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
            if (mPromise != null) {
                mPromise.reject("TASK_FAILURE_ERROR_TYPE", "The SMS Retriever could not be started.");
                mPromise = null;
            }
        }
    };

    SmsHelper(ReactApplicationContext context) {
        mContext = context;
    }
}
