/*
 * Calls MyOCRClient's OCR request against a local HealthScanServer, which each test starts and
 * stops. The first test draws "UA 547" on a white bitmap in a bundled font, saves it as a PNG, and
 * expects the answer to list exactly that one line. The second test passes a path where no file
 * exists and expects the SDK's image read error as the whole result.
 */
package com.quavidex.healthscan1;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.baidu.aip.error.AipError;
import com.quavidex.healthscan1.utils.ConfigParameter;
import com.quavidex.healthscan1.utils.MyOCRClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import healthscan.server.HealthScanServer;

/**
 * Native graphics mode makes Canvas really render the text into the bitmap's pixels, which the OCR
 * step then has to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest {
    /**
     * Built from the app's server address setting with the general_basic OCR path appended.
     */
    private final String ocrUrl = ConfigParameter.HTTP_SERVER_URL_NO_S + "rest/2.0/ocr/v1/general_basic";
    private final MyOCRClient client = new MyOCRClient("appId", "apiKey", "secretKey");
    private HealthScanServer server;

    @Before
    public void startServer() throws Exception {
        // An empty list, because these tests use only the OCR endpoint and need no stored records.
        server = new HealthScanServer(Collections.emptyList());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void ocrReadsTheWordsOfAnImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(60);
        paint.setTypeface(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), "OpenSans-Regular.ttf"));
        canvas.drawText("UA 547", 30, 85, paint);
        File png = File.createTempFile("ua547", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        JSONObject result = client.myOCRCall(png.getPath(), null, ocrUrl);

        // result.toString() is the failure message, so a mismatch prints the whole answer.
        assertEquals(result.toString(), 1, result.getInt("words_result_num"));
        assertEquals("UA 547", result.getJSONArray("words_result").getJSONObject(0).getString("words"));
    }

    @Test
    public void unreadableFileGivesTheSdksImageReadError() {
        JSONObject result = client.myOCRCall("/no/such/image.png", null, ocrUrl);

        // The whole answer must equal the SDK's IMAGE_READ_ERROR JSON, so a missing file comes
        // back as a result and not as an exception.
        assertEquals(AipError.IMAGE_READ_ERROR.toJsonResult().toString(), result.toString());
    }
}
