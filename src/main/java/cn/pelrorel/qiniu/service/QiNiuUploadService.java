package cn.pelrorel.qiniu.service;

import java.io.InputStream;

public interface QiNiuUploadService {


    /**
     * @des generate upload token
     */
    String getToken();


    /**
     * @des upload binary data to qiniu storage
     * @param key fileName
     */
    void upload(byte[] data,String key);


    /**
     * @des upload inputStream to qiniu storage
     * @param key fileName
     */
    void upload(String key,InputStream input);


    /**
     * @des get private url to download file
     * @param key fileName
     */
    String download(String key);


    /**
     * @des get private url to download file
     * @param key fileName
     * @param expire expiry time of the url
     */
    String download(String key,long expire);


    /**
     * @des get public url to download file
     * @param key fileName
     */
    String publicDownload(String key);


    /**
     * @des remove the file in qiniu
     * @param key fileName
     */
    void delete(String key);
}
