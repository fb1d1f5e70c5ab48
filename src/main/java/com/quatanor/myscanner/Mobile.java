package com.quatanor.myscanner;

import android.app.Application;
import android.content.Context;

/**
 * This custom class is used to provide the application context statically when needed.
 */
public class Mobile extends Application {
    private static Mobile instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Only works after onCreate has run; before that, instance is null and this throws a
     * NullPointerException.
     */
    public static Context getMasterContext(){
        return instance.getApplicationContext();
    }
}
