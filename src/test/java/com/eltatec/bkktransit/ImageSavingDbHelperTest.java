package com.eltatec.bkktransit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageSavingDbHelperTest {

    private final ImageSavingDbHelper cache = new ImageSavingDbHelper(RuntimeEnvironment.getApplication());

    @Test
    public void storesAndReadsBackEachImage() {
        cache.addImage("http://example.com/siam.png", "c2lhbQ==");
        cache.addImage("http://example.com/asok.png", "YXNvaw==");

        assertTrue(cache.isImageExist("http://example.com/siam.png"));
        assertTrue(cache.isImageExist("http://example.com/asok.png"));
        assertEquals("c2lhbQ==", cache.getImage64("http://example.com/siam.png"));
        assertEquals("YXNvaw==", cache.getImage64("http://example.com/asok.png"));
    }

    @Test
    public void unknownUrlIsNotCached() {
        cache.addImage("http://example.com/siam.png", "c2lhbQ==");

        assertFalse(cache.isImageExist("http://example.com/nana.png"));
        assertNull(cache.getImage64("http://example.com/nana.png"));
    }
}
