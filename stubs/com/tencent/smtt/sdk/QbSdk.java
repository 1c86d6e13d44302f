/*
 * Stand-in for QbSdk (com.tencent.smtt.sdk, X5 web engine set-up): the pages render in
 * android.webkit, so there is no core to load and the callback hears at once that all is ready.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Ready);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(true);
        }
    }
}
