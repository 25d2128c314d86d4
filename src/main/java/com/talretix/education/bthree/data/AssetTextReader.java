/*
 * Reads a text file from the app's bundled assets into one string by joining its lines, returning
 * whatever was read before any failure, possibly an empty string.
 */
package com.talretix.education.bthree.data;

import com.talretix.education.bthree.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AssetTextReader {
    static {
        new ArrayList<>();
    }

    public static String readAssetText(String fileName) {
        BufferedReader reader;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(
                    App.getInstance().getAssets().open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so a multi-line file
                // comes back as one unbroken line.
                stringBuffer.append(line);
            }
            reader.close();
        } catch (Exception seException) {
            seException.printStackTrace();
        }
        return stringBuffer.toString();
    }
}
