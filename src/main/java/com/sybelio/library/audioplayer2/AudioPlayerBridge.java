/*
 * Translates JSON string commands into calls on the AudioPlay2Manager singleton, and translates
 * resource-load and player events back into JSON objects for an IAudioPlayerBridgeCallBack. Each
 * audio_* method parses its params, reads the id, url and other fields with opt* defaults, and
 * forwards them; a parse failure is printed and swallowed. Load results arrive through the
 * GetResourcesObserver methods. Player state, progress and buffer events arrive through the
 * OnAudioPlayListener methods, which the constructor registers with the manager. All of these
 * funnel into three private callBack* helpers that build either a load payload (url, state,
 * errorCode, progress) or a play payload (id, url, state, errorCode, currentTime and duration in
 * seconds). release() undoes the constructor's registration.
 */
package com.sybelio.library.audioplayer2;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;

import org.json.JSONObject;

public class AudioPlayerBridge implements GetResourcesObserver,IPlayer2Interface,OnAudioPlayListener{
    
    /**
     * May be null; every callBack* helper checks it, so events are then built but dropped.
     */
    private IAudioPlayerBridgeCallBack mCallBack;
    
    /**
     * Values written under the "state" key of outgoing payloads; a Play status change reports
     * INIT, while PLAYING is sent on each periodic progress tick from onPlayProgress.
     */
    protected final static String BASE_KEY_ERROR = "error";//报错时上报
    protected final static String BASE_KEY_LOADING = "loading";//加载进度
    protected final static String BASE_KEY_LOADED = "loaded";//加载完毕
    protected final static String BASE_KEY_INIT = "init";//播放中
    protected final static String BASE_KEY_PLAYING = "playing";//播放中
    protected final static String BASE_KEY_PAUSED = "paused";//暂停了
    protected final static String BASE_KEY_STOP = "stopped";//播放停止
    protected final static String BASE_KEY_ENDED = "ended";//播放结束
    
    
    /**
     * Keys read from incoming params and written to outgoing payloads; "time" is a seek position
     * in seconds, and "currentTime" and "duration" carry seconds converted from milliseconds.
     */
    protected final static String BASE_PARSE_KEY_STATE= "state";
    protected final static String BASE_PARSE_KEY_URL= "url";//播放路径
    protected final static String BASE_PARSE_KEY_ONLINE= "online";
    protected final static String BASE_PARSE_KEY_VOLUME= "volume";
    protected final static String BASE_PARSE_KEY_TOTAL_TIME= "duration";
    protected final static String BASE_PARSE_KEY_CURRENT_TIME= "currentTime";
    protected final static String BASE_PARSE_KEY_SEEKTO= "time";
    protected final static String BASE_PARSE_KEY_ERROR_CODE= "errorCode";
    protected final static String BASE_PARSE_KEY_PROGRESS= "progress";
    protected final static String BASE_PARSE_KEY_ID= "id";
    
    /**
     * Registration makes the manager deliver onPlayState, onPlayProgress and onBufferProgress
     * here; release() must be called to undo it.
     */
    public AudioPlayerBridge(IAudioPlayerBridgeCallBack callBack){
        mCallBack = callBack;
        AudioPlay2Manager.getInstance().registerListener(this);
    }
    
