/*
 * Sends an image file for OCR to a caller-chosen URL through the Baidu AIP BaseClient. The file is
 * read into bytes and base64-encoded into the "image" body field, along with any extra options.
 * The request then passes through the client's pre- and post-operation hooks before requestServer
 * returns the JSON reply. If the file cannot be read, an IMAGE_READ_ERROR JSON result is returned
 * instead of an exception.
 */
package com.quavidex.healthscan1.utils;

import com.baidu.aip.client.BaseClient;
import com.baidu.aip.error.AipError;
import com.baidu.aip.http.AipRequest;
import com.baidu.aip.util.Base64Util;
import com.baidu.aip.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class MyOCRClient extends BaseClient {
    private String serverURLAddress = "";
    public MyOCRClient(String appId, String apiKey, String secretKey) {
        super(appId, apiKey, secretKey);
    }
    public JSONObject myOCRCall(String filePath,HashMap<String, String> options,String serverURL){
        try {
            // The URL is stored in the shared field and then passed on, so each call overwrites
            // the previous value.
            this.serverURLAddress = serverURL;
            byte[] data = Util.readFileByBytes(filePath);
            return this.basicGeneral(data, options,this.serverURLAddress);
        } catch (IOException e) {
            e.printStackTrace();
            return AipError.IMAGE_READ_ERROR.toJsonResult();
        }
    }


    public JSONObject basicGeneral(byte[] image, HashMap<String, String> options,String sURL) {
        AipRequest request = new AipRequest();
        preOperation(request);
        String base64Content = Base64Util.encode(image);
        request.addBody("image", base64Content);
        // With null options, only the image field is sent.
        if (options != null) {
            request.addBody(options);
        }
        request.setUri(sURL);
        postOperation(request);
        return requestServer(request);
    }
}
