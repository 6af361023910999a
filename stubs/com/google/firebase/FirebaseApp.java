/*
 * Stand-in for Firebase's FirebaseApp, which is not served here: only the member this project's
 * code calls. There is no Firebase backend to connect to, so initializing only makes the one
 * instance.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
