package me.velratec.smsretriever;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Asks the Play services client library about the Google Play services app on the device.
 */
final class GooglePlayServicesHelper {
    private GooglePlayServicesHelper() {
    }

    /**
     * False when the app is missing, disabled or not a genuine install; an app that only needs an
     * update is still available.
     */
    static boolean isAvailable(Context context) {
        final int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return result != ConnectionResult.SERVICE_MISSING
                && result != ConnectionResult.SERVICE_DISABLED
                && result != ConnectionResult.SERVICE_INVALID;
    }

    /**
     * True only when the app's version is one this client library can use as it is.
     */
    static boolean hasSupportedVersion(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
