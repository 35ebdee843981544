/*
 * Keeps a local copy of the handwriting resource zip in step with what the server offers.
 * requestDwonloadUrl asks the server for a URL and MD5 and passes them to loadSource. loadSource
 * downloads over wifi when the stored MD5 differs or the local zip or unzip path is missing,
 * checks the download's MD5, copies the file under the files directory and calls unzip. Three
 * shared-preference values tie the steps together: the MD5 and URL are saved after a verified
 * download, and the unzip path is saved only when the background unzip completes.
 */
package com.sybelio.library.handwrite.download;

import android.os.AsyncTask;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.handwrite.HandWriteConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 手写资源更新控制类
 * 
 */

public class HandWriteDwonloadManager {
    
    // 手写资源的存放目录名
    private static final String FILE_SERVER = "server";
    
    // 手写更新接口
    public static void requestDwonloadUrl() {
        ResponseListener<HandWriteDwonloadApiResponseData> responseListener = new ResponseListener<HandWriteDwonloadApiResponseData>() {
            
            @Override
            public void onApiCompleted(
                    NetworkResponse<HandWriteDwonloadApiResponseData> response) {
                // An empty URL means the server offers no resource, so all three stored values are
                // cleared. A network error leaves them as they are.
                HandWriteDwonloadApiResponseData handWriteDwonloadApiResponseData = response.getApiResponseData();
                String url = handWriteDwonloadApiResponseData.getUrl();
                String cdnMD5 = handWriteDwonloadApiResponseData.getMd5();
                if (!Utils.isStringEmpty(url)) {
                    loadSource(url, cdnMD5);
                } else {
                    SharedPreferencesManager.putString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_MD5_VALUE, "");
                    SharedPreferencesManager.putString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_URL_VALUE, "");
                    SharedPreferencesManager.putString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_PATH_VALUE, "");
                }
                
            }
            
            @Override
            public void onApiError(NetworkError error) {
                
            }
        };
        HandWriteDwonloadRequest<HandWriteDwonloadApiParameter, HandWriteDwonloadApiResponseData> handWriteDwonloadRequest = new HandWriteDwonloadRequest(responseListener);
        handWriteDwonloadRequest.request(new HandWriteDwonloadApiParameter());
    }
    
    // 资源的请求策略
    public static void loadSource(String url, String cdnMD5){
        
        String currentNetType = NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext());
        final String localURl = SharedPreferencesManager.getString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_URL_VALUE, "");
        final String localMD5 = SharedPreferencesManager.getString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_MD5_VALUE, "");
        try{
            // The zip copy lives in a files/server folder beside the cache directory and is named
            // by the server MD5, so each resource version gets its own file name.
            String path = CacheManager.getInstance().getCacheDirectory().getAbsolutePath() + File.separator + ".." + File.separator + "files" + File.separator + FILE_SERVER + File.separator + cdnMD5;
            String savedFloder = SharedPreferencesManager.getString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_PATH_VALUE, "");
            final File sourceZip = new File(path);
            
            // A download is needed when the MD5 changed, no unzip path was ever saved, or the
            // named zip is missing. It starts only with a non-empty URL on wifi; otherwise the
            // call does nothing.
            if((!Utils.isStringEquals(cdnMD5, localMD5)) || Utils.isStringEmpty(savedFloder) || !sourceZip.exists()){
                if (Utils.isStringEmpty(url) || !Utils.isStringEquals(currentNetType, "wifi")){
                    return;
                }
                
                CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {

                    @Override
                    public void onResourcesCompleted(String url, CompletedResource completedResource) {
                        String filePath = completedResource.getCompleteFile().getAbsolutePath();
                        // A file whose MD5 does not match is neither copied nor unzipped; only an
                        // event is logged.
                        if(Utils.isSameMD5(filePath, cdnMD5)){
                            try{
                                // When the version changed, both cached copies of the previous
                                // download are removed before the new one is kept.
                                if(!Utils.isStringEquals(cdnMD5, localMD5) && !Utils.isStringEmpty(localURl)){
                                    File file = CacheResource.getInstance().getCacheFile(localURl);
                                    if(file != null && file.exists()){
                                        file.delete();
                                    }
                                    
                                    File cacheFile = CacheManager.getInstance().getCacheFile(localURl, true);
                                    if(cacheFile != null && cacheFile.exists()){
                                        cacheFile.delete();
                                    }
                                }
                                FileUtils.copyFile(completedResource.getCompleteFile(), sourceZip);
                                // Unzipping runs in the background from the downloaded file, and
                                // the MD5 and URL are saved right after it starts. If the unzip
                                // fails, the saved unzip path is not updated.
                                unzip(url, filePath);
                                SharedPreferencesManager.putString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_MD5_VALUE, cdnMD5);
                                SharedPreferencesManager.putString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_URL_VALUE, url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            LogHandlerManager.onEvent(HandWriteConfig.MODULE_GLOBAL,  HandWriteConfig.OP_HANDWRITE_RESOURCE_ZIP_MD5_ERROR);
                        }
                        
                    }

                    @Override
                    public void onProgress(int progress, String message) {
                        
                    }

                    @Override
                    public void onResourcesError(String url, StatusMessage statusMessage) {
                    }
                    
                }, url);
            } else {
                // 已有zip包但解压目录不存在时重新解压
                File savedDirectory = new File(savedFloder);
                // Everything matches, so the zip kept under path is unzipped again only when the
                // saved folder is gone or is not a directory.
                if (!savedDirectory.exists() || !savedDirectory.isDirectory()) {
                    unzip(url, path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    
    //zip包文件的解压
    public static void unzip(String cdnUrl, String filePath){
        
        // The error branch logs the status code and message, joined by an underscore, under key
        // s0. The completion branch saves the unzipped location, the last of the three stored
        // values to be written.
        SourceUnZipTask mSourceUnZipTask = new SourceUnZipTask(new GetResourcesObserver() {
            
            @Override
            public void onResourcesError(String url, StatusMessage statusMessage) {
                try{
                    JSONObject etJsonObject = new JSONObject();
                    etJsonObject.put("s0", statusMessage.getStatusCode() + "_" + statusMessage.getStatusMessage());
                    Map<String, Object> etMap = new HashMap<>();
                    etMap.put("etc", etJsonObject);
                    LogHandlerManager.onEventByInfo(HandWriteConfig.MODULE_GLOBAL, HandWriteConfig.OP_HANDWRITE_RESOURCE_UNZIP_ERROR, etMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onResourcesCompleted(String url, CompletedResource completedResource) {
                SharedPreferencesManager.putString("shared_preferences_set", HandWriteConfig.HANDWRITE_SOURCE_PATH_VALUE, completedResource.getCompleteFile().getAbsolutePath());
            }
            
            @Override
            public void onProgress(int progress, String message) {
            }
        });
        // Runs on the shared thread pool rather than AsyncTask's serial default, with the resource
        // URL and the zip path as arguments.
        mSourceUnZipTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, cdnUrl, filePath);
    }
}
