/*
 * Runs Utilities on Robolectric's Mobile application: where logs are stored and how mounting
 * external storage changes that, how times are formatted in the default zone, and how dp becomes
 * pixels.
 */
package com.quatanor.myscanner.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.quatanor.myscanner.Mobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void masterContextIsTheMobileTheHostMade() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Mobile);
        assertSame(RuntimeEnvironment.getApplication(), Mobile.getMasterContext());
    }

    @Test
    public void storageFolderIsInFilesDirUnlessExternalStorageIsMounted() {
        String folder = Utilities.getStorageFolder();
        // With the starting storage state, the folder is BarcodeReader in the app files dir with a
        // trailing slash, it already exists, and checkStorage returns the same path.
        assertEquals(new File(Mobile.getMasterContext().getFilesDir(), "BarcodeReader") + "/", folder);
        assertTrue(new File(folder).isDirectory());
        assertEquals(folder, Utilities.checkStorage());

        // After external storage is marked mounted, the same call answers with the external path,
        // so the folder is chosen on each call.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "BarcodeReader") + "/",
                Utilities.getStorageFolder());
        assertEquals(Utilities.getStorageFolder(), Utilities.checkStorage());
    }

    @Test
    public void datesAreFormattedInTheDefaultTimeZone() {
        TimeZone defaultZone = TimeZone.getDefault();
        // The zone is pinned to UTC so the expected strings hold on any host, and the finally
        // block restores it for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long time = 918014706000L; // 1999-02-03 04:05:06 UTC
            assertEquals("1999-02-03", Utilities.getFileDate(time));
            assertEquals("19990203-04:05:06", Utilities.getFullDate(time));
        } finally {
            TimeZone.setDefault(defaultZone);
        }
    }

    @Test
    public void dpToPxUsesTheScreenDensity() {
        RuntimeEnvironment.setQualifiers("hdpi");
        // hdpi is 1.5 times the base density, so 10 dp comes out as 15 px.
        assertEquals(15, Utilities.myDpToPx(Mobile.getMasterContext(), 10));
    }
}
