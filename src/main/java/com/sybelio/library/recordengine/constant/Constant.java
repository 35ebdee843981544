package com.sybelio.library.recordengine.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the record engine's error codes (sErrorMap), and the engine error ids that are
 * reported under another code (sErrorCodeMap: the socket and upload codes of the scoring engine
 * become the generic scoring failure 30405).
 */
public class Constant {

    public static final Map<Integer, String> sErrorMap = new HashMap<Integer, String>();
    public static final Map<Integer, Integer> sErrorCodeMap = new HashMap<Integer, Integer>();

    static {
        sErrorMap.put(-101, "网络连接失败，请检查网络");
        sErrorMap.put(-104, "录音时间太短");
        sErrorMap.put(-105, "录音被取消");
        sErrorMap.put(-202, "录音上传失败");
        sErrorMap.put(30401, "评分地址未设置");
        sErrorMap.put(30402, "上传文件不存在");
        sErrorMap.put(30403, "没有录音权限");
        sErrorMap.put(30405, "评分失败，请重试");
        sErrorMap.put(33001, "没有检测到声音，请检查麦克风");
        sErrorMap.put(33002, "评测文本为空");
        sErrorMap.put(33004, "录音初始化失败");
        sErrorMap.put(33005, "录音数据处理失败");
        sErrorMap.put(33006, "录音音量计算失败");
        sErrorMap.put(33009, "录音启动失败");
        sErrorMap.put(33010, "正在录音中");
        sErrorMap.put(33011, "录音数据为空");
        sErrorMap.put(33016, "评分连接失败");
        sErrorMap.put(33022, "没有正在进行的录音");

        // socket failures and HTTP failures of the scoring engine
        sErrorCodeMap.put(33012, 30405);
        sErrorCodeMap.put(33013, 30405);
        sErrorCodeMap.put(2019, 30405);
        sErrorCodeMap.put(5005, 30405);
        sErrorCodeMap.put(5006, 30405);
        sErrorCodeMap.put(5007, 30405);
    }
}
