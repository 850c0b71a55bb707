/*
 * Wraps the Qiniu SDK to upload, delete and build download URLs for objects in one bucket, with
 * credentials, bucket and domain injected from properties. Each call builds its own Auth from the
 * two keys; uploads get a bucket-scoped token from getToken, and private download URLs sign the
 * public URL. Checked SDK errors are rethrown unchecked.
 */
package cn.pelrorel.qiniu.service;

import com.qiniu.common.QiniuException;
import com.qiniu.storage.BucketManager;
import com.qiniu.storage.Configuration;
import com.qiniu.storage.UploadManager;
import com.qiniu.util.Auth;
import org.springframework.beans.factory.annotation.Value;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class QiNiuUploadServiceImpl implements QiNiuUploadService {

    @Value("${qiniu.accessKey}")
    private String accessKey;

    @Value("${qiniu.secretKey}")
    private String secretKey;

    @Value("${qiniu.bucket}")
    private String bucket;

    @Value("${qiniu.domain}")
    private String domain;

    @Override
    public String getToken() {
        return Auth.create(accessKey, secretKey).uploadToken(bucket);
    }

    @Override
    public void upload(byte[] data, String key) {
        // Only wraps the bytes and delegates; note the stream overload takes the key first.
        upload(key, new ByteArrayInputStream(data));
    }

    @Override
    public void upload(String key, InputStream input) {
        try {
            // A fresh upload token is requested for every upload.
            new UploadManager(new Configuration()).put(input, key, getToken(), null, null);
        } catch (QiniuException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String download(String key) {
        // Default expiry is 3600 seconds, one hour.
        return download(key, 3600);
    }

    @Override
    public String download(String key, long expire) {
        // Signs the plain public URL, so domain "d" and key "a.png" sign "d/a.png".
        return Auth.create(accessKey, secretKey).privateDownloadUrl(publicDownload(key), expire);
    }

    @Override
    public String publicDownload(String key) {
        // No slash trimming, so a domain ending in "/" yields a double slash.
        return domain + "/" + key;
    }

    @Override
    public void delete(String key) {
        try {
            new BucketManager(Auth.create(accessKey, secretKey), new Configuration()).delete(bucket, key);
        } catch (QiniuException e) {
            throw new RuntimeException(e);
        }
    }
}
