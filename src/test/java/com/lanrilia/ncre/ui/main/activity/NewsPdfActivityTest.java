/*
 * Opens NewsPdfActivity on PDFs from the test assets. The tests check the title, the number of
 * page views and pixel colours sampled from the page bitmap. They also check that a missing file
 * gives an empty column and the failure toast.
 */
package com.lanrilia.ncre.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes the rendered bitmap hold real pixels that can be sampled.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsPdfActivityTest {

    private static NewsPdfActivity open(String pdf) {
        Intent intent = new Intent().putExtra("pdf_url", pdf).putExtra("title", "报名流程");
        return Robolectric.buildActivity(NewsPdfActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndTheRenderedPage() {
        NewsPdfActivity activity = open("one.pdf");

        assertEquals("报名流程", activity.tvTitle.getText().toString());
        assertEquals(1, activity.llPages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) activity.llPages.getChildAt(0)).getDrawable()).getBitmap();
        // The placeholder page holds a blue band from 600 to 750 pt up a 595 x 842 pt page.
        int pixel = page.getPixel(page.getWidth() / 2, page.getHeight() * 150 / 842);
        // Row 150 of 842 from the top is 692 pt from the bottom, inside the band, whatever the
        // render scale.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 100);
        // Row 800 of 842 from the top is 42 pt from the bottom, below the band, where the page is
        // white.
        assertEquals(Color.WHITE, page.getPixel(page.getWidth() / 2, page.getHeight() * 800 / 842));
    }

    @Test
    public void missingFileIsTold() {
        NewsPdfActivity activity = open("missing.pdf");

        // The IOException skips the whole render loop, so no page view is added.
        assertEquals(0, activity.llPages.getChildCount());
        assertEquals("文档打开失败", ShadowToast.getTextOfLatestToast());
    }
}
