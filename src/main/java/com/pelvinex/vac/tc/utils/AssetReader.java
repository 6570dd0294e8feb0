package com.pelvinex.vac.tc.utils;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
    private AssetManager assetManager;

    public AssetReader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Newlines are dropped, so lines come back joined with nothing between them; an empty asset
     * gives "". The stream is closed when the read ends or fails.
     */
    public String getContentsOfFile(String fileName) throws IOException {
        InputStream inputStream = this.assetManager.open(fileName);
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            String readLine = bufferedReader.readLine();
            StringBuilder sb = new StringBuilder();
            while (readLine != null) {
                sb.append(readLine);
                readLine = bufferedReader.readLine();
            }
            return sb.toString();
        }
    }
}
