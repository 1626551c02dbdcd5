/*
 * Turns an OkHttp response into a file saved under a directory and name fixed at construction
 * time. parseNetworkResponse hands off to saveFile, which creates the directory if needed and
 * copies the body in 2048-byte chunks. After each chunk it posts a progress callback through the
 * OkHttpUtils delivery. Subclasses supply inProgress to receive the fraction done and the total
 * length.
 */
package com.ag.common.http.callback;

import com.ag.common.http.OkHttpUtils;
import com.ag.common.http.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    // 保存的名字
    private String destFileName;
    // 保存的路径
    private String destFileDir;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;

    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        return saveFile(response);
    }

    public File saveFile(Response response) throws IOException {
        InputStream is = null;
        // The buffer size sets how often progress is reported: one post per read of up to 2048
        // bytes.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            final long total = response.body().contentLength();
            L.e(total + "");
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                // The anonymous Runnable can only capture an effectively final value, so the
                // running sum is copied first.
                final long finalSum = sum;
                fos.write(buf, 0, len);
                OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        // The fraction is the bytes written over the content length; with a total
                        // of 10000, the first 2048-byte read reports 0.2048.
                        inProgress(finalSum * 1.0f / total, total);
                    }
                });
            }
            fos.flush();
            return file;

        } finally {
            // Each close is wrapped separately so a failure closing one stream does not skip the
            // other or replace the method's result.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }

            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }

        }
    }

    public abstract void inProgress(float progress, long total);

}
