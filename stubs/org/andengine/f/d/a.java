package org.andengine.f.d;

import android.util.Log;

/** Stand-in for AndEngine's Debug: logs what it is handed. */
public class a {

    public static void a(Throwable pThrowable) {
        Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
    }
}
