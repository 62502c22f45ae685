package me.velratec.smsretriever;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.auth.api.credentials.Credential;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Does the React Native host's part for the module: run with `mvn -q test -Pexamples`. Robolectric
 * has no Google Play services app, so the library answers that it is missing; the second run uses
 * the app's stand-ins in stubs/, which answer that it is available and accept the SMS Retriever start.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverExample {
    /**
     * Prints how the promise settles. React Native's own PromiseImpl cannot be used here: its
     * reject builds the error in React Native's native library, which loads on a device only.
     */
    private static Promise printing(String method) {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, call, args) -> {
                    final String how = call.getName().equals("resolve") ? " resolved: " : " rejected: ";
                    System.out.println("  " + method + how + args[0] + (args.length > 1 ? " (" + args[1] + ")" : ""));
                    return null;
                });
    }

    private static void run() throws InterruptedException {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ReactApplicationContext context = new ReactApplicationContext(activity);
        context.onHostResume(activity);
        final RNSmsRetrieverModule module = (RNSmsRetrieverModule) new RNSmsRetrieverPackage().createNativeModules(context).get(0);

        module.requestPhoneNumber(printing("requestPhoneNumber"));
        final boolean pickerStarted = shadowOf(activity).getNextStartedActivityForResult() != null;
        System.out.println("  hint picker started: " + pickerStarted);
        if (pickerStarted) {
            // The picker's result, as the host hands it back.
            final Intent data = new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+15551234567").build());
            context.onActivityResult(activity, 1, Activity.RESULT_OK, data);
        }

        module.startSmsRetriever(printing("startSmsRetriever"));
        // The task reports back on the main looper.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withoutPlayServices() throws InterruptedException {
        System.out.println("Google Play services missing:");
        run();
    }

    @Test
    @Config(shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApi.class})
    public void withPlayServicesAnswering() throws InterruptedException {
        System.out.println("Google Play services answering through its stand-ins in stubs/:");
        run();
    }
}
