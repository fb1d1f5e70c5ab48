/*
 * Writes date and barcode rows to a comma-separated file in the storage folder, adding a header
 * line only when the file is new; after any number of storeData calls, flushData or deleteFile
 * closes the writer.
 */
package com.quatanor.myscanner.utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class MyWriter {
    private File csvFile;
    private Writer writer;

    public MyWriter(String nameOfFile) throws IOException {
        csvFile = new File(Utilities.getStorageFolder(), nameOfFile);
        // An existing file is opened in append mode, so earlier rows stay and no second header is
        // written.
        if (csvFile.exists()) {
            writer = new BufferedWriter(new FileWriter(csvFile, true));

        } else {
            writer = new FileWriter(csvFile);
            for (int i = 0; i < Utilities.RECORDED_DATA_CATEGORIES.length; i++) {
                writer.append(Utilities.RECORDED_DATA_CATEGORIES[i]);
                // Separators go only between names, so three categories give "a, b, c" with no
                // trailing comma.
                if (i < Utilities.RECORDED_DATA_CATEGORIES.length-1) {
                    writer.append(", ");
                }
            }
            writer.append("\n");
        }
    }

    public void storeData(String fulldate, String barcodeNumber) throws IOException {
        writer.append(fulldate);
        writer.append(", ");
        writer.append(barcodeNumber);
        writer.append("\n");
    }

    /**
     * The writer is closed here, so storeData must not be called afterward.
     */
    public void flushData() throws IOException {
        writer.flush();
        writer.close();
    }

    public void deleteFile() throws IOException {
        // The writer is closed before the file is deleted.
        writer.close();
        csvFile.delete();
    }

}
