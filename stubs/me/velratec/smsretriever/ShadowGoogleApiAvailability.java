// Stand-in for the Google Play services app, which is a host program and is not rebuilt: a
// Robolectric shadow giving the app's availability answer. Without it, the real client library
// answers SERVICE_MISSING, as Robolectric has no such app.
package me.velratec.smsretriever;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    /** The answer the app gives; a run may set another one. */
    public static int sResult = ConnectionResult.SUCCESS;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return sResult;
    }
}