    @Override
    public void audio_load(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String url = json.optString(BASE_PARSE_KEY_URL);
            
            // This bridge is passed as the GetResourcesObserver, so results for this url come back
            // through onProgress, onResourcesCompleted and onResourcesError.
            CacheResource.getInstance().getCacheResource(this, url);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_init(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            String url = json.optString(BASE_PARSE_KEY_URL);
            
            // Initializes with looping off and full volume 1.0.
            AudioPlay2Manager.getInstance().init2(id, url, false, 1.0f);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_setVolume(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            // Falls back to 1.0 when the key is missing or not numeric, then narrows to float.
            double volume = json.optDouble(BASE_PARSE_KEY_VOLUME,1.0);
            
            AudioPlay2Manager.getInstance().setVolume2(id, (float) volume);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_play(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            // optBoolean yields false when the key is missing.
            boolean online = json.optBoolean(BASE_PARSE_KEY_ONLINE);
            
            AudioPlay2Manager.getInstance().play2(id, online);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_pause(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            AudioPlay2Manager.getInstance().pause2(id);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_resume(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            
            AudioPlay2Manager.getInstance().resume2(id);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_seek(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            // Seconds from the caller; the manager takes milliseconds, e.g. 2.5 becomes 2500. A
            // missing key gives NaN, which the int cast turns into 0.
            float time = (float) json.optDouble(BASE_PARSE_KEY_SEEKTO);
            
            AudioPlay2Manager.getInstance().seekTo2(id, (int) (time*1000f));
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio_stop(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String id = json.optString(BASE_PARSE_KEY_ID);
            
            AudioPlay2Manager.getInstance().stop2(id);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource r) {
        // Completion always reports progress 100.
        callBackLoadProgress2(url,BASE_KEY_LOADED,0,100);
    }

    @Override
    public void onResourcesError(String url, StatusMessage m) {
        // The StatusMessage code is mapped to a 301xx load error code by buildloadErrorCode.
        callBackLoadProgress2(url,BASE_KEY_ERROR,buildloadErrorCode(m),0);
    }

    @Override
    public void onProgress(int progress, String url) {
        callBackLoadProgress2(url,BASE_KEY_LOADING,0,progress);
    }

    @Override
    public void onPlayState(String id , String url, AudioPlayStatus playStatus, int duration) {
        // Download-related statuses go out as load payloads keyed by url, playback statuses as
        // play payloads keyed by id; errors use 3030x codes for playback and 301xx codes for
        // downloads.
        switch (playStatus) {
        case Null: //播放器非播放状态，准备状态什么都不做
        case Download:
            break;
        case DownloadComplete://缓存正常拿到真实读取路径
            // Reports progress 0 here, unlike onResourcesCompleted, which sends 100.
            callBackLoadProgress2(url,BASE_KEY_LOADED, 0,0);
            break;
        case Play://播放中
            callBackPlayProgress2(id,url,BASE_KEY_INIT, 0,0,0);
            break;
        case Pause://暂停
            callBackPlayProgress2(id,url,BASE_KEY_PAUSED, 0,0,0);
            break;
        case Stop://释放或停止
            callBackPlayProgress2(id,url,BASE_KEY_STOP, 0,0,0);
            break;
        case Complete://播放结束
            // Both times are set to the duration, so a 5000 ms track ends with currentTime and
            // duration both 5.0.
            callBackPlayProgress2(id,url,BASE_KEY_ENDED, 0,duration,duration);
            break;
            
        case PlayError://数据读取失败
            callBackPlayProgress2(id,url,BASE_KEY_ERROR, 30301,0,0);
            break;
        case PlayErrorNoFile://没有初始化数据Source
            callBackPlayProgress2(id,url,BASE_KEY_ERROR, 30302,0,0);
            break;
        case PlayErrorNoInit://没有初始化prepared
            callBackPlayProgress2(id,url,BASE_KEY_ERROR, 30304,0,0);
            break;
            
        case DownloadError://下载时有网络错误
            callBackLoadProgress2(url,BASE_KEY_ERROR, 30103,0);
            break;
        case DownloadErrorFileNoFind://文件404
            callBackLoadProgress2(url,BASE_KEY_ERROR, 30101,0);
            break;
        case DownloadErrorInStream://文件inputStream出错了
            callBackLoadProgress2(url,BASE_KEY_ERROR, 30102,0);
            break;
        case DownloadErrorSaveError://保存文件出错
            callBackLoadProgress2(url,BASE_KEY_ERROR, 30104,0);
            break;
        case DownloadErrorSpaceNoEnough://内存空间不足
            callBackLoadProgress2(url,BASE_KEY_ERROR, 30100,0);
            break;
        case DownloadErrorLockFile:
            callBackLoadProgress2(url,BASE_KEY_ERROR, 30107,0);
            break;
        default:
            break;
        }
    }

    @Override
    public void onPlayProgress(String id,String url,int currentTime, int totalTime) {
        // Called once per second by the item's progress loop while playing.
        callBackPlayProgress2(id,url,BASE_KEY_PLAYING, 0,currentTime,totalTime);
    }

    @Override
    public void onBufferProgress(String id,String url, AudioPlayStatus bufferStatus, int progress) {
        // A Buffer status goes to the buffer callback; any other status sends the same payload
        // shape to the load callback.
        if(bufferStatus == AudioPlayStatus.Buffer)
            callBackBufferProgress2(url,BASE_KEY_LOADING, 0, progress);
        else
            callBackLoadProgress2(url,BASE_KEY_LOADING, 0, progress);
    }
    
    public void release(){
        // Without this the manager keeps delivering events to this bridge and its callback.
        AudioPlay2Manager.getInstance().unregisterListener(this);
    }
    

    //回调加载进度
    private void callBackLoadProgress2(String url,String state,int errorCode,int progress){
        JSONObject jsonObject = buildLoad2CallBackParams(url,state,errorCode,progress);
        if(mCallBack != null) mCallBack.onLoadProgressCallBack(jsonObject);
    }
    //回调播放进度
    private void callBackPlayProgress2(String id,String url,String state,int errorCode, int cTime,int tTime){
        // Float division converts milliseconds to seconds, e.g. 1500 becomes 1.5; the floats widen
        // to double for the JSON.
        JSONObject jsonObject = buildPlay2CallBackParams(id,url,state,errorCode, (float)cTime/1000,(float)tTime/1000);
        if(mCallBack != null) mCallBack.onPlayProgressCallBack(jsonObject);
    }
    //回调缓冲进度
    private void callBackBufferProgress2(String url,String state,int errorCode,int progress){
        JSONObject jsonObject = buildLoad2CallBackParams(url,state,errorCode,progress);
        if(mCallBack != null) mCallBack.onBufferProgressCallBack(jsonObject);
    }
    /**
     * Shared by the load and buffer callbacks; if a put throws, the error is printed and the
     * partly filled object is still returned.
     */
    private JSONObject buildLoad2CallBackParams(String url,String state,int errorCode,int progress){
        JSONObject json = new JSONObject();
        try {
            json.put(BASE_PARSE_KEY_URL, url);
            json.put(BASE_PARSE_KEY_STATE, state);
            json.put(BASE_PARSE_KEY_ERROR_CODE, errorCode);
            json.put(BASE_PARSE_KEY_PROGRESS, progress);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
    
    
    /**
     * Builds the play payload; the times arrive already in seconds.
     */
    private JSONObject buildPlay2CallBackParams(String id,String url,String state,int errorCode, double cTime,double tTime){
        JSONObject json = new JSONObject();
        try {
            json.put(BASE_PARSE_KEY_ID, id);
            json.put(BASE_PARSE_KEY_URL, url);
            json.put(BASE_PARSE_KEY_STATE,state);
            json.put(BASE_PARSE_KEY_ERROR_CODE, errorCode);
            json.put(BASE_PARSE_KEY_CURRENT_TIME, cTime);
            json.put(BASE_PARSE_KEY_TOTAL_TIME, tTime);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
    
    //CacheResource里的错误码转换到load2的错误码
    private int buildloadErrorCode(StatusMessage m){
        
        // Any status code not listed keeps this default, e.g. 2003 maps to 30103.
        int errorCode = 30103;
        switch (m.getStatusCode()) {
            case 2002:
                errorCode = 30100;
                break;
            case 2004:
                errorCode = 30101;
                break;
            case 2005:
                errorCode = 30102;
                break;
            case 2008:
                errorCode = 30104;
                break;
            case 2011:
                errorCode = 30107;
                break;
        }
        return errorCode;
    }
}
