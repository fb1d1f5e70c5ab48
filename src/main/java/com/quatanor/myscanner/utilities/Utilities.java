/*
 * Helpers for finding the output folder, formatting timestamps for file names and rows, and
 * converting dp to pixels. Files go under external storage when it is mounted, otherwise under the
 * app's internal files directory. The BarcodeReader folder is created on demand by
 * getStorageFolder and checkStorage.
 */
package com.quatanor.myscanner.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;

import com.quatanor.myscanner.Mobile;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class Utilities {

    public static final String[] RECORDED_DATA_CATEGORIES = {
            "full date (yyyyMMdd-HH:mm:ss), barcode number"};

    private static final String PARENT_FOLDER_NAME = "/BarcodeReader";

    /**
     * The internal-storage fallback reads the static Mobile instance, so it relies on
     * Mobile.onCreate having already run.
     */
    private static String getExternalStorage(){
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state)
                ? Environment.getExternalStorageDirectory().getPath()
                : Mobile.getMasterContext().getFilesDir().getPath();
    }

    public static String getStorageFolder(){
        // PARENT_FOLDER_NAME already starts with a slash, so this path holds a double slash, which
        // File collapses. checkStorage builds the same folder without the extra separator.
        String parentPath =  getExternalStorage() + "/" + PARENT_FOLDER_NAME;
        Log.d("", "getExternalStorage: " + getExternalStorage());
        Log.d("", "parentPath: " + parentPath);
        File parentdir = new File(parentPath);
        if (!parentdir.exists()) {
            parentdir.mkdirs();
        }
        return parentdir.getPath() + "/";
    }

    public static String getFileDate(long time){
        // create a calendar
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time);
        return DateFormat.format("yyyy-MM-dd", cal).toString();
    }

    public static String getFullDate(long time){
        // create a calendar
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time);
        return DateFormat.format("yyyyMMdd-HH:mm:ss", cal).toString();
    }

    public static int myDpToPx(Context ctx, int dp){
        // Convert dp to pixels using the display metrics
        Resources r = ctx.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.getDisplayMetrics());
        // The result is rounded to the nearest pixel; for example, 10 dp at density 1.5 gives 15
        // px.
        return Math.round(px);
    }

    // Create the directory if it does not exist
    public static String checkStorage(){
        String parentPath =  getExternalStorage() + PARENT_FOLDER_NAME;
        File parentdir = new File(parentPath);
        if (!parentdir.exists()) {
            parentdir.mkdirs();
        }
        return parentdir.getPath() + "/";
    }
}
