/*
 * Checks MyWriter against files in the storage folder: rows appended across writers under one
 * header, deleting the log, and failing to open a file.
 */
package com.quatanor.myscanner.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyWriterTest {
    /**
     * This header is expected once at the top of each log, with rows following as date, comma,
     * space, barcode.
     */
    private static final String HEADER = "full date (yyyyMMdd-HH:mm:ss), barcode number\n";

    private static String read(String nameOfFile) throws Exception {
        return new String(Files.readAllBytes(new File(Utilities.getStorageFolder(), nameOfFile).toPath()));
    }

    @Test
    public void headerIsWrittenOnceAndRowsAreAppended() throws Exception {
        MyWriter writer = new MyWriter("log.csv");
        writer.storeData("19990203-04:05:06", "123");
        writer.flushData();
        assertEquals(HEADER + "19990203-04:05:06, 123\n", read("log.csv"));

        // A fresh writer on the same name keeps the earlier row and adds no second header.
        writer = new MyWriter("log.csv");
        writer.storeData("19990203-04:05:07", "456");
        writer.flushData();
        assertEquals(HEADER + "19990203-04:05:06, 123\n19990203-04:05:07, 456\n", read("log.csv"));
    }

    @Test
    public void deleteFileRemovesTheLog() throws Exception {
        // Deleting right after construction leaves no file behind.
        new MyWriter("gone.csv").deleteFile();
        assertFalse(new File(Utilities.getStorageFolder(), "gone.csv").exists());
    }

    @Test
    public void aFileThatCannotBeOpenedIsReported() {
        // The constructor itself throws when the named folder is absent under the storage folder.
        assertThrows(IOException.class, () -> new MyWriter("no-such-folder/log.csv"));
    }
}
