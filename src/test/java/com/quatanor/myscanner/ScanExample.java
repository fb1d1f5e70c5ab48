/*
 * Builds today's file name from the current time, stores two timestamped barcodes through MyWriter
 * and flushes them, then reads that file back from the storage folder and prints its path and
 * text.
 */
package com.quatanor.myscanner;

import com.quatanor.myscanner.utilities.MyWriter;
import com.quatanor.myscanner.utilities.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * Example, not a test: logs two scans to today's CSV file, as the app's scanner does, and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {

    @Test
    public void logTwoScans() throws Exception {
        String nameOfFile = Utilities.getFileDate(System.currentTimeMillis()) + ".csv";
        MyWriter writer = new MyWriter(nameOfFile);
        writer.storeData(Utilities.getFullDate(System.currentTimeMillis()), "4006381333931");
        writer.storeData(Utilities.getFullDate(System.currentTimeMillis()), "9780201379624");
        writer.flushData();

        // This is the same folder and name the tests read from, so the printed text shows both
        // rows stored above.
        File csvFile = new File(Utilities.getStorageFolder(), nameOfFile);
        System.out.println(csvFile.getPath());
        System.out.print(new String(Files.readAllBytes(csvFile.toPath())));
    }
}
