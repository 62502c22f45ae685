// Stand-in for the Google Play services app, which is a host program and is not rebuilt: a
// Robolectric shadow of the one call through which the client library hands a task-based API call
// (such as SmsRetrieverClient.startSmsRetriever()) to the app. It stands for the app accepting the
// call: the task completes at once, with no result.
package me.velratec.smsretriever;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApi.class)
public class ShadowGoogleApi {
    @Implementation
    protected <TResult, A extends Api.AnyClient> Task<TResult> doWrite(TaskApiCall<A, TResult> call) {
        return Tasks.forResult(null);
    }
}
